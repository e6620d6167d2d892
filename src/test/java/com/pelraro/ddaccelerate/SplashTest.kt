/*
 * Tests for the launch screen: the first-run consent dialog and its links, device registration,
 * the progress countdown, splash ads, and the retry offered when the backend cannot be reached.
 * SplashBase holds the shared steps. launch starts whatever activity the manifest marks as
 * launcher, end destroys it after each test or mid-test, and registered waits for the stored id
 * derived from the Android ID. The three test classes differ only in backend setup (normal, with
 * ads, or unreachable) because that URL must be set before the App is created. Timings are traced
 * by advancing the paused main looper.
 */
package com.pelraro.ddaccelerate

import android.app.Dialog
import android.content.Intent
import android.os.Looper.getMainLooper
import android.os.Process.myPid
import android.text.Spanned
import android.text.method.LinkMovementMethod
import android.text.style.ClickableSpan
import android.view.View
import android.view.ViewGroup
import android.widget.ProgressBar
import android.widget.TextView
import com.pelraro.ddaccelerate.csj.GMSPAdUtils
import com.pelraro.ddaccelerate.csj.GMSPTwoAdUtils
import com.pelraro.ddaccelerate.ui.activity.*
import com.pelraro.ddaccelerate.utils.*
import com.pelraro.ddaccelerate.utils.UserInfoModel as U
import org.junit.After
import org.junit.Assert.*
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment.getApplication
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowProcess
import java.time.Duration
import java.util.UUID

abstract class SplashBase {
    /**
     * Kept so end can destroy the launched activity; null before launch and after end.
     */
    private var c: ActivityController<SplashActivity>? = null
    val app get() = getApplication()
    lateinit var a: SplashActivity

    /** Leaves the splash (also after each test) and puts the ad stand-ins back to quick loads. */
    @After fun end() {
        // Clearing c lets end run twice, once from a test and once as @After, with the second call
        // doing nothing.
        c?.destroy(); c = null
        // Tests change these before launch, so they are restored here for the next test.
        GMSPAdUtils.loadMillis = 200; GMSPTwoAdUtils.loadFails = false
    }

    @Suppress("UNCHECKED_CAST")
    fun launch() {
        val i = Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER).setPackage(app.packageName)
        val n = app.packageManager.queryIntentActivities(i, 0).first().activityInfo.name
        c = Robolectric.buildActivity(Class.forName(n) as Class<SplashActivity>, i.setClassName(app, n)).setup()
        a = c!!.get()
    }

    fun idle(ms: Long) { shadowOf(getMainLooper()).idleFor(Duration.ofMillis(ms)) }
    fun dialog(): Dialog = ShadowDialog.getLatestDialog()
    fun Dialog.tap(id: Int) = findViewById<View>(id).performClick()
    fun <V : View> v(id: Int): V = a.findViewById(id)
    /**
     * Reading nextStartedActivity consumes it, so each call sees only a newer start. That is how
     * the last check of bothAdsInTurnThenMain finds no second opening of MainActivity.
     */
    fun atMain() = shadowOf(app).nextStartedActivity?.component?.className == MainActivity::class.java.name
    /**
     * Waits up to 5 s until the stored djid is "dj" plus the first 16 of the 32 hex digits left
     * after removing the dashes from the name-based UUID of the Android ID.
     */
    fun registered() = waitUntil {
        U.getDjid() == "dj" + UUID.nameUUIDFromBytes(DeviceInfoUtil.getAndroidId(app).toByteArray())
            .toString().replace("-", "").take(16)
    }
    /**
     * Marks the first run as done, so launch skips the consent dialog.
     */
    fun later() = U.setIsFirstTime(false)
}

@RunWith(RobolectricTestRunner::class)
class SplashTest : SplashBase() {
    companion object { @BeforeClass @JvmStatic fun up() = Backend.use() }

