/*
 * Holds an app's name and package name; data-class equality compares both.
 */
package com.pelraro.ddaccelerate.bean

data class AppBean(val appName: String, val packageName: String)
