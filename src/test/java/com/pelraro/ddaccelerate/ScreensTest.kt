/*
 * Robolectric tests for the settings, about and login screens and for the back button of several
 * screens, with the backend URL set once per class. Helpers build resumed activities, tap views by
 * id and check the next started activity. Robolectric hands that out once per start, so each check
 * sees only the intent started by the latest tap. Preferences are committed to "app_prefs" before
 * an activity is built, so its onCreate reads them. Timed behaviour is checked by advancing the
 * paused main looper in exact steps.
 */
package com.pelraro.ddaccelerate

import android.app.Activity
import android.os.Looper.getMainLooper
import android.text.Spanned
import android.text.style.ClickableSpan
import android.view.View
import android.widget.CompoundButton
import android.widget.EditText
import android.widget.TextView
import com.pelraro.ddaccelerate.ui.activity.*
import org.junit.Assert.*
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment.getApplication
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog.getLatestDialog
import org.robolectric.shadows.ShadowToast
import org.robolectric.shadows.ShadowToast.getTextOfLatestToast
import java.time.Duration

@RunWith(RobolectricTestRunner::class)
class ScreensTest {
    companion object { @BeforeClass @JvmStatic fun up() = Backend.use() }

    private val app get() = getApplication()
    /**
     * The order matches the preference keys in the first test: IS_AUTO_PLAY, IS_AUTO_STOP,
     * IS_CHARGE_NOTIFY.
     */
    private val sw = listOf(R.id.swPlayContinuously, R.id.swTimedStop, R.id.swCdSound)
    private fun go(c: Class<out Activity>): Activity = Robolectric.buildActivity(c).setup().get()
    private fun Activity.tap(id: Int) = findViewById<View>(id).performClick()
    private fun idle(ms: Long) = shadowOf(getMainLooper()).idleFor(Duration.ofMillis(ms))
    private fun next() = shadowOf(app).nextStartedActivity
    private fun opened(c: Class<*>) = assertEquals(c.name, next()?.component?.className)
    /**
     * Mode 0 is MODE_PRIVATE; commit writes synchronously, so the value is stored before the next
     * go.
     */
    private fun put(k: String, v: Boolean) = app.getSharedPreferences("app_prefs", 0).edit().putBoolean(k, v).commit()
    private fun Activity.on() = sw.map { findViewById<CompoundButton>(it).isChecked }

    /**
     * Tapping each switch flips it and stores the new value, so [false, true, false] becomes
     * [true, false, true] in a fresh activity. The account row shows only once IS_LOGIN is true.
     */
    @Test fun setSwitchesKeepValuesAccountRowOnlyWhenLoggedIn() {
        put("IS_AUTO_PLAY", false); put("IS_AUTO_STOP", true); put("IS_CHARGE_NOTIFY", false)
        val s = go(SetActivity::class.java)
        assertEquals(listOf(false, true, false), s.on())
        assertFalse(s.findViewById<View>(R.id.rlAccountSet).isShown)
        sw.forEach { s.tap(it) }
        put("IS_LOGIN", true)
        val s2 = go(SetActivity::class.java)
        assertEquals(listOf(true, false, true), s2.on())
        assertTrue(s2.findViewById<View>(R.id.rlAccountSet).isShown)
        s2.tap(R.id.rlAccountSet); opened(PersionActivity::class.java)
    }

    @Test fun setRowsOpenScreensAndClearCache() {
        val s = go(SetActivity::class.java)
        s.tap(R.id.rlFeedback); opened(ContactCustomerServiceActivity::class.java)
        s.tap(R.id.rlAbout); opened(AboutActivity::class.java)
        // The short idle lets the clear-cache dialog appear before getLatestDialog is read.
        s.tap(R.id.rlClearCache); idle(10)
        val d = getLatestDialog()
        assertTrue(d.isShowing)
        // Traced from the tap, the dialog is still showing with no toast at 2910 ms and is closed
        // with the toast by 3010 ms, so the close falls about 3 s after the tap.
        idle(2900); assertTrue(d.isShowing && getTextOfLatestToast() == null)
        idle(100); assertFalse(d.isShowing)
        assertEquals("清除成功", getTextOfLatestToast())
    }

