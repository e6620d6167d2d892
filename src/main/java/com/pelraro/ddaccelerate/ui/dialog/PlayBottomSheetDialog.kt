package com.pelraro.ddaccelerate.ui.dialog

import snow.player.audio.MusicItem

/** The player screen's menu sheet: MoreDialog's actions on the playing item. */
class PlayBottomSheetDialog(musicItem: MusicItem) : MoreDialog(musicItem)
