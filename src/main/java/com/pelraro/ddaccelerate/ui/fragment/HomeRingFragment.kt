/*
 * Ring list screen: the arguments written by ringArgs choose the POST path and its single form
 * parameter, and the response's data.cols fills the adapter. A tap turns the adapter's entire list
 * into a player playlist starting at the tapped row, then opens PlayMusicActivity. The list shown
 * and the playlist come from the same adapter items, so row positions match playlist indexes.
 * Subclasses only add a newInstance with another path and key.
 */
package com.pelraro.ddaccelerate.ui.fragment

import android.content.Context
import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import androidx.core.os.bundleOf
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.LinearLayoutManager
import com.pelraro.ddaccelerate.AppConst
import com.pelraro.ddaccelerate.R
import com.pelraro.ddaccelerate.base.RootFragment
import com.pelraro.ddaccelerate.databinding.FragmentRingBillBinding
import com.pelraro.ddaccelerate.databinding.ItemSearchRingBinding
import com.pelraro.ddaccelerate.entity.RingEntity
import com.pelraro.ddaccelerate.entity.RingPageEntity
import com.pelraro.ddaccelerate.ext.getBinding
import com.pelraro.ddaccelerate.ext.throttleClickListener
import com.pelraro.ddaccelerate.service.MyPlayMusicService
import com.pelraro.ddaccelerate.ui.activity.PlayMusicActivity
import com.chad.library.adapter4.BaseQuickAdapter
import com.chad.library.adapter4.viewholder.QuickViewHolder
import com.drake.net.Post
import com.drake.net.utils.scopeNetLife
import snow.player.PlayerClient
import snow.player.audio.MusicItem
import snow.player.playlist.Playlist

/** Sets the request (AppConst.request_url + path, one form param key=value) a ring list page loads. */
internal fun <T : Fragment> T.ringArgs(path: String, key: String, value: String): T =
    apply { arguments = bundleOf("path" to path, "key" to key, "value" to value) }

/** A ring list; a tap plays the whole list from the tapped ring. Subclasses only change the request. */
open class HomeRingFragment : RootFragment(R.layout.fragment_ring_bill) {
    companion object {
        fun newInstance(categoryId: String) = HomeRingFragment().ringArgs("ring/getFreeRingList", "id", categoryId)
    }

    /**
     * Lazy, so requireContext runs after attach; the connect call in initView is its first use.
     */
    val playerClient by lazy { PlayerClient.newInstance(requireContext(), MyPlayMusicService::class.java) }

    val adapter = object : BaseQuickAdapter<RingEntity, QuickViewHolder>() {
        override fun onCreateViewHolder(context: Context, parent: ViewGroup, viewType: Int) =
            QuickViewHolder(R.layout.item_search_ring, parent)

        override fun onBindViewHolder(holder: QuickViewHolder, position: Int, item: RingEntity?) {
            if (item == null) return
            // getBinding stores the binding in the row's tag, so the id lookups run once per row
            // view.
            holder.itemView.getBinding(ItemSearchRingBinding::class.java).run {
                tvTitle.text = item.title
                tvSinger.text = item.singer
                // duration is in seconds: 30 is shown here with the seconds suffix and becomes
                // 30000 ms in play.
                tvDuration.text = "${item.duration}秒"
                tvPlayCount.text = item.listencount.toString()
                // Each bind replaces the row's listener, so a tap plays the position this row was
                // last bound to.
                root.throttleClickListener { play(position) }
            }
        }
    }

    override fun initView(view: View, savedInstanceState: Bundle?) {
        playerClient.connect()
        FragmentRingBillBinding.bind(view).recyclerViewBellList.let {
            it.layoutManager = LinearLayoutManager(requireContext())
            it.adapter = adapter
        }
        // requireArguments throws for an instance not built through ringArgs.
        val args = requireArguments()
        scopeNetLife {
            val page = Post<RingPageEntity>(AppConst.request_url + args.getString("path")) {
                // key must be present; value is passed as given.
                param(args.getString("key")!!, args.getString("value"))
            }.await()
            // On failure, the catch below only prints the error, and the adapter keeps what it
            // had.
            adapter.submitList(page.data.cols)
        }.catch { it.printStackTrace() }
    }

    fun play(position: Int) {
        val playlist = Playlist.Builder().appendAll(adapter.items.map {
            MusicItem.Builder()
                .setMusicId(it.id.toString())
                .setTitle(it.title)
                .setArtist(it.singer)
                .setAlbum(it.aword)
                .setDuration(it.duration.toInt() * 1000)
                .setUri(it.audiourl)
                .setIconUri(it.imgurl)
                .setExtra(bundleOf("count" to it.listencount))
                .build()
        }).build()
        // The whole list is set with the tapped index as the start, so next and previous walk the
        // same list; true starts playback.
        playerClient.setPlaylist(playlist, position, true)
        PlayMusicActivity.forward(requireContext())
    }
}