    /**
     * The delayed close still runs and shows its toast after the screen is paused, saved and
     * stopped, and the test fails if it throws on the stopped activity.
     */
    @Test fun clearCacheThenLeavingTheScreenEndsQuietly() {
        val c = Robolectric.buildActivity(SetActivity::class.java).setup()
        c.get().tap(R.id.rlClearCache); idle(10)
        c.pause().saveInstanceState(android.os.Bundle()).stop(); idle(3000)
        assertEquals("清除成功", getTextOfLatestToast())
    }

    @Test fun aboutShowsVersionAndOpensPages() {
        val a = go(AboutActivity::class.java)
        assertEquals("1.0.0", a.findViewById<TextView>(R.id.tvAppVersion).text.toString())
        // Each row opens WebViewActivity with a url containing the given part and with the given
        // title; the first row passes an empty title.
        for ((id, u, t) in listOf(Triple(R.id.llKefu, "beian", ""), Triple(R.id.llUserLicense, "/agreement/", "用户协议"),
                Triple(R.id.llUserPrivate, "/privacy/", "隐私政策"))) {
            a.tap(id)
            val i = next()
            assertEquals(WebViewActivity::class.java.name, i.component?.className)
            assertTrue(i.getStringExtra("url")!!.contains(u) && i.getStringExtra("title") == t)
        }
    }

    @Test fun sixQuickIconTapsOpenPasswordPopup() {
        val a = go(AboutActivity::class.java)
        val icon = { n: Int -> repeat(n) { a.tap(R.id.aboutIvIcon) } }
        // Five taps, a 3.1 s pause, then five more must not open the popup, so a pause that long
        // restarts the count; the next tap is the sixth in the new run.
        icon(5); idle(3100); icon(5)
        assertNull(getLatestDialog())
        icon(1)
        val d = getLatestDialog()
        // The first two entries must keep the popup open and show the error toast; the third
        // closes it.
        for (p in listOf("", "x", "dj123")) {
            assertTrue(d.isShowing)
            d.findViewById<EditText>(R.id.et_password).setText(p)
            // Clearing toasts makes each check see only the toast of this click.
            ShadowToast.reset()
            d.findViewById<View>(R.id.tv_ok).performClick(); idle(500)
            if (p != "dj123") assertEquals("密码不对", getTextOfLatestToast())
        }
        assertFalse(d.isShowing)
        // The whitelist result comes back asynchronously, and either message counts as success.
        waitUntil { getTextOfLatestToast() in setOf("添加白名单成功", "已在白名单中") }
    }

    @Test fun loginOptions() {
        val l = go(LoginActivity::class.java)
        l.tap(R.id.btSmsLogin); opened(LoginPhoneActivity::class.java)
        l.tap(R.id.btWxLogin); assertEquals("调用微信登录", getTextOfLatestToast())
        val tv = l.findViewById<TextView>(R.id.tvAgreement)
        val t = tv.text as Spanned
        // The agreement text holds exactly two clickable spans, each opening DemoActivity.
        val spans = t.getSpans(0, t.length, ClickableSpan::class.java)
        assertEquals(2, spans.size)
        spans.forEach { it.onClick(tv); opened(DemoActivity::class.java) }
        assertNull(tv.compoundDrawables[0])
        // Index 0 is the left drawable: there is none at first and one after the text is tapped.
        tv.performClick(); assertNotNull(tv.compoundDrawables[0])
    }

    @Test fun toolbarBackClosesScreen() {
        for (c in listOf(PersionActivity::class.java, SetActivity::class.java, AboutActivity::class.java,
                LoginActivity::class.java, LoginPhoneActivity::class.java, WebViewActivity::class.java, DemoActivity::class.java)) {
            val a = go(c)
            // The class name is the assertion message, naming the screen that did not finish.
            a.tap(R.id.ivBack); assertTrue(c.name, a.isFinishing)
        }
    }
}
