package com.pelraro.ddaccelerate

import android.app.AppOpsManager
import android.media.RingtoneManager
import android.os.Environment
import android.os.Looper.getMainLooper
import android.os.Process
import android.provider.MediaStore.Audio.Media
import android.provider.Settings
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.ListView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.drake.net.Post
import com.pelraro.ddaccelerate.entity.RingPageEntity
import com.pelraro.ddaccelerate.model.FavoriteModel
import com.pelraro.ddaccelerate.service.MyPlayMusicService
import com.pelraro.ddaccelerate.ui.activity.PlayMusicActivity
import androidx.lifecycle.lifecycleScope
import kotlinx.coroutines.job
import kotlinx.coroutines.runBlocking
import org.junit.Assert.*
import org.junit.*
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment.getApplication
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowChoreographer
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast
import snow.player.PlayerClient
import snow.player.audio.MusicItem
import snow.player.playlist.Playlist
import java.io.File
import java.time.Duration

@RunWith(RobolectricTestRunner::class)
class PlayerTest {
    companion object {
        @BeforeClass @JvmStatic fun up() = Backend.use()
    }

    val app = getApplication()
    val rings = runBlocking {
        Post<RingPageEntity>(AppConst.request_url + "ring/getFreeRingList") { param("id", 1) }.await()
    }.data.cols.take(3)
    lateinit var c: ActivityController<PlayMusicActivity>
    val a get() = c.get()
    val b get() = a.binding
    val m get() = b.fragmentMusic
    val pc get() = a.playerViewModel.playerClient

    @Before fun setUp() {
        audioDevice()
        ShadowChoreographer.setPaused(true)
        ads(false)
        val items = rings.map {
            MusicItem.Builder().setMusicId("${it.id}").setTitle(it.title).setArtist(it.singer).setAlbum(it.aword)
                .setDuration(it.duration.toInt() * 1000).setUri(it.audiourl).setIconUri(it.imgurl).build()
        }
        PlayerClient.newInstance(app, MyPlayMusicService::class.java)
            .setPlaylist(Playlist.Builder().appendAll(items).build(), 0, true)
        open()
    }

    fun ads(on: Boolean) {
        AppConst.is_show_ad = on
        AppConst.is_motivationVideo = on
    }

    /** Opens the player and lets its favourite look-up (on IO) finish, so it cannot land after a tap. */
    fun open() {
        c = Robolectric.buildActivity(PlayMusicActivity::class.java).setup()
        idle(100)
        waitUntil { a.lifecycleScope.coroutineContext.job.children.none() }
    }

    fun idle(ms: Long) = shadowOf(getMainLooper()).idleFor(Duration.ofMillis(ms))
    fun tap(v: View) {
        idle(600)
        v.performClick()
        repeat(2) { idle(50) }
    }
    fun icon(v: ImageView) = shadowOf(v.drawable).createdFromResId
    fun toast() = ShadowToast.getTextOfLatestToast()
    fun title() = m.tvTitle.text.toString()
    fun at() = rings.indexOfFirst { it.title == title() }
    fun liked(i: Int) = runBlocking { FavoriteModel().isLike("${rings[i].id}") }
    fun texts(v: View): List<String> = (if (v is TextView) listOf(v.text.toString()) else listOf()) +
        ((v as? ViewGroup)?.let { g -> (0 until g.childCount).flatMap { texts(g.getChildAt(it)) } } ?: listOf())
    fun click(v: View, t: String): Boolean = if (v.hasOnClickListeners() && t in texts(v)) v.performClick()
        else (v as? ViewGroup)?.let { g -> (0 until g.childCount).any { click(g.getChildAt(it), t) } } == true
    fun dialog() = ShadowDialog.getLatestDialog().apply { assertTrue(isShowing) }
    fun bound() = shadowOf(app).boundServiceConnections.size
    fun ringFile() = File(a.getExternalFilesDir(Environment.DIRECTORY_RINGTONES), "${rings[0].id}_${rings[0].title}.wav")

    @Test @Config(qualifiers = "w360dp-h640dp") fun trackAndSeek() {
        val r = rings[0]
        assertEquals(listOf(r.title, r.singer, r.aword, "00:30"),
            listOf(m.tvTitle, m.tvArtist, m.tvLyrics, b.endTime).map { it.text.toString() })
        assertEquals(30000, b.progressBar.max)
        val sb = b.progressBar
        fun y(v: View) = IntArray(2).also { v.getLocationInWindow(it) }[1]
        val icons = listOf(m.ivFavorite, m.ivDownload, m.ivShare, m.ivCrbt, m.ivMore).map(::y).distinct()
        assertTrue(icons.size == 1 && icons[0] > y(m.tvLyrics) && icons[0] + m.ivMore.height <= y(sb))
        val l = shadowOf(sb).onSeekBarChangeListener
        l.onStartTrackingTouch(sb)
        sb.progress = 12000
        idle(1000)
        assertEquals(12000, sb.progress)
        l.onStopTrackingTouch(sb)
        idle(10)
        assertEquals("00:12", b.currentTime.text.toString())
        assertTrue(pc.playProgress in 12000..12500)
    }

    @Test fun recreatedScreen() {
        val cover = m.ivCover
        // With a paused choreographer the new window gets no view root: only the last (focus) step fails.
        runCatching { c.recreate() }
        idle(100)
        assertNotSame(cover, m.ivCover)
        val turn = cover.rotation
        idle(1000)
        assertEquals(turn, cover.rotation, 0f)
        assertEquals(0, at())
        tap(b.btNext)
        assertEquals(1, at())
    }

