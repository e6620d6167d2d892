// Stand-in for the snow-player library (own code, written from the app's callers).
package snow.player.lifecycle

import android.content.Context
import android.os.Handler
import android.os.Looper
import android.widget.SeekBar
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import snow.player.PlayMode
import snow.player.PlaybackState
import snow.player.PlayerClient
import snow.player.Sub
import snow.player.audio.MusicItem
import java.util.Locale

class PlayerViewModel : ViewModel() {
    lateinit var playerClient: PlayerClient
        private set
    var isInitialized = false
        private set
    private var autoDisconnect = false
    private var tracking = false
    val title = MutableLiveData<String>()
    val artist = MutableLiveData<String>()
    val album = MutableLiveData<String>()
    val iconUri = MutableLiveData<String>()
    val duration = MutableLiveData<Int>()
    val playProgress = MutableLiveData<Int>()
    val textDuration = MutableLiveData<String>()
    val textPlayProgress = MutableLiveData<String>()
    val playbackState = MutableLiveData<PlaybackState>()
    val playingMusicItem = MutableLiveData<MusicItem>()
    val playMode = MutableLiveData<PlayMode>()
    private val h = Handler(Looper.getMainLooper())
    private val tick = object : Runnable {
        override fun run() {
            h.removeCallbacks(this)
            sync()
            if (playerClient.isPlaying) h.postDelayed(this, 500)
        }
    }

    fun init(context: Context, playerClient: PlayerClient, enableAutoDisconnect: Boolean) {
        if (isInitialized) return
        this.playerClient = playerClient
        autoDisconnect = enableAutoDisconnect
        isInitialized = true
        playerClient.add(null, Sub(playerClient,
            s = { s, _ -> playbackState.value = s; tick.run() },
            i = { _, _, _ -> sync() },
            m = { playMode.value = it }))
    }

    fun setAutoDisconnect(enable: Boolean) {
        autoDisconnect = enable
    }

    fun setPlayMode(mode: PlayMode) = playerClient.setPlayMode(mode)
    fun play() = playerClient.play()
    fun pause() = playerClient.pause()
    fun skipToNext() = playerClient.skipToNext()
    fun skipToPrevious() = playerClient.skipToPrevious()

    fun onStartTrackingTouch(seekBar: SeekBar) {
        tracking = true
    }

    fun onStopTrackingTouch(seekBar: SeekBar) {
        tracking = false
        playerClient.seekTo(seekBar.progress)
        put(playProgress, seekBar.progress)
        put(textPlayProgress, fmt(seekBar.progress))
    }

    private fun sync() {
        val c = playerClient
        c.playingMusicItem?.let {
            put(playingMusicItem, it); put(title, it.title); put(artist, it.artist); put(album, it.album); put(iconUri, it.iconUri)
        }
        val d = c.playingMusicItemDuration
        put(duration, d); put(textDuration, fmt(d))
        if (!tracking) c.playProgress.let { put(playProgress, it); put(textPlayProgress, fmt(it)) }
    }

    // Sets only on change, so observers (e.g. image loads) are not re-run by every tick.
    private fun <T> put(l: MutableLiveData<T>, v: T) {
        if (l.value != v) l.value = v
    }

    private fun fmt(ms: Int) = String.format(Locale.ROOT, "%02d:%02d", ms / 60000, ms / 1000 % 60)

    override fun onCleared() {
        h.removeCallbacks(tick)
        if (autoDisconnect && isInitialized) playerClient.disconnect()
    }
}
