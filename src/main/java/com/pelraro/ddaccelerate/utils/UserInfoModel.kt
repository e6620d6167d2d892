package com.pelraro.ddaccelerate.utils

import com.pelraro.ddaccelerate.App

object UserInfoModel {
    private fun <T> pref(default: T, key: String) = SharedPreferencesDelegate({ App.instance }, default, key)
    private var firstTimeV by pref(true, "isFirstTime")
    private var djidV by pref("", "djid")
    private var showAdV by pref(false, "isShowAd")
    private var checkFlagV by pref(false, "isCheckFlag")
    private var motivationVideoV by pref(false, "isMotivationVideo")
    private var everyDayTimeV by pref(0L, "everyDayTime")
    private var currentDayTimeV by pref(0L, "currentDayTime")

    fun getIsFirstTime() = firstTimeV
    fun setIsFirstTime(v: Boolean) { firstTimeV = v }
    fun getDjid() = djidV
    fun setDjid(v: String) { djidV = v }
    fun getIsShowAd() = showAdV
    fun setIsShowAd(v: Boolean) { showAdV = v }
    fun getIsCheckFlag() = checkFlagV
    fun setIsCheckFlag(v: Boolean) { checkFlagV = v }
    fun getIsMotivationVideo() = motivationVideoV
    fun setIsMotivationVideo(v: Boolean) { motivationVideoV = v }
    fun getEveryDayTime() = everyDayTimeV
    fun setEveryDayTime(v: Long) { everyDayTimeV = v }
    fun setCurrentDayTime(v: Long) { currentDayTimeV = v }
}
