/*
 * Shared test helpers: one local backend server per ad setting with its URL published as a system
 * property, a fixed media length for every audio source, and a polling wait that keeps the main
 * looper running.
 */
package com.pelraro.ddaccelerate

import android.os.Looper
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowMediaPlayer
import server.BackendServer

/** Starts the backend stand-in in this JVM (once per ad setting) and points the app at it, as the setting does. */
object Backend {
    /**
     * Keyed by the ads flag, so later classes reuse the server already started for that flag.
     */
    private val urls = mutableMapOf<Boolean, String>()

    /** Call from @BeforeClass: the App reads the setting when Robolectric creates it for each test. */
    fun use(ads: Boolean = false) {
        // Port 0 lets the system pick a free port, which is read back from the server's address.
        val url = urls.getOrPut(ads) { "http://127.0.0.1:${BackendServer.start(0, ads).address.port}" }
        System.setProperty("app.base_url", url)
    }
}

/** Call from @Before (reset after each test): every audio source plays as a 30 s track on the simulated device. */
fun audioDevice() = ShadowMediaPlayer.setMediaInfoProvider { ShadowMediaPlayer.MediaInfo(30_000, 0) }

/** Runs the main looper, letting network threads answer, until [done] holds (or fails after [millis]). */
fun waitUntil(millis: Long = 5000, done: () -> Boolean) {
    val end = System.currentTimeMillis() + millis
    while (!done()) {
        check(System.currentTimeMillis() < end) { "condition not met in $millis ms" }
        // Sleeping gives network threads time to answer before the looper runs what they posted.
        Thread.sleep(10)
        shadowOf(Looper.getMainLooper()).idle()
    }
}
