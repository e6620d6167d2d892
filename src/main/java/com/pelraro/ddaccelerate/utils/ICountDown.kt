package com.pelraro.ddaccelerate.utils

interface ICountDown {
    fun start()
    fun stop()
    fun resume()
}