    @Test fun consentRegistersThenMain() {
        launch()
        val d = dialog()
        assertTrue(d.isShowing)
        // Accepting closes the dialog and clears the first-run flag at once. Registration follows
        // 1.5 s later and fills the bar to 100, and MainActivity opens 0.5 s after that.
        d.tap(R.id.y1u)
        assertFalse(d.isShowing || U.getIsFirstTime())
        idle(1500); registered()
        assertEquals(100, v<ProgressBar>(R.id.progressBarH).progress)
        idle(500); assertTrue(atMain())
    }

    @Test fun declineTwiceEndsProcess() {
        launch()
        // The first decline swaps in a second dialog. Only declining that one kills the process,
        // and the first-run flag stays set.
        val d = dialog(); d.tap(R.id.htl)
        val d2 = dialog()
        assertTrue(!d.isShowing && d2.isShowing)
        assertFalse(ShadowProcess.wasKilled(myPid()))
        d2.tap(R.id.htl)
        assertTrue(ShadowProcess.wasKilled(myPid()) && U.getIsFirstTime())
    }

    @Test fun consentLinksOpenTheirPages() {
        launch()
        val d = dialog()
        val q = d.findViewById<TextView>(R.id.qbi)
        // The title needs LinkMovementMethod for its spans to react to taps.
        assertTrue(d.findViewById<TextView>(R.id.ref_title).movementMethod is LinkMovementMethod)
        // Declining once brings up the second dialog, whose cxv and nq7 texts are checked along
        // with qbi from the first dialog.
        d.tap(R.id.htl)
        for (tv in listOf(q) + listOf(R.id.cxv, R.id.nq7).map { dialog().findViewById<TextView>(it) }) {
            val t = tv.text as Spanned
            val spans = t.getSpans(0, t.length, ClickableSpan::class.java)
            assertEquals(2, spans.size)
            for (s in spans) {
                // Each span's text must be a name in 《》 brackets; one containing 隐私 opens the
                // privacy page, and any other opens the agreement page.
                val w = t.substring(t.getSpanStart(s), t.getSpanEnd(s))
                s.onClick(tv)
                val i = shadowOf(app).nextStartedActivity
                val p = "隐私" in w
                assertTrue(w, w.matches(Regex("《[^》]+》")))
                assertEquals(WebViewActivity::class.java.name, i.component!!.className)
                assertEquals(if (p) "隐私政策" else "用户协议", i.getStringExtra("title"))
                assertTrue(i.getStringExtra("url")!!.contains(if (p) "/privacy/" else "/agreement/"))
            }
        }
    }

    @Test fun laterLaunchCountsDownWithAdThenMain() {
        // A stored djid skips registration, so the countdown starts at once.
        later(); U.setDjid("x")
        launch()
        val bar = v<ProgressBar>(R.id.progressBarH)
        val ads = v<ViewGroup>(R.id.splashAdContainer)
        assertNull(ShadowDialog.getLatestDialog())
        // Traced: the bar shows 13 at launch and 26 after 1 s. One ad view is shown by 1 s and
        // removed by 4 s, and MainActivity opens between 4 s and 4.5 s.
        assertEquals(13, bar.progress)
        idle(1000)
        assertEquals(26, bar.progress)
        assertEquals(1, ads.childCount)
        idle(3000); assertEquals(0, ads.childCount)
        assertFalse(atMain())
        idle(500); assertTrue(atMain())
    }

    @Test fun adLoadedAfterLastTickStillLeaves() {
        // An ad load of 6.5 s ends after the countdown's last tick, yet MainActivity must still
        // open by 8.5 s.
        GMSPAdUtils.loadMillis = 6500
        later(); U.setDjid("x"); launch()
        idle(8500); assertTrue(atMain())
    }

    @Test fun leavingStopsTheCountdown() {
        later(); U.setDjid("x"); launch()
        // Destroying the activity at 0.5 s must stop the countdown, so no MainActivity starts in
        // the next 10 s.
        idle(500); end()
        idle(10000); assertFalse(atMain())
    }

    @Test fun laterLaunchWithoutDjidRegistersFirst() {
        // With no stored djid, the screen registers before opening MainActivity.
        later(); launch()
        assertFalse(atMain())
        registered(); idle(500); assertTrue(atMain())
    }

