package com.pelraro.ddaccelerate

import android.app.Activity
import android.app.Dialog
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.Canvas
import android.os.Looper
import android.os.Process
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowMediaPlayer
import org.robolectric.shadows.ShadowProcess
import java.io.File
import java.time.Duration

/**
 * The host's part of a start, not a test: resolves the manifest's LAUNCHER activity, starts it, lets the main looper
 * run so the app goes on by itself, starts each activity the app asks for, answers the consent dialog as
 * -Dconsent=agree|decline says, and prints which activity shows with its visible texts (and a PNG in target/).
 */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w360dp-h640dp-xxhdpi")
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class AppLauncher {
    @Test
    fun launch() {
        // The device's audio output: every source plays as a 30 s track.
        ShadowMediaPlayer.setMediaInfoProvider { ShadowMediaPlayer.MediaInfo(30_000, 50) }
        val app = RuntimeEnvironment.getApplication()
        val launch = Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER).setPackage(app.packageName)
        val info = app.packageManager.queryIntentActivities(launch, 0).first().activityInfo
        var activity = start(Intent(launch).setClassName(app, info.name))
        val consent = System.getProperty("consent", "agree")
        var answered: Dialog? = null
        val seconds = System.getProperty("seconds", "20").toInt()
        repeat(seconds * 10) {
            Thread.sleep(20)
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))
            val dialog = ShadowDialog.getLatestDialog()
            if (dialog != null && dialog.isShowing && dialog !== answered && dialog.findViewById<View>(R.id.y1u) != null) {
                show(activity, dialog)
                answered = dialog
                println("consent: $consent")
                dialog.findViewById<View>(if (consent == "agree") R.id.y1u else R.id.htl).performClick()
            }
            if (ShadowProcess.wasKilled(Process.myPid())) {
                println("the app ended its process")
                return
            }
            val next = shadowOf(app).nextStartedActivity
            if (next != null) {
                if (activity.isFinishing) show(activity, null)
                activity = start(next)
            }
        }
        show(activity, null)
    }

    private fun start(intent: Intent): Activity {
        @Suppress("UNCHECKED_CAST")
        val cls = Class.forName(intent.component!!.className) as Class<Activity>
        return Robolectric.buildActivity(cls, intent).setup().get()
    }

    private fun show(activity: Activity, dialog: Dialog?) {
        val root = (dialog?.window ?: activity.window).decorView
        val texts = mutableListOf<String>()
        fun walk(v: View) {
            if (!v.isShown) return
            if (v is TextView && v.text.isNotBlank()) texts += v.text.toString()
            if (v is ViewGroup) for (i in 0 until v.childCount) walk(v.getChildAt(i))
        }
        walk(root)
        val name = activity.javaClass.simpleName + if (dialog != null) "+dialog" else ""
        println("showing: $name ${texts.joinToString(" | ")}")
        if (root.width > 0 && root.height > 0) {
            val bitmap = Bitmap.createBitmap(root.width, root.height, Bitmap.Config.ARGB_8888)
            root.draw(Canvas(bitmap))
            File("target").mkdirs()
            File("target/screen-$name.png").outputStream().use { bitmap.compress(Bitmap.CompressFormat.PNG, 100, it) }
        }
    }
}
