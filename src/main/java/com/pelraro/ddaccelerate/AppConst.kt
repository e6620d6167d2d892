/*
 * Holds the app's shared configuration and global state as a single Kotlin object: request
 * endpoints, ad placement and scene identifiers, report and ad-type codes, and Android permission
 * names paired with refusal messages. Alongside the constants are mutable vars for battery,
 * network, device and UI flags that any code in the process can read and write; they keep their
 * defaults until assigned, with no synchronization. BAIDU_APP_ID is lateinit, so reading it before
 * assignment throws UninitializedPropertyAccessException.
 */
package com.pelraro.ddaccelerate

import com.pelraro.ddaccelerate.bean.AppBean
import kotlin.jvm.JvmField

object AppConst {
    const val request_url: String ="https://opendev.devservice.example/dj-tools-api/"
    const val UM_ID= ""
    //百度id
    lateinit var BAIDU_APP_ID: String
    /**
     * Install origins are told apart only by these values, 1 and 2, so they must stay distinct.
     */
    const val INSTALL_FROM_APP = 1
    const val INSTALL_FROM_SPLASH = 2
    //广告开关标识
    const val QUANPING = "quanping"
    const val KAIPING = "kaiping"
    const val XINGXINLIU = "xinxiliu"
    const val CHAPING = "chaping"
    const val JILIVOID = "jilivoid"
    const val IAPP_SCENE = "iapp"
    const val OAPP_SCENE = "oapp"

    //电池参数
    var  plugged =0
    var  battery_health =2
    var  batteryRandMinutes = 0
    var  batteryTemperature = 0
    var  batteryVolt = 0



    //中台请求
    const val GMRDAd_ID_IN = "102681586"

    //信息流新
    const val GMCPAd_ID_IN = "102682067"
    const val GMCPAd_TWO_ID_IN = "102681868"
    const val GMCPAd_THREE_ID_IN = "102682068"
    /**
     * Starts true, unlike the other flags in this object, which start false.
     */
    var isSuspendedBoolen=true
    //信息流岛
    const val  GMDDAd_ID="888943790"
    const val  GMDDAd_TWO_ID="888943792"
    //开屏广告id
    const val GMSPAd_ID="102681867"
    const val GMSPAd_TWO_ID="102681865"

    //模板ID
    const val  FEEDSIMPLE_ID_ONE="102682066"
    const val  FEEDSIMPLE_ID_TWO="102682513"
    const val  FEEDSIMPLE_ID_THREE="102681866"


    //activity是否初始化
     var isCreate=false
    var isFront=false

    /**
     * Must stay equal to the path part of request_url. With the app.base_url setting, App sends every request
     * whose path starts with it to that base instead.
     */
    const val  PATH_SEGMENTS_URL  ="/dj-tools-api/"



    const val TAG ="ad_log"

    //是否插屏广告
    var is_show_ad = false
    var is_install = false


    //网络请求头
    const val    BASE_URL = "https://api.appservice.example"
    const val    BASE_URL_DEV = "https://opendev.devservice.example"

    //渠道
    const val CHANNEL = "VIVO"

    //广告位id 开屏
    const val Ad_ID = "5487039"
    //广告位id 激励
    const val Ad_APPLOG_ID = "543089"

    //拉取cp广告
     @JvmField var isLoadCpAd = false
    //刷新tab 广告
    var is_lockSwitch=false
    //是否有两个开屏
    var is_adDelay=false
    var is_ban_status=false


    //演示激励视频
    @JvmField var moreDialogIsShow = false

    /**
     * Download speeds are Float and the time count is Long; the -1 defaults below stay until some
     * code assigns a reading.
     */
    var consumptionTimeCount = 0L
    var endDownloadSpeed = 0F
    var chargingStatus = -1
    var batteryElectricity =-1
    var technology = ""
    var upDownloadSpeed = 0F

    //渠道
    var is_curr_channel = "0"

    //广告锁
    var is_motivationVideo= false

