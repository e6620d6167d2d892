package com.pelraro.ddaccelerate

import android.os.Looper.getMainLooper
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.RecyclerView
import com.drake.net.NetConfig
import com.pelraro.ddaccelerate.service.MyPlayMusicService
import com.pelraro.ddaccelerate.ui.activity.*
import com.pelraro.ddaccelerate.ui.fragment.HomeRingFragment
import com.pelraro.ddaccelerate.ui.fragment.MainFragment
import com.pelraro.ddaccelerate.ui.viewmodel.MainViewModel
import com.pelraro.ddaccelerate.utils.TimeUtil
import com.pelraro.ddaccelerate.utils.UserInfoModel
import org.junit.Assert.*
import org.junit.Before
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import snow.player.PlayerClient
import java.io.IOException
import java.time.Duration

@RunWith(RobolectricTestRunner::class)
class HomeTest {
    companion object {
        @BeforeClass @JvmStatic fun server() = Backend.use()
        val CATS = listOf("热门", "DJ", "流行", "搞笑")
        val RINGS = listOf("晨光序曲", "夏日汽水", "青春不散场", "早起闹铃")
    }

    val app get() = RuntimeEnvironment.getApplication()
    val pc get() = PlayerClient.newInstance(app, MyPlayMusicService::class.java)
    lateinit var a: MainActivity
    val f get() = a.supportFragmentManager.findFragmentByTag("home") as MainFragment
    val b get() = f.binding

    @Before fun s() {
        audioDevice()
        ads(false)
    }

    fun ads(on: Boolean) {
        AppConst.is_show_ad = on
        AppConst.is_motivationVideo = on
    }

    fun start() = Robolectric.buildActivity(MainActivity::class.java).setup().also { a = it.get() }
    fun idle(ms: Long = 20) = shadowOf(getMainLooper()).idleFor(Duration.ofMillis(ms))
    fun until(c: () -> Boolean) = waitUntil { idle(); c() }
    fun click(v: View) {
        idle(500)
        v.performClick()
        idle()
    }

    fun started() = shadowOf(app).nextStartedActivity?.component?.className
    fun tabs() = (0 until b.tabLayout.tabCount).map {
        b.tabLayout.getTabAt(it)!!.customView!!.findViewById<TextView>(R.id.tvHomeTag).text.toString()
    }

    fun page() = f.childFragmentManager.findFragmentByTag("f" + b.viewPager2.currentItem) as? HomeRingFragment
    fun titles() = page()?.adapter?.items?.map { it.title }
    fun row(i: Int): View {
        var v: View? = null
        until {
            v = page()?.view?.findViewById<RecyclerView>(R.id.recyclerViewBellList)?.findViewHolderForAdapterPosition(i)?.itemView
            v != null
        }
        return v!!
    }

    fun home() {
        start()
        until { titles() == RINGS }
    }

    @Test fun bottomBar() {
        start()
        val r = a.supportFragmentManager.findFragmentByTag("rank")!!
        assertTrue(f.isVisible && r.isHidden)
        click(a.findViewById(R.id.tab_rank))
        assertTrue(r.isVisible && f.isHidden)
        click(a.findViewById(R.id.tab_home))
        assertTrue(f.isVisible && r.isHidden)
        click(a.findViewById(R.id.tab_login))
        assertEquals(LoginActivity::class.java.name, started())
        click(a.findViewById(R.id.tab_set))
        assertEquals(SetActivity::class.java.name, started())
    }

    @Test fun categories() {
        home()
        assertEquals(CATS, tabs())
        click(b.tvCrbt)
        until { tabs() == listOf("经典彩铃", "抖音热歌", "轻音乐") && titles() == listOf("晨光序曲", "城市脉搏", "来电请接听", "午夜电台", "早起闹铃") }
        val c = NetConfig.okHttpClient
        NetConfig.okHttpClient = c.newBuilder().addInterceptor { throw IOException("offline") }.build()
        try {
            click(b.tvRing)
            until { tabs() == CATS }
        } finally {
            NetConfig.okHttpClient = c
        }
    }

    @Test fun ringTab() {
        home()
        val t = ViewModelProvider(a)[MainViewModel::class.java].ringTab
        t.value = 1
        assertEquals(3, b.viewPager2.currentItem)
        t.value = 0
        assertEquals(0, b.viewPager2.currentItem)
        click(b.tvCrbt)
        until { tabs().size == 3 }
        t.value = 1
        assertEquals(0, b.viewPager2.currentItem)
    }

    @Test fun tapPlays() {
        home()
        click(row(1))
        assertEquals("夏日汽水", pc.playingMusicItem?.title)
        assertEquals(PlayMusicActivity::class.java.name, started())
    }

    @Test fun miniBar() {
        home()
        val m = b.includeBottom
        fun icon() = shadowOf(m.btPlay.drawable).createdFromResId
        assertEquals(View.GONE, m.root.visibility)
        click(row(0))
        started()
        until { pc.isPlaying }
        assertEquals(View.VISIBLE, m.root.visibility)
        assertEquals(RINGS[0], m.tvMusic.text.toString())
        assertEquals(R.drawable.icon_bar_pause, icon())
        click(m.btPlay)
        assertFalse(pc.isPlaying)
        assertEquals(R.drawable.icon_bar_play, icon())
        click(m.btPlay)
        assertTrue(pc.isPlaying)
        assertEquals(R.drawable.icon_bar_pause, icon())
        click(m.btNext)
        assertEquals(RINGS[1], m.tvMusic.text.toString())
        click(m.root)
        assertEquals(PlayMusicActivity::class.java.name, started())
    }

    @Test fun redPacket() {
        ads(true)
        start()
        idle(500)
        assertTrue(b.includeBottom.root.visibility == View.GONE && b.ivRed.bottom > b.root.height / 2)
        click(b.ivRed)
        val d = ShadowDialog.getLatestDialog()
        assertTrue(d.isShowing)
        assertNull(started())
        click((d.findViewById<ViewGroup>(android.R.id.content).getChildAt(0) as ViewGroup).getChildAt(1))
        assertEquals(MoneyMakingPageActivity::class.java.name, started())
        ads(false)
        click(b.ivRed)
        assertEquals(MoneyMakingPageActivity::class.java.name, started())
    }

    @Test fun redPacketAdLoadsAfterLeaving() {
        ads(true)
        val c = start()
        idle(500); b.ivRed.performClick()
        c.pause().stop().destroy()
        idle()
        assertNull(started())
    }

    @Test fun search() {
        start()
        click(b.llSearch)
        assertEquals(SearchActivity::class.java.name, started())
    }

    @Test fun dayMarks() {
        val p = app.getSharedPreferences("app_prefs", 0)
        val now = System.currentTimeMillis()
        val c = start()
        for ((mark, kept) in listOf(0L to false, now - 172_800_000 to false, now to true)) {
            p.edit().clear().putLong("everyDayTime", mark).commit()
            c.pause().resume()
            assertEquals(if (kept) mark else 0, UserInfoModel.getEveryDayTime())
            assertEquals(if (kept) -1 else TimeUtil.getCurrentDaytimeStap(), p.getLong("currentDayTime", -1))
        }
    }
}
