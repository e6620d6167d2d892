/*
 * Shows a bottom-anchored dialog that lists actions for one MusicItem in a four-column grid, and
 * runs the chosen action on that item. initView binds the layout, connects the player client,
 * wires the cancel button and fills the grid through loadData. onDestroyView clears the binding
 * and disconnects the client. A tap on a grid cell is routed by its MoreEntity value to the ring
 * view model, the favorite model, the player client or the open hooks playSong and deleteSong.
 * Subclasses change the offered actions by overriding loadData and supply deletion by overriding
 * deleteSong.
 */
package com.pelraro.ddaccelerate.ui.dialog

import android.content.Context
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.widget.Toast
import androidx.recyclerview.widget.GridLayoutManager
import com.pelraro.ddaccelerate.R
import com.pelraro.ddaccelerate.base.BaseDialog
import com.pelraro.ddaccelerate.databinding.ItemMoreSheetBinding
import com.pelraro.ddaccelerate.databinding.MoreBottomSheetDialogBinding
import com.pelraro.ddaccelerate.entity.MoreEntity
import com.pelraro.ddaccelerate.ext.EntityExt
import com.pelraro.ddaccelerate.ext.getBinding
import com.pelraro.ddaccelerate.ext.throttleClickListener
import com.pelraro.ddaccelerate.model.DownloadModel
import com.pelraro.ddaccelerate.model.FavoriteModel
import com.pelraro.ddaccelerate.service.MyPlayMusicService
import com.pelraro.ddaccelerate.ui.activity.PlayMusicActivity
import com.pelraro.ddaccelerate.ui.viewmodel.RingViewModel
import com.chad.library.adapter4.BaseQuickAdapter
import com.chad.library.adapter4.viewholder.QuickViewHolder
import com.drake.net.utils.scopeNetLife
import snow.player.PlayerClient
import snow.player.audio.MusicItem
import snow.player.playlist.Playlist

open class MoreDialog(private val musicItem: MusicItem) : BaseDialog() {

    /**
     * Set only between initView and onDestroyView; read it through binding, which throws outside
     * that window.
     */
    private var _binding: MoreBottomSheetDialogBinding? = null
    val downloadModel: DownloadModel by lazy { DownloadModel() }
    val ringViewModel: RingViewModel by lazy { RingViewModel() }
    val favoriteModel: FavoriteModel by lazy { FavoriteModel() }
    /**
     * Built when the dialog is constructed, but its click handlers call requireActivity and
     * requireContext only when a cell is tapped, so the dialog must be attached by then.
     */
    val adapter: BaseQuickAdapter<MoreEntity, QuickViewHolder> =
        object : BaseQuickAdapter<MoreEntity, QuickViewHolder>() {
            override fun onCreateViewHolder(context: Context, parent: ViewGroup, viewType: Int): QuickViewHolder {
                return QuickViewHolder(R.layout.item_more_sheet, parent)
            }

            override fun onBindViewHolder(holder: QuickViewHolder, position: Int, item: MoreEntity?) {
                item?.apply {
                    // A click listener is set on every bind and captures the item the cell shows
                    // now, so a recycled cell acts on its current item.
                    val binding = holder.itemView.getBinding(ItemMoreSheetBinding::class.java)
                    binding.tvName.text = type
                    binding.iv.setImageResource(icon)
                    binding.root.throttleClickListener {
                        // DELETE is reached only when an overriding loadData puts it in the list,
                        // because the default list leaves it out.
                        when(item){
                            MoreEntity.RING -> ringViewModel.setRing(requireActivity(),musicItem)
                            MoreEntity.SHARE -> {
                                Toast.makeText(requireContext(), "分享微信", Toast.LENGTH_SHORT).show()
                                dismiss()
                            }
                            MoreEntity.DOWN -> ringViewModel.downloadRing(requireActivity(),musicItem)
                            MoreEntity.FAVORAT -> {
                                val favoriteEntity = with(EntityExt) { musicItem.toFavoriteEntity() }

                                // Checks the liked state first, so an item that is already liked
                                // skips like and still shows the toast. The toast shows only when
                                // the final state is liked, and the dialog closes either way.
                                scopeNetLife {
                                    // Only add to favorites when not already liked
                                    var isLike = favoriteModel.isLike(favoriteEntity.id)
                                    if (!isLike){
                                        isLike = favoriteModel.like(favoriteEntity)
                                    }

                                    if (isLike) Toast.makeText(requireContext(), "收藏成功", Toast.LENGTH_SHORT).show()
                                    dismiss()
                                }
                            }
                            MoreEntity.CR -> {
                                Toast.makeText(requireContext(), "设置彩铃", Toast.LENGTH_SHORT).show()
                                dismiss()
                            }
                            MoreEntity.DETAIL -> {
                                playSong()
                                dismiss()
                            }
                            MoreEntity.DELETE -> {
                                deleteSong()
                                dismiss()
                            }
                            else -> {}
                        }
                    }
                }
            }
        }
    
    open fun deleteSong()  = Unit

    override fun getLayoutId(): Int = R.layout.more_bottom_sheet_dialog

    /**
     * Created lazily because requireContext needs an attached dialog; initView is the first place
     * that touches it.
     */
    val playerClient: PlayerClient by lazy {
        PlayerClient.newInstance(
            requireContext(),
            MyPlayMusicService::class.java
        )
    }

    override fun initView(view: View) {
        _binding = MoreBottomSheetDialogBinding.bind(view)
        playerClient.connect()
        binding.tvCancel.throttleClickListener {
            dismiss()
        }

        // With four columns, the six default actions fill one row of four and a second row of two.
        binding.recyclerView.layoutManager = GridLayoutManager(requireContext(),4)
        binding.recyclerView.adapter = adapter

        loadData()
    }

    open fun loadData(){
        // The order of this list is the order of the grid cells.
        adapter.submitList(
            listOf(MoreEntity.RING,
                    MoreEntity.SHARE,
                    MoreEntity.DOWN,
                    MoreEntity.FAVORAT,
                    MoreEntity.CR,
                    MoreEntity.DETAIL))
    }

    override fun getGravity(): Int = Gravity.BOTTOM


    override fun onDestroyView() {
        super.onDestroyView()
        _binding = null
        // Pairs with the connect in initView.
        playerClient.disconnect()
    }

    /**
     * Throws with this message if read before initView or after onDestroyView.
     */
    val binding : MoreBottomSheetDialogBinding
    get() = requireNotNull(_binding){"The property of binding has been destroyed."}

    /**
     * Replaces the player's playlist with one holding only musicItem, sets position 0 with the
     * flag true, then opens the player screen.
     */
    open fun playSong() {
        val builder = Playlist.Builder()
        builder.append(musicItem)
        val playlist = builder.build()
        playerClient.setPlaylist(playlist,0,true)

        PlayMusicActivity.forward(requireContext())
        dismiss()
    }
}
