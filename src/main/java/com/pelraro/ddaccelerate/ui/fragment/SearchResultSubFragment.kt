/*
 * Lists ring search results from a SearchViewModel shared with the host activity and starts
 * playing a tapped ring. A searchCallback emission starts the refresh layout's autoRefresh, and a
 * non-null result list is submitted to the adapter and ends that refresh as successful. Tapping a
 * row builds a one-song playlist, passes it to a PlayerClient bound to MyPlayMusicService and
 * opens PlayMusicActivity. The client connects in initView and disconnects in onDestroyView, the
 * same span in which the binding is valid.
 */
package com.pelraro.ddaccelerate.ui.fragment

import android.content.Context
import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import androidx.core.os.bundleOf
import androidx.fragment.app.activityViewModels
import androidx.recyclerview.widget.LinearLayoutManager
import com.pelraro.ddaccelerate.R
import com.pelraro.ddaccelerate.base.RootFragment
import com.pelraro.ddaccelerate.databinding.FragmentSearchRingBinding
import com.pelraro.ddaccelerate.databinding.ItemSearchRingBinding
import com.pelraro.ddaccelerate.entity.RingEntity
import com.pelraro.ddaccelerate.ext.getBinding
import com.pelraro.ddaccelerate.ext.throttleClickListener
import com.pelraro.ddaccelerate.service.MyPlayMusicService
import com.pelraro.ddaccelerate.ui.activity.PlayMusicActivity
import com.pelraro.ddaccelerate.ui.viewmodel.SearchViewModel
import com.chad.library.adapter4.BaseQuickAdapter
import com.chad.library.adapter4.viewholder.QuickViewHolder
import snow.player.PlayerClient
import snow.player.audio.MusicItem
import snow.player.playlist.Playlist

class SearchResultSubFragment : RootFragment(R.layout.fragment_search_ring) {

    /**
     * Scoped to the activity, so a search started by another fragment of that activity reaches
     * these observers.
     */
    val viewModel by activityViewModels<SearchViewModel>()

    /**
     * Created on first use in initView; requireContext means the fragment must be attached by
     * then.
     */
    val playerClient by lazy { PlayerClient.newInstance(requireContext(),MyPlayMusicService::class.java) }

    private var _binding: FragmentSearchRingBinding? = null
    val binding: FragmentSearchRingBinding
        get() = _binding ?: throw IllegalArgumentException("The property of binding has been destroyed.")


    override fun onDestroyView() {
        super.onDestroyView()
        _binding = null
        // Pairs with the connect in initView.
        playerClient.disconnect()
    }

    override fun initView(view: View, savedInstanceState: Bundle?) {
        _binding = FragmentSearchRingBinding.bind(view)

        playerClient.connect()

        // Both observers follow viewLifecycleOwner, so they stop before onDestroyView clears the
        // binding they touch.
        viewModel.searchCallback.observe(viewLifecycleOwner) {
            binding.fragmentSmartRefresh.autoRefresh()
        }

        // A null result leaves both the list and the refresh indicator as they were.
        viewModel.result.observe(viewLifecycleOwner) { result ->
            if (result != null) {
                adapter.submitList(result)
                binding.fragmentSmartRefresh.finishRefresh(true)
            }
        }

        binding.recycleView.layoutManager = LinearLayoutManager(requireContext())
        binding.recycleView.adapter = adapter


    }

    /**
     * Belongs to the fragment rather than its view, so the submitted list outlives the view and is
     * reattached in initView.
     */
    val adapter = object : BaseQuickAdapter<RingEntity, QuickViewHolder>() {

        override fun onBindViewHolder(holder: QuickViewHolder, position: Int, item: RingEntity?) {
            if (item != null) {
                val binding = holder.itemView.getBinding(ItemSearchRingBinding::class.java)
                binding.tvTitle.text = item.title
                binding.tvSinger.text = item.singer
                binding.tvDuration.text = "${item.duration}秒"
                binding.tvPlayCount.text = item.listencount.toString()
                // Set again on every bind, so a recycled row always plays the item it currently
                // shows.
                binding.root.throttleClickListener {
                    // Duration is read as seconds and multiplied by 1000 for the item, so 30
                    // becomes 30000; the listen count travels in the extras under "count".
                    val playList = Playlist.Builder().append(
                        MusicItem.Builder()
                            .setMusicId(item.id.toString())
                            .setTitle(item.title)
                            .setArtist(item.singer)
                            .setAlbum(item.aword)
                            .setDuration(item.duration.toInt() * 1000)
                            .setUri(item.audiourl)
                            .setIconUri(item.imgurl)
                            .setExtra(bundleOf("count" to item.listencount))
                            .build()
                    ).build()

                    // The playlist holds only this one song
                    playerClient.setPlaylist(playList,0,true)
                    // Opened right after the playlist is handed over; setPlaylist's true argument
                    // requests playback to start.
                    PlayMusicActivity.forward(requireContext())



                }
            }
        }

        override fun onCreateViewHolder(
            context: Context,
            parent: ViewGroup,
            viewType: Int
        ): QuickViewHolder {
            // Inflates each row from item_search_ring; onBindViewHolder gets that row's binding
            // from the item view.
            return QuickViewHolder(R.layout.item_search_ring, parent)
        }
    }

}
