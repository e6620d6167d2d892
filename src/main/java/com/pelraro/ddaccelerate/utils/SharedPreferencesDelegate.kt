package com.pelraro.ddaccelerate.utils

import android.content.Context
import kotlin.properties.ReadWriteProperty
import kotlin.reflect.KProperty

class SharedPreferencesDelegate<T>(
    private val contextProvider: () -> Context,
    private val default: T,
    private val key: String
) : ReadWriteProperty<Any?, T> {
    private val prefs get() = contextProvider().getSharedPreferences("app_prefs", Context.MODE_PRIVATE)

    @Suppress("UNCHECKED_CAST")
    override fun getValue(thisRef: Any?, property: KProperty<*>): T = (prefs.all[key] ?: default) as T

    override fun setValue(thisRef: Any?, property: KProperty<*>, value: T) {
        prefs.edit().apply {
            when (value) {
                is Boolean -> putBoolean(key, value)
                is Int -> putInt(key, value)
                is Long -> putLong(key, value)
                is Float -> putFloat(key, value)
                is String -> putString(key, value)
                else -> error(key)
            }
        }.apply()
    }
}
