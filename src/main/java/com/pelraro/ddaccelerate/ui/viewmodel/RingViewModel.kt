/*
 * Per-item actions for the player: recording play history, downloading, and making a downloaded
 * file the phone ringtone. Download and ringtone work both go through toastResult, which runs the
 * suspend block in the activity's lifecycleScope. It then toasts either the block's returned text
 * or a fixed failure text. History is written directly on the caller's thread.
 */
package com.pelraro.ddaccelerate.ui.viewmodel

import android.content.Intent
import android.database.sqlite.SQLiteDatabase
import android.media.RingtoneManager
import android.net.Uri
import android.os.Environment
import android.provider.MediaStore.Audio.Media
import android.provider.Settings
import android.webkit.MimeTypeMap
import android.widget.Toast
import androidx.core.content.contentValuesOf
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.ViewModel
import androidx.lifecycle.lifecycleScope
import com.pelraro.ddaccelerate.App
import com.pelraro.ddaccelerate.ext.EntityExt.toFavoriteEntity
import com.pelraro.ddaccelerate.model.AppDbHelper
import com.pelraro.ddaccelerate.model.DownloadModel
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import snow.player.audio.MusicItem

class RingViewModel : ViewModel() {
    private val downloadModel = DownloadModel()

    fun updateMusicHistory(item: MusicItem) {
        // The row reuses the favorite columns plus play_time. id is the primary key, so replaying
        // an item replaces its row and refreshes the time instead of adding a duplicate.
        val values = AppDbHelper.values(item.toFavoriteEntity()).apply { put("play_time", System.currentTimeMillis()) }
        AppDbHelper.get(App.instance).writableDatabase
            .insertWithOnConflict("history", null, values, SQLiteDatabase.CONFLICT_REPLACE)
    }

    fun downloadRing(activity: FragmentActivity, item: MusicItem) = toastResult(activity, "下载失败") {
        "下载成功：" + downloadModel.download(activity, item).path
    }

    fun setRing(activity: FragmentActivity, item: MusicItem) {
        // Without write-settings permission, it opens this app's permission page and returns. The
        // user must start the action again after granting it.
        if (!Settings.System.canWrite(activity)) {
            activity.startActivity(Intent(Settings.ACTION_MANAGE_WRITE_SETTINGS, Uri.parse("package:" + activity.packageName)))
            Toast.makeText(activity, "请允许修改系统设置", Toast.LENGTH_SHORT).show()
            return
        }
        toastResult(activity, "设置铃声失败") {
            // The file is downloaded first, then copied into a new MediaStore audio entry under
            // Ringtones that is marked as a ringtone.
            val file = downloadModel.download(activity, item)
            withContext(Dispatchers.IO) {
                val values = contentValuesOf(
                    Media.DISPLAY_NAME to file.name,
                    Media.TITLE to item.title,
                    Media.MIME_TYPE to (MimeTypeMap.getSingleton().getMimeTypeFromExtension(file.extension) ?: "audio/mpeg"),
                    Media.RELATIVE_PATH to Environment.DIRECTORY_RINGTONES,
                    Media.IS_RINGTONE to true
                )
                // A null insert result raises an exception, which toastResult turns into the
                // failure toast.
                val uri = activity.contentResolver.insert(Media.EXTERNAL_CONTENT_URI, values) ?: error("insert failed")
                activity.contentResolver.openOutputStream(uri)?.use { out -> file.inputStream().use { it.copyTo(out) } }
                // The new entry's URI, not the private file, becomes the default ringtone.
                RingtoneManager.setActualDefaultRingtoneUri(activity, RingtoneManager.TYPE_RINGTONE, uri)
            }
            "设置铃声成功"
        }
    }

    private fun toastResult(activity: FragmentActivity, fail: String, block: suspend () -> String) {
        activity.lifecycleScope.launch {
            val msg = try {
                block()
            } catch (e: CancellationException) {
                // Cancellation is rethrown, so a destroyed activity ends the coroutine without any
                // toast.
                throw e
            } catch (e: Exception) {
                // Any other exception yields the fixed failure text, and its details are dropped.
                fail
            }
            Toast.makeText(activity, msg, Toast.LENGTH_SHORT).show()
        }
    }
}
