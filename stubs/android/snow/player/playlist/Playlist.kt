// Stand-in for the snow-player library (own code, written from the app's callers).
package snow.player.playlist

import snow.player.audio.MusicItem

class Playlist internal constructor(val allMusicItem: List<MusicItem>) {
    val size: Int get() = allMusicItem.size

    class Builder {
        private val items = ArrayList<MusicItem>()
        fun append(item: MusicItem) = apply { items += item }
        fun appendAll(items: Collection<MusicItem>) = apply { this.items += items }
        fun build() = Playlist(items.toList())
    }
}
