package com.pelraro.ddaccelerate.utils

import android.content.Context
import androidx.fragment.app.FragmentActivity
import com.drake.net.Post
import com.drake.net.utils.scopeNet
import com.drake.net.utils.scopeNetLife
import com.hjq.toast.ToastUtils
import com.pelraro.ddaccelerate.AppConst
import com.pelraro.ddaccelerate.entity.BaseEntity
import com.pelraro.ddaccelerate.entity.InstallEntity
import com.pelraro.ddaccelerate.entity.OutNetIpEntity
import com.pelraro.ddaccelerate.event.ActiveEvent
import org.greenrobot.eventbus.EventBus

object GetHttpDataUtil {
    private fun androidId(context: Context): String {
        if (AppConst.Android_Id.isEmpty()) AppConst.Android_Id = DeviceInfoUtil.getAndroidId(context)
        return AppConst.Android_Id
    }

    fun setInstall(activity: FragmentActivity, from: Int) {
        activity.scopeNetLife {
            val d = Post<InstallEntity>(AppConst.request_url + "device/install") {
                param("Android_Id", androidId(activity))
                param("oaid", AppConst.oaid)
                param("ua", AppConst.getWebViewUserAgent)
                param("channel", AppConst.CHANNEL)
            }.await().data
            UserInfoModel.setDjid(d.djid)
            UserInfoModel.setIsShowAd(d.is_show_ad)
            UserInfoModel.setIsCheckFlag(d.is_check_flag)
            UserInfoModel.setIsMotivationVideo(d.is_motivation_video)
            AppConst.is_show_ad = d.is_show_ad
            AppConst.is_motivationVideo = d.is_motivation_video
            AppConst.is_install = true
            EventBus.getDefault().post(ActiveEvent(true, from))
        }.catch { EventBus.getDefault().post(ActiveEvent(false, from)) }
    }

    fun getOutNetIP() {
        scopeNet {
            val d = Post<OutNetIpEntity>(AppConst.request_url + "device/outNetIp").await().data
            AppConst.DEVICE_OUT_NET_ID = d.ip
            AppConst.DEVICE_OUT_NET_LOCATION = d.location
        }.catch { it.printStackTrace() }
    }

    fun setWhiteListHttp(activity: FragmentActivity) {
        activity.scopeNetLife {
            ToastUtils.show(Post<BaseEntity>(AppConst.request_url + "device/whiteList") {
                param("Android_Id", androidId(activity))
                param("djid", UserInfoModel.getDjid())
            }.await().msg)
        }.catch { ToastUtils.show("添加白名单失败") }
    }
}