    @Test fun playPauseSkip() {
        assertEquals(R.drawable.icon_pause, icon(b.btPlay))
        tap(b.btPlay)
        assertFalse(pc.isPlaying)
        assertEquals(R.drawable.icon_play, icon(b.btPlay))
        tap(b.btPlay)
        assertTrue(pc.isPlaying)
        assertEquals(R.drawable.icon_pause, icon(b.btPlay))
        tap(b.btNext)
        assertEquals(1, at())
        tap(b.btPrevious)
        tap(b.btPrevious)
        assertEquals(rings[2].title, pc.playingMusicItem!!.title)
        assertEquals(2, at())
    }

    @Test fun modeCycles() {
        fun ends() = repeat(32) { idle(1000) }
        fun mode(t: String, i: Int) {
            tap(b.btModel)
            assertEquals(t, toast())
            assertEquals(i, icon(b.btModel))
        }
        mode("单曲循环", R.drawable.icon_single_cycle)
        tap(b.btNext)
        assertEquals(1, at())
        ends()
        assertTrue(pc.isPlaying && at() == 1 && pc.playProgress < 5000)
        mode("列表随机", R.drawable.icon_list_random)
        tap(b.btNext)
        assertNotEquals(1, at())
        mode("列表循环", R.drawable.icon_list_circle)
        val p = at()
        tap(b.btNext)
        assertEquals((p + 1) % 3, at())
        ends()
        assertEquals((p + 2) % 3, at())
    }

    @Test fun favourite() {
        tap(m.ivFavorite)
        waitUntil { toast() == "收藏成功" }
        assertEquals(R.drawable.icon_favorite, icon(m.ivFavorite))
        assertTrue(liked(0))
        tap(b.btNext)
        waitUntil { icon(m.ivFavorite) == R.drawable.icon_favorite_default }
        tap(b.btPrevious)
        waitUntil { icon(m.ivFavorite) == R.drawable.icon_favorite }
        c.pause().stop().destroy()
        open()
        waitUntil { icon(m.ivFavorite) == R.drawable.icon_favorite }
        tap(m.ivFavorite)
        waitUntil { toast() == "取消收藏成功" }
        assertEquals(R.drawable.icon_favorite_default, icon(m.ivFavorite))
        assertFalse(liked(0))
    }

    @Test fun download() {
        val f = ringFile()
        tap(m.ivDownload)
        waitUntil { toast() == "下载成功：" + f.path }
        assertEquals(44 + 16000L * rings[0].duration.toInt(), f.length())
        f.delete()
        ads(true)
        tap(m.ivDownload)
        val w = dialog().window!!.decorView
        assertTrue("完整观看视频才能下载此音乐" in texts(w))
        Thread.sleep(300)
        idle(10)
        assertFalse(f.exists())
        assertTrue(click(w, "关闭"))
        waitUntil { toast() == "下载成功：" + f.path }
        assertTrue(f.length() > 0)
    }

    fun canWrite(m: Int) = shadowOf(app.getSystemService(AppOpsManager::class.java))
        .setMode(AppOpsManager.OPSTR_WRITE_SETTINGS, Process.myUid(), app.packageName, m)

    @Test fun setRingtone() {
        canWrite(AppOpsManager.MODE_ERRORED)
        tap(m.ivShare)
        val i = shadowOf(app).nextStartedActivity
        assertEquals(Settings.ACTION_MANAGE_WRITE_SETTINGS, i.action)
        assertEquals("package:" + app.packageName, i.dataString)
        canWrite(AppOpsManager.MODE_ALLOWED)
        tap(m.ivShare)
        waitUntil { toast().startsWith("设置铃声") }
        assertEquals("设置铃声成功", toast())
        assertTrue(ringFile().length() > 0)
        val v = shadowOf(app.contentResolver).insertStatements.last().contentValues
        assertEquals(rings[0].title, v.getAsString(Media.TITLE))
        val u = RingtoneManager.getActualDefaultRingtoneUri(a, RingtoneManager.TYPE_RINGTONE)
        assertTrue("$u".startsWith("${Media.EXTERNAL_CONTENT_URI}/"))
    }

    @Test fun playlist() {
        tap(m.ivMore)
        val lv = dialog().findViewById<ListView>(R.id.rv_songs)
        assertEquals(rings.map { "${it.title} - ${it.singer}" }, (0 until lv.count).map { lv.adapter.getItem(it) })
    }

    @Test fun menuSheet() {
        tap(b.btNext)
        val n = bound()
        tap(b.btMenu)
        var d = dialog()
        assertEquals(n + 1, bound())
        val rv = d.findViewById<RecyclerView>(R.id.recyclerView)
        assertEquals(listOf("设为铃声", "分享", "下载", "收藏", "设置彩铃", "详情"), texts(rv))
        assertTrue(click(rv, "收藏"))
        waitUntil { toast() == "收藏成功" && !d.isShowing }
        assertEquals(n, bound())
        assertTrue(liked(1))
        tap(b.btMenu)
        d = dialog()
        assertTrue(click(d.window!!.decorView, "详情"))
        idle(100)
        assertFalse(d.isShowing)
        assertEquals(PlayMusicActivity::class.java.name, shadowOf(app).nextStartedActivity.component!!.className)
        pc.playlistManager.getPlaylist { assertEquals(listOf(rings[1].title), it.allMusicItem.map { i -> i.title }) }
        assertTrue(pc.isPlaying)
        assertEquals(1, at())
    }
}