    //激励视频场景ID
    const val GuideJLscenarioId1= ""
    const val GuideJLscenarioId2= ""
    const val GuideJLscenarioId3= ""
    const val GuideJLscenarioId4= ""
    const val GuideJLscenarioIdRed= ""


    //创意互动广告
    const val AD_TYPE_QUANPING = "1" //开屏
    const val AD_TYPE_CHAPING = "2" //插屏
    const val AD_TYPE_XINXILIU = "0" //信息流


    //GuideCP
    const val CPscenarioIdHome = ""
    const val CPscenarioIdChangeTab = ""
    const val CPscenarioIdExit = ""

    const val GuideCPscenarioId1 = ""
    const val GuideCPscenarioId2 = ""
    const val GuideCPscenarioId3 = ""
    const val GuideCPscenarioId4 = ""


    const val GuideCPscenarioIdEnd1 = ""
    const val GuideCPscenarioIdEnd2 = ""

    //缓存预加载标志位
    var adChainId = "0"

    //缓存预加载标志位
    var sceneDetail="0"

    var DEFAULT_APPSID: String = ""

    //网络延迟
    var  networkLatency= "0"

    //网络地址
    var DEVICE_OUT_NET_ID: String = "0.0.0.0"

    //网络地址
    var DEVICE_OUT_NET_LOCATION: String = "0.0.0.0"

    //oaid
    var oaid: String = ""

    //广告准备就绪
    var continueWPAD: Boolean = true

    //处理无需恢复唤起app
    var installShowActivityisShow: Boolean = false

    //UA
    var getWebViewUserAgent: String = ""

    /**
     * Report types are int codes 0, 1 and 2, and each must stay unique for callers to tell show,
     * click and request apart.
     */
    const val REPORT_TYPE_SHOW = 0
    const val REPORT_TYPE_CLICK = 1
    const val REPORT_TYPE_REQUEST = 2


    //隐私协议
    const val URL_PRIVACY_POLICY = "https://app.appservice.example/protocol/mould/privacy/" +
            "6f52428c-a47f-4844-af05-74271c1f1908.html"
    const val URL_USER_AGREEMENT = "https://app.appservice.example/protocol/mould/agreement/33b7cffc-e862-4e0f-97a7-8953a394bffb.html"

    @JvmField var showAdHeadTitle = ""
    @JvmField var loadSimpleOneOrTwoOrThree = 1

    var is_AppWidgetBean =false

    /**
     * A var holding an ArrayList, so callers can both swap the whole list and change it in place;
     * ArrayList has no built-in synchronization.
     */
    var appInfosList: ArrayList<AppBean> = arrayListOf()


    var isPowerUninstalled = false

    //是否调用热启Splash
    var isStopBoolen = false
    var splashInfoShowMainCP= false

    var showCallUp=true

    @JvmField var freshData=false

    @JvmField var Android_Id=""


    /**
     * Each entry pairs an Android manifest permission name, in the form the platform expects, with
     * the message for when the user refuses it; both storage entries share one message, as do both
     * location entries.
     */
    enum class PERMISSONURL(val value: String, val errorMsg: String) {
        WRITE_EXTERNAL(
            "android.permission.WRITE_EXTERNAL_STORAGE",
            "你已拒绝存储权限，请在设置或安全中心里开启"
        ),
        READ_EXTERNAL(
            "android.permission.READ_EXTERNAL_STORAGE",
            "你已拒绝存储权限，请在设置或安全中心里开启"
        ),
        READ_PHONE(
            "android.permission.READ_PHONE_STATE",
            "你已拒绝获取手机设备信息权限，请在设置或安全中心里开启"
        ),
        LOCATION(
            "android.permission.ACCESS_COARSE_LOCATION",
            "你已拒绝定位权限，请在设置或安全中心里开启"
        ),
        FINE_LOCATION(
            "android.permission.ACCESS_FINE_LOCATION",
            "你已拒绝定位权限，请在设置或安全中心里开启"
        ),
        CAMERA(
            "android.permission.CAMERA",
            "你已拒绝拍照权限，请在设置或安全中心里开启"
        ),
    }

}
