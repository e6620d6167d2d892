/*
 * Shapes of server responses and stored rows. Each page entity wraps a data object whose cols
 * field holds the list items, and BaseEntity carries only a code and a message. RingPageEntity is
 * what HomeRingFragment's POST decodes.
 */
package com.pelraro.ddaccelerate.entity

class RingCategoryPageEntity(val data: Data) {
    class Data(val cols: List<RingCategoryItemEntity>)
}

data class RingCategoryItemEntity(val id: Int, val name: String)

class ColorRingCategoryPageEntity(val data: Data) {
    class Data(val cols: List<ColorRingCategoryItemEntity>)
}

data class ColorRingCategoryItemEntity(val id: Int, val name: String)

/**
 * duration is in seconds: HomeRingFragment shows it with a seconds suffix and multiplies it by
 * 1000 for the player.
 */
data class RingEntity(
    val id: Long, val title: String, val singer: String, val aword: String, val duration: Long,
    val audiourl: String, val imgurl: String, val listencount: Long
)

class RingPageEntity(val data: Data) {
    class Data(val cols: List<RingEntity>)
}

data class FavoriteEntity(val id: String, val title: String, val artist: String, val iconUri: String, val uri: String)

class InstallEntity(val data: Data) {
    class Data(val djid: String, val is_show_ad: Boolean, val is_check_flag: Boolean, val is_motivation_video: Boolean)
}

class OutNetIpEntity(val data: Data) {
    class Data(val ip: String, val location: String)
}

class BaseEntity(val code: Int, val msg: String)
