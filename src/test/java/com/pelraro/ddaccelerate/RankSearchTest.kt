/*
 * Robolectric tests for the ranking tabs and the search screen, run against the local backend
 * whose URL Backend.use sets before each class. Every step runs on a paused main looper, so the
 * helpers advance it explicitly. click idles around a tap, until polls through waitUntil for a
 * value to appear, rank and search build a resumed activity and find the fragment under test, and
 * plays checks what a tapped row starts. The expected titles, counts and order come from the
 * backend's data, so changing that data means changing these assertions.
 */
package com.pelraro.ddaccelerate

import android.os.Looper.getMainLooper
import android.view.View
import android.view.inputmethod.EditorInfo
import android.widget.EditText
import androidx.recyclerview.widget.RecyclerView
import com.pelraro.ddaccelerate.service.MyPlayMusicService
import com.pelraro.ddaccelerate.ui.activity.*
import com.pelraro.ddaccelerate.ui.fragment.*
import com.scwang.smart.refresh.header.ClassicsHeader
import com.scwang.smart.refresh.layout.constant.RefreshState
import org.junit.Assert.*
import org.junit.Before
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import snow.player.PlayerClient
import java.time.Duration

@RunWith(RobolectricTestRunner::class)
class RankSearchTest {
    companion object {
        /**
         * Runs once before the class's first test, so each App that Robolectric creates per test
         * already sees the backend URL.
         */
        @BeforeClass @JvmStatic fun server() = Backend.use()
    }

    /**
     * A getter rather than a stored value, so every use returns the application Robolectric made
     * for the current test.
     */
    val app get() = RuntimeEnvironment.getApplication()

    /**
     * Installed before every test because the media setting is reset after each one.
     */
    @Before fun s() = audioDevice()

    /**
     * Advances the paused main looper's clock by ms, 20 by default, and runs the tasks that fall
     * due in that span.
     */
    fun idle(ms: Long = 20) = shadowOf(getMainLooper()).idleFor(Duration.ofMillis(ms))
    /**
     * The 500 ms idle first lets posted and delayed setup finish before the tap; the short idle
     * after it runs what the click posts.
     */
    fun click(v: View) {
        idle(500)
        v.performClick()
        idle()
    }

    /**
     * Returns the first non-null value of g and idles 20 ms on each poll. waitUntil fails the test
     * after its 5 s limit, and the !! cannot throw because the loop ends only on a non-null value.
     */
    fun <T : Any> until(g: () -> T?): T {
        var v: T? = null
        waitUntil { idle(); v = g(); v != null }
        return v!!
    }

    /**
     * findViewHolderForAdapterPosition gives null until position i is laid out, so this waits for
     * the list to bind that row.
     */
    fun row(rv: RecyclerView, i: Int) = until { rv.findViewHolderForAdapterPosition(i)?.itemView }
    /**
     * Tapping a row must make it the playing item, queue size items and open the player screen.
     * size tells whether the whole list was queued, as with 12 from the ranking, or only the
     * tapped item, as with 1 from search.
     */
    fun plays(row: View, title: String, size: Int) {
        click(row)
        val pc = PlayerClient.newInstance(app, MyPlayMusicService::class.java)
        assertEquals(title, pc.playingMusicItem?.title)
        pc.playlistManager.getPlaylist { assertEquals(size, it.size) }
        assertEquals(PlayMusicActivity::class.java.name, shadowOf(app).nextStartedActivity?.component?.className)
    }

    /**
     * setup runs create, start and resume; after the tap, the rank tab's fragment is found by its
     * "rank" tag.
     */
    fun rank(): RankFragment {
        val a = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        click(a.findViewById(R.id.tab_rank))
        return a.supportFragmentManager.findFragmentByTag("rank") as RankFragment
    }

    /**
     * ViewPager2's FragmentStateAdapter tags its fragments "f" plus the item id, here the
     * position; the wait ends only once that page's adapter holds data.
     */
    fun RankFragment.page(i: Int) =
        until { (childFragmentManager.findFragmentByTag("f$i") as? HomeRingFragment)?.takeIf { it.adapter.items.isNotEmpty() } }

