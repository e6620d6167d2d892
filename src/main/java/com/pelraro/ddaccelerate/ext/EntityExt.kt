/*
 * Copies a player MusicItem's id, title, artist, icon and URI into a FavoriteEntity.
 */
package com.pelraro.ddaccelerate.ext

import com.pelraro.ddaccelerate.entity.FavoriteEntity
import snow.player.audio.MusicItem

object EntityExt {
    fun MusicItem.toFavoriteEntity() = FavoriteEntity(musicId, title, artist, iconUri, uri)
}
