// Stand-in for the snow-player library (own code, written from the app's callers).
package snow.player

import android.app.Service
import android.content.ComponentName
import android.content.Context
import android.content.Intent
import android.content.ServiceConnection
import android.media.MediaPlayer
import android.os.Handler
import android.os.IBinder
import android.os.Looper
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.LifecycleOwner
import snow.player.audio.MusicItem
import snow.player.playlist.Playlist
import kotlin.random.Random

enum class PlaybackState { NONE, PLAYING, PAUSED, STOPPED, ERROR }

enum class PlayMode { PLAYLIST_LOOP, LOOP, SHUFFLE }

open class PlayerService : Service() {
    /**
     * Returns no binder and plays nothing here; in the library this service hosts playback and
     * clients reach it through its binder, while here Player plays in the caller's own process.
     */
    override fun onBind(intent: Intent?): IBinder? = null
}

internal class Sub(
    val c: PlayerClient,
    val s: ((PlaybackState, String?) -> Unit)? = null,
    val i: ((MusicItem?, Int, Int) -> Unit)? = null,
    val m: ((PlayMode) -> Unit)? = null
)

// The one player of a service class in this process, shared by all its clients.
internal class Player(val app: Context) {
    private val h = Handler(Looper.getMainLooper())
    val subs = mutableListOf<Sub>()
    var playlist = Playlist(emptyList())
    var pos = -1
    var item: MusicItem? = null
    var state = PlaybackState.NONE
    var error: String? = null
    var mode = PlayMode.PLAYLIST_LOOP
    private var mp: MediaPlayer? = null
    private var prepared = false
    private var want = false

    val progress: Int get() = if (prepared) mp?.currentPosition ?: 0 else 0
    val duration: Int get() = (if (prepared) mp?.duration else null)?.takeIf { it > 0 } ?: item?.duration ?: 0

    fun main(f: () -> Unit) {
        if (Looper.myLooper() == Looper.getMainLooper()) f() else h.post(f)
    }

    private fun emit(s: PlaybackState, e: String? = null) {
        state = s; error = e
        main { subs.toList().forEach { it.s?.invoke(s, e) } }
    }

    fun setPlaylist(pl: Playlist, p: Int, play: Boolean) {
        playlist = pl
        load(p, play)
    }

    private fun load(p: Int, play: Boolean) {
        mp?.release(); mp = null; prepared = false; want = play
        pos = if (playlist.size == 0) -1 else p.coerceIn(0, playlist.size - 1)
        val cur = playlist.allMusicItem.getOrNull(pos)
        val ps = pos
        item = cur
        main { subs.toList().forEach { s -> s.i?.invoke(cur, ps, 0) } }
        if (cur == null) return emit(PlaybackState.STOPPED)
        if (!play && state == PlaybackState.PLAYING) emit(PlaybackState.PAUSED)
        val m = MediaPlayer()
        mp = m
        m.setOnPreparedListener { prepared = true; if (want) start() }
        m.setOnCompletionListener { h.post { if (mp === m) skip(if (mode == PlayMode.LOOP) 0 else 1) } }
        m.setOnErrorListener { _, w, x -> fail("MediaPlayer error $w/$x"); true }
        try {
            m.setDataSource(cur.uri)
            m.prepareAsync()
        } catch (e: Exception) {
            fail(e.toString())
        }
    }

    private fun fail(e: String) {
        mp?.release(); mp = null; prepared = false
        emit(PlaybackState.ERROR, e)
    }

    private fun start() {
        mp?.start()
        emit(PlaybackState.PLAYING)
    }

    fun play() {
        when {
            item == null -> return
            prepared -> start()
            mp == null -> load(pos, true) // after an error: retry the current track
            else -> want = true
        }
    }

    fun pause() {
        want = false
        val m = mp ?: return
        if (prepared && m.isPlaying) m.pause()
        if (state == PlaybackState.PLAYING) emit(PlaybackState.PAUSED)
    }

    fun skip(d: Int) {
        val n = playlist.size
        if (n == 0) return
        load(when (mode) {
            PlayMode.SHUFFLE -> if (n == 1) pos else (pos + 1 + Random.nextInt(n - 1)) % n
            else -> (pos + d + n) % n
        }, true)
    }

    fun changeMode(m: PlayMode) {
        mode = m
        main { subs.toList().forEach { it.m?.invoke(m) } }
    }

    fun seek(ms: Int) {
        if (prepared) mp?.seekTo(ms)
    }
}

class PlayerClient private constructor(private val p: Player, private val svc: Class<out PlayerService>) {
    val playlistManager = PlaylistManager()
    val isPlaying: Boolean get() = p.state == PlaybackState.PLAYING
    val playingMusicItem: MusicItem? get() = p.item
    val playMode: PlayMode get() = p.mode
    val playProgress: Int get() = p.progress
    val playingMusicItemDuration: Int get() = p.duration
    private var connected = false
    private val connection = object : ServiceConnection {
        override fun onServiceConnected(name: ComponentName?, service: IBinder?) {}
        override fun onServiceDisconnected(name: ComponentName?) {}
    }

    fun connect() {
        connect {}
    }

    // Binds this client to the player service until disconnect.
    fun connect(callback: (Boolean) -> Unit) {
        runCatching { p.app.startService(Intent(p.app, svc)) }
        if (!connected) connected = p.app.bindService(Intent(p.app, svc), connection, Context.BIND_AUTO_CREATE)
        // Always reports true here, even when binding fails, while the library's connect callback
        // tells whether the connection succeeded.
        p.main { callback(true) }
    }

    fun setPlaylist(playlist: Playlist, position: Int, playOnPrepared: Boolean) = p.setPlaylist(playlist, position, playOnPrepared)
    fun play() = p.play()
    fun pause() = p.pause()
    fun skipToNext() = p.skip(1)
    fun skipToPrevious() = p.skip(-1)
    fun setPlayMode(mode: PlayMode) = p.changeMode(mode)
    fun seekTo(ms: Int) = p.seek(ms)

    fun addOnPlaybackStateChangeListener(owner: LifecycleOwner, listener: (PlaybackState, String?) -> Unit) =
        add(owner, Sub(this, s = listener))

    fun addOnPlayingMusicItemChangeListener(owner: LifecycleOwner, listener: (MusicItem?, Int, Int) -> Unit) =
        add(owner, Sub(this, i = listener))

    // Registers sub until owner is destroyed (null owner: until disconnect) and tells it the current state.
    internal fun add(owner: LifecycleOwner?, sub: Sub) {
        if (owner?.lifecycle?.currentState == Lifecycle.State.DESTROYED) return
        p.subs += sub
        owner?.lifecycle?.addObserver(LifecycleEventObserver { _, e -> if (e == Lifecycle.Event.ON_DESTROY) p.subs.remove(sub) })
        sub.s?.invoke(p.state, p.error)
        sub.i?.invoke(p.item, p.pos, 0)
        sub.m?.invoke(p.mode)
    }

    fun disconnect() {
        p.subs.removeAll { it.c === this }
        if (connected) p.app.unbindService(connection)
        connected = false
    }

    inner class PlaylistManager {
        fun getPlaylist(callback: (Playlist) -> Unit) = callback(p.playlist)
    }

    companion object {
        private val players = HashMap<Class<*>, Player>()

        fun newInstance(context: Context, playerService: Class<out PlayerService>): PlayerClient {
            val app = context.applicationContext ?: context
            val p = players[playerService]?.takeIf { it.app === app } ?: Player(app).also { players[playerService] = it }
            return PlayerClient(p, playerService)
        }
    }
}