    fun search(): SearchResultSubFragment {
        val a = Robolectric.buildActivity(SearchActivity::class.java).setup().get()
        return until { a.supportFragmentManager.fragments.firstOrNull() as? SearchResultSubFragment }
    }

    /**
     * Only fills the keyword field; a search still needs the button or the IME action.
     */
    fun SearchResultSubFragment.type(k: String) = requireActivity().findViewById<EditText>(R.id.et_keyword).setText(k)

    @Test fun rankTabs() {
        val r = rank()
        val b = r.binding
        // For i = 1 this expects the pager at 1 and the indicators [INVISIBLE, VISIBLE,
        // INVISIBLE].
        fun sel(i: Int) {
            assertEquals(i, b.vp2.currentItem)
            assertEquals(List(3) { if (it == i) View.VISIBLE else View.INVISIBLE }, listOf(b.viewHot, b.viewNew, b.viewTiktok).map { it.visibility })
        }
        assertEquals(3, b.vp2.adapter!!.itemCount)
        sel(0)
        val hot = r.page(0).adapter.items
        assertEquals(12, hot.size)
        assertEquals("夏日汽水", hot[0].title)
        // Comparing with a sorted copy proves the hot list already arrives in descending
        // listencount order.
        assertEquals(hot.sortedByDescending { it.listencount }, hot)
        click(b.llNew)
        sel(1)
        assertEquals("早起闹铃", r.page(1).adapter.items[0].title)
        click(b.llTiktok)
        sel(2)
        assertEquals(listOf("夏日汽水", "夜色霓虹", "笑到停不下来", "来电请接听", "雨后彩虹"), r.page(2).adapter.items.map { it.title })
        // Setting the page directly, as a swipe would, must move the indicator back too, not only
        // a tab tap.
        b.vp2.currentItem = 0
        idle()
        sel(0)
    }

    /**
     * The first hot row plays with all 12 ranking items queued.
     */
    @Test fun rankTap() {
        val p = rank().page(0)
        plays(row(p.requireView().findViewById(R.id.recyclerViewBellList), 0), "夏日汽水", 12)
    }

    @Test fun searches() {
        val f = search()
        val a = f.requireActivity()
        val srl = f.binding.fragmentSmartRefresh
        assertTrue(srl.refreshHeader is ClassicsHeader)
        click(a.findViewById(R.id.tv_search))
        // With the keyword still empty, a search tap must not request a search, so searchCallback
        // stays unset.
        assertNull(f.viewModel.searchCallback.value)
        // go runs one search and returns each row as its title followed by its singer. It waits
        // for a new result object by identity, so even an empty list equal to the old one counts,
        // then idles 1 s and requires the refresh layout to be back at None.
        fun go(k: String, run: () -> Unit): List<String> {
            val old = f.viewModel.result.value
            f.type(k)
            run()
            waitUntil { f.viewModel.result.value !== old }
            idle(1000)
            assertEquals(RefreshState.None, srl.state)
            return f.adapter.items.map { it.title + it.singer }
        }
        // A one-character keyword, searched with the button, matches three rows across two
        // singers.
        assertEquals(listOf("晨光序曲林小雨", "夏日汽水林小雨", "雨后彩虹沈月"), go("雨") { click(a.findViewById(R.id.tv_search)) })
        // The IME search action takes the same path; a keyword with no match gives an empty list.
        assertEquals(listOf<String>(), go("无此铃声") { a.findViewById<EditText>(R.id.et_keyword).onEditorAction(EditorInfo.IME_ACTION_SEARCH) })
    }

    @Test fun searchTap() {
        val f = search()
        f.type("林小雨")
        click(f.requireActivity().findViewById(R.id.tv_search))
        // Row 1 of the singer's results is the second match, and only that item is queued.
        plays(row(f.binding.recycleView, 1), "夏日汽水", 1)
        // Removing the fragment with commitNow must drop exactly one bound service connection,
        // counted before and after the removal.
        val n = shadowOf(app).boundServiceConnections.size
        f.parentFragmentManager.beginTransaction().remove(f).commitNow()
        assertEquals(n - 1, shadowOf(app).boundServiceConnections.size)
    }
}
