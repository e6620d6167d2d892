package com.pelraro.ddaccelerate.utils

import android.os.Handler
import android.os.Looper

abstract class CountDownTool(private val count: Int) : ICountDown {
    private val handler = Handler(Looper.getMainLooper())
    private var left = count
    private var running = false // left < 0 once finished

    abstract fun onTick(l: Long)
    abstract fun finishTime()

    private val task = object : Runnable {
        override fun run() {
            if (left > 0) {
                left--
                handler.postDelayed(this, 1000)
                onTick(left.toLong())
            } else {
                running = false
                left = -1
                finishTime()
            }
        }
    }

    override fun start() {
        handler.removeCallbacks(task)
        left = count
        running = true
        task.run()
    }

    override fun stop() {
        handler.removeCallbacks(task)
        running = false
    }

    override fun resume() {
        if (running || left < 0) return
        running = true
        handler.postDelayed(task, 1000)
    }
}
