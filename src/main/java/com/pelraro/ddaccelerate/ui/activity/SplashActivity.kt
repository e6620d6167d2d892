/*
 * Runs the launch screen. On first launch it shows a chain of consent dialogs, and accepting runs
 * one-time SDK and device setup. On later launches it registers the install when no Djid is
 * stored, and otherwise starts a CountDownTool built with 8. The countdown is also started when an
 * ActiveEvent reports the device active. It requests up to two splash ads when the remaining count
 * is 7, and from 6 down it lets showKaiPing choose which loaded ad to show. The ad load callbacks
 * and the countdown share the kpLoadIsSuccess fields, kpStart and isShowAD, and they leave the
 * screen through goMainActivity, which opens MainActivity after 500 ms and finishes.
 */
package com.pelraro.ddaccelerate.ui.activity

import android.annotation.SuppressLint
import android.app.Dialog
import android.content.Context
import android.graphics.Color
import android.os.Build
import android.os.Bundle
import android.os.CountDownTimer
import android.os.Handler
import android.os.Looper
import android.text.SpannableString
import android.text.Spanned
import android.text.TextPaint
import android.text.TextUtils
import android.text.method.LinkMovementMethod
import android.text.style.ClickableSpan
import android.util.Log
import android.view.Gravity
import android.view.View
import android.view.WindowManager
import android.webkit.WebView
import android.widget.TextView
import androidx.annotation.RequiresApi
import com.baidu.mobads.sdk.api.MobadsPermissionSettings
import com.pelraro.ddaccelerate.App
import com.pelraro.ddaccelerate.AppConst
import com.pelraro.ddaccelerate.R
import com.pelraro.ddaccelerate.base.BaseActivity
import com.pelraro.ddaccelerate.csj.GMSPAdUtils
import com.pelraro.ddaccelerate.csj.GMSPTwoAdUtils
import com.pelraro.ddaccelerate.csj.TTAdManagerHolder
import com.pelraro.ddaccelerate.databinding.ActivitySplashBinding
import com.pelraro.ddaccelerate.event.ActiveEvent
import com.pelraro.ddaccelerate.helper.PushHelper
import com.pelraro.ddaccelerate.utils.CountDownTool
import com.pelraro.ddaccelerate.utils.DeviceInfoUtil
import com.pelraro.ddaccelerate.utils.GetHttpDataUtil
import com.pelraro.ddaccelerate.utils.ICountDown
import com.pelraro.ddaccelerate.utils.UserInfoModel
import com.gyf.immersionbar.ImmersionBar
import com.umeng.commonsdk.utils.UMUtils
import io.reactivex.observers.DisposableObserver
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

@SuppressLint("CustomSplashScreen")
class SplashActivity : BaseActivity() {

    var TAG = "SplashActivity"
    /**
     * Grows by 13 on every countdown tick, so after seven ticks it is 91. The early exit in
     * startCountDownTool and the navigation in finishTime set the bar to 100 directly.
     */
    private var myProgress = 0
    /**
     * Load state of the first splash ad: 0 while pending, 1 once loaded, 2 after a failure or a
     * close. showKaiPing only shows the ad at 1.
     */
    var kpLoadIsSuccess = 0
    /**
     * Same states for the second splash ad. It is set to 2 at once when ads are off, so the
     * both-settled check in onTick does not wait for it.
     */
    var kpLoadIsSuccess2 = 0
    var kpIsShow = false
    var isKPStart = 0
    /**
     * Set by showKaiPing. After that, a late load no longer sets isShowAD, and onTick stops
     * calling showKaiPing.
     */
    var kpStart = false
    /**
     * When true, finishTime does not navigate and leaves that to the ad's onClose or to the
     * adHandler fallback.
     */
    var isShowAD = false
    var isGread = false
    private lateinit var binding: ActivitySplashBinding
    var disposable: DisposableObserver<Any>? = null

    /**
     * Carries the 500 ms delayed hop to MainActivity and is cleared in onDestroy.
     */
    var mHandler: Handler = Handler(Looper.getMainLooper())
    /**
     * Holds the 9000 ms fallback timers posted by showKaiPing. An ad's onClose clears them so the
     * fallback does not navigate a second time.
     */
    var adHandler: Handler = Handler(Looper.getMainLooper())

