// Stand-in for the snow-player library (own code, written from the app's callers).
package snow.player.audio

import android.os.Bundle

class MusicItem(
    val musicId: String, val title: String, val artist: String, val album: String,
    val uri: String, val iconUri: String, val duration: Int, val extra: Bundle?
) {
    class Builder {
        private var musicId = ""
        private var title = ""
        private var artist = ""
        private var album = ""
        private var uri = ""
        private var iconUri = ""
        private var duration = 0
        private var extra: Bundle? = null

        fun setMusicId(v: String) = apply { musicId = v }
        fun setTitle(v: String) = apply { title = v }
        fun setArtist(v: String) = apply { artist = v }
        fun setAlbum(v: String) = apply { album = v }
        fun setUri(v: String) = apply { uri = v }
        fun setIconUri(v: String) = apply { iconUri = v }
        fun setDuration(v: Int) = apply { duration = v }
        fun setExtra(v: Bundle?) = apply { extra = v }
        fun build() = MusicItem(musicId, title, artist, album, uri, iconUri, duration, extra)
    }
}
