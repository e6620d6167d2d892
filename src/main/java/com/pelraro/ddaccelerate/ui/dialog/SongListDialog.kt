/*
 * A bottom-gravity dialog listing the given items as "title - artist" lines in the platform's
 * one-line list item. The rows have no click handling.
 */
package com.pelraro.ddaccelerate.ui.dialog

import android.view.Gravity
import android.view.View
import android.widget.ArrayAdapter
import android.widget.ListView
import com.pelraro.ddaccelerate.R
import com.pelraro.ddaccelerate.base.BaseDialog
import snow.player.audio.MusicItem

class SongListDialog(private val items: List<MusicItem>) : BaseDialog() {
    override fun getLayoutId(): Int = R.layout.dialog_song_list

    override fun getGravity(): Int = Gravity.BOTTOM

    override fun initView(view: View) {
        // The id rv_songs must belong to a ListView here.
        view.findViewById<ListView>(R.id.rv_songs).adapter = ArrayAdapter(
            requireContext(), android.R.layout.simple_list_item_1, items.map { "${it.title} - ${it.artist}" })
    }
}