    var countDownTimerTwo: CountDownTimer? = null

    override fun getLayoutId(): Int {
        return R.layout.activity_splash
    }

    override fun initView(view: View, savedInstanceState: Bundle?) {
        binding = ActivitySplashBinding.bind(view)
        // Constructs a WebView and discards it before the user agent is read; a failure is only
        // printed.
        try {
            WebView(this)
        } catch (e: Exception) {
            e.printStackTrace()
        }
        try {
            // Falls back to an empty user agent if reading it throws.
            AppConst.getWebViewUserAgent = DeviceInfoUtil.getWebViewUserAgent(this)
        } catch (e: Exception) {
            AppConst.getWebViewUserAgent = ""
        }


        // Stays hidden until showKaiPing shows an ad.
        binding.adContainerBlock.visibility = View.GONE

        Log.e(TAG, "1111")
        // The first launch waits for the consent dialog. Later launches without a stored Djid
        // register the install first; with a Djid the countdown starts at once.
        if (UserInfoModel.getIsFirstTime()) {
            firstShowDialog()

        }else{
            if (TextUtils.isEmpty(UserInfoModel.getDjid())) {

                callInstall()
            } else {
                startCountDownTool()
            }
        }
    }

    override fun initStatus() {
        ImmersionBar.with(this)
            .fullScreen(true)
            .init();
        // Registration lets onActiveEvent receive ActiveEvent posts, and onDestroy undoes it.
        EventBus.getDefault().register(this)
    }

    fun callInstall() {
        Log.d(TAG, "splash setInstall")
        // With an oaid present, the install is reported tagged INSTALL_FROM_SPLASH, the source
        // onActiveEvent checks to offer a retry. Without one, DeviceInfoUtil.splashInit is called
        // instead.
        if (!TextUtils.isEmpty(AppConst.oaid)) {
            GetHttpDataUtil.setInstall(this, AppConst.INSTALL_FROM_SPLASH)
        } else {
            DeviceInfoUtil.splashInit(this)
        }
    }


    override fun onResume() {
        super.onResume()
        if (isGread) {
            countDownTool?.resume()
        }
    }

