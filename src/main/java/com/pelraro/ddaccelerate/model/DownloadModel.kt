/*
 * Downloads a MusicItem's audio to a local file on the IO dispatcher and returns that file.
 */
package com.pelraro.ddaccelerate.model

import android.content.Context
import android.os.Environment
import com.drake.net.NetConfig
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import okhttp3.Request
import snow.player.audio.MusicItem
import java.io.File
import java.io.IOException

class DownloadModel {
    suspend fun download(context: Context, item: MusicItem): File = withContext(Dispatchers.IO) {
        // Example: a/b/song.m4a?x=1 drops the query, keeps song.m4a and gives m4a. A last segment
        // without a dot gives mp3.
        val ext = item.uri.substringBefore('?').substringAfterLast('/').substringAfterLast('.', "mp3")
        val dir = context.getExternalFilesDir(Environment.DIRECTORY_RINGTONES) ?: context.filesDir
        // Slashes in the title become underscores, so the name stays a single path segment.
        val file = File(dir, "${item.musicId}_${item.title.replace('/', '_')}.$ext")
        NetConfig.okHttpClient.newCall(Request.Builder().url(item.uri).build()).execute().use { r ->
            if (!r.isSuccessful) throw IOException("HTTP ${r.code}")
            file.outputStream().use { r.body!!.byteStream().copyTo(it) }
        }
        file
    }
}