    @Test fun countdownTicksOncePerSecondStopsAndResumes() {
        val log = mutableListOf<Long>()
        // A three-second countdown: start ticks 2 at once and then one step per second, and
        // finishTime is logged as -1.
        val t = object : CountDownTool(3) {
            override fun onTick(l: Long) { log += l }
            override fun finishTime() { log += -1 }
        }
        t.start(); assertEquals(listOf(2L), log)
        // stop at 1 s freezes the log at [2, 1] for the next 5 s.
        idle(1000); t.stop(); idle(5000)
        assertEquals(listOf(2L, 1L), log)
        // resume schedules the next tick a full second later, and calling it twice still yields
        // one tick: the size is 2 after 999 ms, and 0 arrives alone at 1000 ms.
        t.resume(); t.resume(); idle(999); assertEquals(2, log.size)
        idle(1000); assertEquals(listOf(2L, 1L, 0L), log)
        // Finish comes one second after the 0 tick, and a resume after finishing adds nothing.
        idle(1000); t.resume(); idle(5000)
        assertEquals(listOf(2L, 1L, 0L, -1L), log)
    }
}

@RunWith(RobolectricTestRunner::class)
class SplashAdsTest : SplashBase() {
    /**
     * ads = true uses a second server, started once and kept for this flag.
     */
    companion object { @BeforeClass @JvmStatic fun up() = Backend.use(ads = true) }

    @Test fun bothAdsInTurnThenMain() {
        later(); launch(); registered()
        AppConst.is_motivationVideo = false
        // After the flag is cleared, running the application's onCreate again must set
        // is_motivationVideo back.
        app.onCreate()
        assertTrue(AppConst.is_motivationVideo)
        val c = v<ViewGroup>(R.id.splashAdContainer)
        idle(1000)
        val ad1 = c.getChildAt(0)
        assertNotNull(ad1)
        idle(3000)
        // Traced: the first ad shows at 1 s and a different view takes its place by 4 s. The
        // container is empty by 7 s, and MainActivity opens by 7.5 s and never again over the next
        // 20 s.
        assertTrue(c.childCount == 1 && c.getChildAt(0) !== ad1)
        idle(3000); assertEquals(0, c.childCount)
        assertFalse(atMain())
        idle(500); assertTrue(atMain())
        idle(20000); assertFalse(atMain())
    }

    @Test fun failedSecondAdLeavesAfterFirst() {
        GMSPTwoAdUtils.loadFails = true
        later(); launch(); registered()
        val c = v<ViewGroup>(R.id.splashAdContainer)
        idle(1000); assertEquals(1, c.childCount)
        // When the second ad fails to load, MainActivity opens within 5 s, after the first ad.
        idle(4000); assertTrue(c.childCount == 0 && atMain())
    }
}

@RunWith(RobolectricTestRunner::class)
class SplashOfflineTest : SplashBase() {
    /**
     * These tests never serve port 1 on the local host, so every request fails; no backend server
     * is started for this class.
     */
    companion object { @BeforeClass @JvmStatic fun up() { System.setProperty("app.base_url", "http://127.0.0.1:1") } }

    @Test fun failedRegistrationOffersRetry() {
        launch()
        // Accepting consent starts registration 1.5 s later, and it fails here.
        dialog().tap(R.id.y1u); idle(1500)
        val r = v<View>(R.id.clRefresh)
        val bar = v<View>(R.id.progressBarH)
        waitUntil { r.visibility == View.VISIBLE }
        assertEquals(View.GONE, bar.visibility)
        v<View>(R.id.tvRefresh).performClick()
        // Tapping retry hides the refresh row at once. The row stays hidden for the first 299 ms,
        // then returns once the next attempt fails, with no move to MainActivity.
        idle(299); assertEquals(View.GONE, r.visibility)
        idle(1); waitUntil { r.visibility == View.VISIBLE }
        assertFalse(atMain())
    }
}