    /**
     * Requests the splash ads unless the check flag is set with ads off, the same test
     * startCountDownTool and showKaiPing use to skip ads. Both load states are reset to 0 first so
     * onTick waits for fresh results. In this branch the first ad is always requested, the second
     * only when is_show_ad is true.
     */
    fun initKaiPing() {
        AppConst.is_show_ad = UserInfoModel.getIsShowAd()
        Log.e(TAG, "UserInfoModel.getIsCheckFlag():" + UserInfoModel.getIsCheckFlag())
        if (!UserInfoModel.getIsCheckFlag() || AppConst.is_show_ad) {
            kpIsShow = false
            kpLoadIsSuccess = 0
            kpLoadIsSuccess2 = 0

            Log.d(TAG, "SplashOneActivity 加载开屏: ")
            GMSPAdUtils.init(object : GMSPAdUtils.GmSplashAdListener {
                override fun onLoadFinish() {
                    Log.d(TAG, "SplashOneActivity 展示开屏 kpLoadIsSuccess2:$kpLoadIsSuccess2,kpIsShow:$kpIsShow")
                    // A load that ends after showKaiPing ran is never shown, so finishTime still navigates.
                    if (!kpStart) isShowAD = true
                    kpLoadIsSuccess = 1

                }

                // A failure makes showKaiPing skip this ad and lets the both-settled check in
                // onTick pass.
                override fun onLoadFail() {
                    Log.d(TAG, "SplashOneActivity load 报错了 ")
                    kpLoadIsSuccess = 2
                }

                // Closing also sets state 2 and isShowAD, so a later finishTime does not navigate
                // over the ad flow.
                override fun onClose() {
                    kpLoadIsSuccess = 2
                    isShowAD = true
                    Log.d(TAG, "SplashOneActivity load 开屏结束 kpLoadIsSuccess2： $kpLoadIsSuccess2")


                    if (adHandler != null) {//当成功加载和自动关闭后，如果handler里面还有未执行的Runnable，就移除
                        Log.d(TAG, "SplashOneActivity adHandler 销毁动作 ")
                        adHandler.removeCallbacksAndMessages(null)
                    }
                    // With ads enabled and the second ad loaded, closing the first ad shows the
                    // second directly, and the second's onClose navigates.
                    if (AppConst.is_show_ad && kpLoadIsSuccess2 == 1) {
                        binding.splashAdContainer.visibility = View.VISIBLE
                        GMSPTwoAdUtils.showSplash(binding.splashAdContainer)
                    } else {
                        goMainActivity()
                    }
                }


            }, this, true)


            if (AppConst.is_show_ad) {

                Log.d(TAG, "SplashTwoActivity 加载开屏: ")
                GMSPTwoAdUtils.init(object : GMSPTwoAdUtils.GmSplashAdListener {
                    override fun onLoadFinish() {
                        Log.d(TAG, "SplashTwoActivity 展示开屏:kpLoadIsSuccess:$kpLoadIsSuccess,kpIsShow:$kpIsShow")
                        if (!kpStart) isShowAD = true
                        kpLoadIsSuccess2 = 1

                    }

                    override fun onLoadFail() {
                        Log.d(TAG, "SplashTwoActivity load 报错了 ")
                        kpLoadIsSuccess2 = 2
                    }

                    override fun onClose() {
                        isShowAD = true
                        kpLoadIsSuccess2 = 2
                        Log.d(TAG, "SplashTwoActivity load 开屏结束 ")


                        if (adHandler != null) {//当成功加载和自动关闭后，如果handler里面还有未执行的Runnable，就移除
                            Log.d(TAG, "SplashTwoActivity adHandler 销毁动作 ")
                            adHandler.removeCallbacksAndMessages(null)
                        }
                        goMainActivity()

                    }

                }, this, true)

            } else {
                kpLoadIsSuccess2 = 2
            }
        }
    }

    /**
     * Runs once, when the countdown decides, and re-reads the ad test from UserInfoModel. If
     * neither ad is loaded, nothing happens here; isShowAD then stays false, so finishTime
     * navigates.
     */
    fun showKaiPing() {
        kpStart = true
        AppConst.is_show_ad = UserInfoModel.getIsShowAd()
        if (UserInfoModel.getIsCheckFlag() && !AppConst.is_show_ad) {
            goMainActivity()
        } else {

            Log.e(TAG, "当前开屏kpLoadIsSuccess：$kpLoadIsSuccess,kpLoadIsSuccess2:$kpLoadIsSuccess2")
            if (kpLoadIsSuccess == 1) {
                binding.adContainerBlock.visibility = View.VISIBLE
                GMSPAdUtils.showSplash(binding.splashAdContainer)
                Log.e(TAG, "广告1计时开始----------------")
                // Example: ad 1 is shown when the count is 6 and never closed. 9000 ms later ad 2
                // takes the same container, and 9000 ms after that goMainActivity runs, 18 s in
                // all.
                adHandler.postDelayed({
                    Log.e(TAG, "广告1计时销毁----------------")
                    if(AppConst.is_show_ad){
                        if (kpLoadIsSuccess2 == 1) {
                            GMSPTwoAdUtils.showSplash(binding.splashAdContainer)
                            Log.e(TAG, "广告2计时开始----------------")
                            adHandler.postDelayed({
                                Log.e(TAG, "广告2计时销毁----------------")
                                goMainActivity()
                            }, 9000L)
                        } else {
                            goMainActivity()
                        }
                    }else{

                        goMainActivity()
                    }


                }, 9000L)
            } else {
                // With only the second ad loaded, it is shown with a single 9000 ms fallback.
                if (kpLoadIsSuccess2 == 1) {
                    binding.adContainerBlock.visibility = View.VISIBLE
                    GMSPTwoAdUtils.showSplash(binding.splashAdContainer)
                    Log.e(TAG, "广告2计时开始----------------")
                    adHandler.postDelayed({
                        Log.e(TAG, "广告2计时销毁----------------")
                        goMainActivity()
                    }, 9000L)
                }
            }
        }
    }

    fun setProgressBar(num: Int) {

        binding.progressBarH.setProgress(num)
    }

    /**
     * Stops the countdown, sets splashInfoShowMainCP, and then opens MainActivity and finishes
     * through mHandler after 500 ms.
     */
    @RequiresApi(Build.VERSION_CODES.LOLLIPOP)
    fun goMainActivity() {

        Log.e(TAG, "goMainActivity")
        AppConst.splashInfoShowMainCP = true
        if (countDownTool != null) {
            countDownTool?.stop()
        }
        mHandler.postDelayed({
            MainActivity.forward(this)
            finish()
        }, 500)
    }

    /**
     * Set by startCountDownTool and stopped by goMainActivity, finishTime and onDestroy; onResume
     * resumes it only when isGread is true.
     */
    var countDownTool: ICountDown? = null
    fun startCountDownTool() {
        AppConst.is_show_ad = UserInfoModel.getIsShowAd()
        val isCheckFlag = UserInfoModel.getIsCheckFlag()
        // With the check flag set and ads off, the bar jumps to 100 and the app navigates without
        // a countdown.
        if (isCheckFlag && !AppConst.is_show_ad) {

            setProgressBar(100)
            goMainActivity()
            return
        }
        countDownTool = object : CountDownTool(8) {
            // l is the remaining count: at 7 the ads are requested, and from 6 down, until
            // showKaiPing has run, it decides when to show them.
            override fun onTick(l: Long) {
                myProgress += 13
                Log.e(TAG, "倒计时：$l")
                if (UserInfoModel.getIsCheckFlag() && !AppConst.is_show_ad) {
                } else {
                    if (l == 7L) {
                        initKaiPing()
                    }
                }
                if (!kpStart && l <= 6) {
                    if (UserInfoModel.getIsCheckFlag() && !AppConst.is_show_ad) {
                    } else {
                        // Shows as soon as both load states are non-zero, or at 1 regardless.
                        // Example: ads are off with the check flag clear, so state 2 is already 2.
                        // Ad 1 loads during tick 7, so at tick 6 both states are non-zero and
                        // showKaiPing runs.
                        if (kpLoadIsSuccess != 0 && kpLoadIsSuccess2 != 0) {
                            showKaiPing()
                        } else {
                            if (l == 1L) {
                                showKaiPing()
                            }
                        }
                    }
                }
                setProgressBar(myProgress)
            }

            // Navigates only when no ad loaded before showKaiPing or closed. Once an ad is shown,
            // its onClose or the adHandler fallback is what leaves the splash.
            override fun finishTime() {
                if (!isShowAD) {
                    setProgressBar(100)
                    goMainActivity()
                }
                // Stops the tool after the final tick whether or not it navigated.
                if (countDownTool != null) {
                    countDownTool!!.stop()
                }
            }
        }
        countDownTool!!.start()
    }

    /**
     * Non-cancellable dialog at the bottom of the screen, shown on first launch. Accepting cancels
     * it and runs getHttpData; declining moves to firstShowDialogTwo.
     */
    fun firstShowDialog() {
        val dialog = Dialog(this, R.style.MyDialog)
        dialog.setCancelable(false)
        dialog.setCanceledOnTouchOutside(false)
        dialog.setContentView(R.layout.qnwl_uily_dialog_first_install_permission_splash)
        updateTextColor(dialog)
        dialog.window?.setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.WRAP_CONTENT)
        dialog.window?.setGravity(Gravity.BOTTOM)

        val title: TextView = dialog.findViewById(R.id.ref_title)
        val spannableString = SpannableString("欢迎使用" + getString(R.string.app_name))
        val agreementClickListener = AgreementClickableSpan(this, AgreementClickableSpan.SPAN_TYPE_USER_SERVICE_AGREEMENT)
        // The title prefix is four characters, so the span from index 4 to the end covers the app
        // name and opens the user agreement.
        val start1 = 4
        spannableString.setSpan(agreementClickListener, start1, spannableString.length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
        title.text = spannableString
        // LinkMovementMethod routes taps on the TextView to its ClickableSpan; without it the
        // links do not respond.
        title.movementMethod = LinkMovementMethod.getInstance()

        dialog.findViewById<TextView>(R.id.htl).setOnClickListener {
            firstShowDialogTwo(dialog)
        }
        dialog.findViewById<View>(R.id.y1u).setOnClickListener {
            dialog.cancel()
            getHttpData()
        }
        // Avoids showing a dialog window for an activity that is already going away.
        if (!isFinishing) {
            dialog.show()
        }
    }

    /**
     * Second prompt after declining: it dismisses the first dialog. Declining again kills the
     * app's process, and accepting runs getHttpData as the first dialog does.
     */
    fun firstShowDialogTwo(dialogOne: Dialog) {
        dialogOne.dismiss()
        val dialog = Dialog(this, R.style.MyDialog)
        dialog.setCancelable(false)
        dialog.setCanceledOnTouchOutside(false)
        dialog.setContentView(R.layout.qnwl_uily_dialog_first_install_permission_splash_two)
        updateTextColorTwo(dialog)
        dialog.window?.setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.WRAP_CONTENT)
        dialog.window?.setGravity(Gravity.BOTTOM)
        dialog.findViewById<TextView>(R.id.htl).setOnClickListener {
            android.os.Process.killProcess(android.os.Process.myPid())
        }
        dialog.findViewById<View>(R.id.y1u).setOnClickListener {
            dialog.cancel()
            getHttpData()
        }
        if (!isFinishing) {
            dialog.show()
        }
    }

    fun updateTextColorTwo(dialog: Dialog) {
        val text2 = dialog.findViewById<TextView>(R.id.cxv)
        val spannableString2 = SpannableString(getString(R.string.ra12))
        val agreementClickListener = AgreementClickableSpan(this, AgreementClickableSpan.SPAN_TYPE_USER_SERVICE_AGREEMENT)
        // Span offsets are fixed character indices into the R.string.ra12 and ra11 texts, with
        // exclusive ends. They must match those strings, or setSpan throws when an end passes the
        // length, or the links land on the wrong words.
        spannableString2.setSpan(agreementClickListener, 4, 12, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
        val startPrivacyPolicy1 = 13
        val agreementClickListener3 = AgreementClickableSpan(this, AgreementClickableSpan.SPAN_TYPE_PRIVACY_POLICY_AGREEMENT)
        spannableString2.setSpan(agreementClickListener3, startPrivacyPolicy1, 19, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
        text2.text = spannableString2
        // A transparent highlight keeps a tapped link from being tinted.
        text2.highlightColor = Color.TRANSPARENT
        text2.movementMethod = LinkMovementMethod.getInstance()

        val text3 = dialog.findViewById<TextView>(R.id.nq7)
        val spannableString3 = SpannableString(getString(R.string.ra11))
        spannableString3.setSpan(AgreementClickableSpan(this, AgreementClickableSpan.SPAN_TYPE_USER_SERVICE_AGREEMENT), 6, 14, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
        // Starts at startPrivacyPolicy1 + 2, which is 15, and ends at 21.
        spannableString3.setSpan(AgreementClickableSpan(this, AgreementClickableSpan.SPAN_TYPE_PRIVACY_POLICY_AGREEMENT), startPrivacyPolicy1 + 2, 21, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)

        text3.text = spannableString3
        text3.highlightColor = Color.TRANSPARENT
        text3.movementMethod = LinkMovementMethod.getInstance()
    }

    /**
     * Marks characters 10 to 18 of R.string.d0 as the user agreement link and 19 to 25 as the
     * privacy link, with exclusive ends.
     */
    fun updateTextColor(dialog: Dialog) {
        val text = dialog.findViewById<TextView>(R.id.qbi)
        val spannableString = SpannableString(getString(R.string.d0))
        val agreementClickListener = AgreementClickableSpan(this, AgreementClickableSpan.SPAN_TYPE_USER_SERVICE_AGREEMENT)
        val start1 = 10
        spannableString.setSpan(agreementClickListener, start1, 18, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
        val startPrivacyPolicy = 19
        val agreementClickListenerPrivacy = AgreementClickableSpan(this, AgreementClickableSpan.SPAN_TYPE_PRIVACY_POLICY_AGREEMENT)
        spannableString.setSpan(agreementClickListenerPrivacy, startPrivacyPolicy, 25, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
        text.text = spannableString
        text.highlightColor = Color.TRANSPARENT
        text.movementMethod = LinkMovementMethod.getInstance()
    }

    /**
     * Runs the post-consent setup once. The first-time flag is cleared before any work, so a
     * second accept stops at the guard.
     */
    fun getHttpData() {
        if (!UserInfoModel.getIsFirstTime()) return
        UserInfoModel.setIsFirstTime(false)

        AppConst.Android_Id = DeviceInfoUtil.getAndroidId(App.instance)

        GetHttpDataUtil.getOutNetIP()
        initUmeng()

        TTAdManagerHolder.init(this)

        // Handler() binds to the calling thread's looper, which is the main thread here because
        // the caller is a click listener.
        Handler().postDelayed({
             DeviceInfoUtil.init(this)
        }, 1500)

        // Lets the Mobads SDK read the device ID.
        MobadsPermissionSettings.setPermissionReadDeviceID(true)

    }

    /**
     * In the main process, push setup runs on a new thread; in other processes it runs on the
     * calling thread.
     */
    fun initUmeng() {
        if (UMUtils.isMainProgress(this)) {
            Thread {
                PushHelper.init(applicationContext)
            }.start()
        } else {
            PushHelper.init(applicationContext)
        }
    }

    /**
     * Delivered on the main thread. An active result hides the refresh row, shows the progress bar
     * and starts the countdown.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onActiveEvent(activeBean: ActiveEvent) {
        val active = activeBean.isActive
        if (active) {
            binding.clRefresh.visibility = View.GONE
            binding.progressBarH.visibility = View.VISIBLE
            startCountDownTool()
        } else {
            // A splash install shows a refresh button that retries callInstall 300 ms after a tap.
            // An app install retries at once. Any other source leaves the screen as is.
            if (activeBean.source == AppConst.INSTALL_FROM_SPLASH) {

                binding?.clRefresh?.visibility = View.VISIBLE
                binding.progressBarH.visibility = View.GONE
                binding?.tvRefresh?.setOnClickListener {
                    binding?.clRefresh?.visibility = View.GONE
                    Handler(Looper.getMainLooper()).postDelayed({
                        binding.progressBarH.visibility = View.VISIBLE
                        callInstall()
                    }, 300)


                }
            } else if (activeBean.source == AppConst.INSTALL_FROM_APP) {
                callInstall()

            }
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        EventBus.getDefault().unregister(this)
        // Leaving the splash ends the countdown and the pending ad and navigation callbacks.
        countDownTool?.stop()
        adHandler.removeCallbacksAndMessages(null)
        mHandler.removeCallbacksAndMessages(null)
    }

    /**
     * Opens the fixed agreement or privacy page in WebViewActivity with a localized title. Any
     * other spanType does nothing on click.
     */
    class AgreementClickableSpan(
        private val context: Context,
        private val spanType: String
    ) : ClickableSpan() {
        override fun onClick(view: View) {
            when (spanType) {
                SPAN_TYPE_USER_SERVICE_AGREEMENT -> {
                    WebViewActivity.forward(context, "https://app.example/protocol/mould/agreement/33b7cffc-e862-4e0f-97a7-8953a394bffb.html", context.getString(R.string.user_agreement))

                }

                SPAN_TYPE_PRIVACY_POLICY_AGREEMENT -> {

                    WebViewActivity.forward(context, "https://app.example/protocol/mould/privacy/6f52428c-a47f-4844-af05-74271c1f1908.html", context.getString(R.string.privacy_policy))
                }

            }
        }

        override fun updateDrawState(ds: TextPaint) {
            // super applies the default link color and underline, and the color is then replaced
            // with R.color.ex.
            super.updateDrawState(ds)
            ds.color = context.resources.getColor(R.color.ex)
        }

        companion object {
            const val SPAN_TYPE_USER_SERVICE_AGREEMENT = "UserServiceAgreement"
            const val SPAN_TYPE_PRIVACY_POLICY_AGREEMENT = "PrivacyPolicyAgreement"
        }
    }

}
