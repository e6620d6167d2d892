/*
 * Owns the app's SQLite file ring.db and creates favorite and history tables with the same
 * columns, history adding play_time. get hands out one helper per application context, and values
 * builds a row for either table from a FavoriteEntity.
 */
package com.pelraro.ddaccelerate.model

import android.content.ContentValues
import android.content.Context
import android.database.sqlite.SQLiteDatabase
import android.database.sqlite.SQLiteOpenHelper
import androidx.core.content.contentValuesOf
import com.pelraro.ddaccelerate.entity.FavoriteEntity

class AppDbHelper private constructor(private val app: Context) : SQLiteOpenHelper(app, "ring.db", null, 1) {
    override fun onCreate(db: SQLiteDatabase) {
        db.execSQL("CREATE TABLE favorite(id TEXT PRIMARY KEY, title TEXT, artist TEXT, icon_uri TEXT, uri TEXT)")
        db.execSQL("CREATE TABLE history(id TEXT PRIMARY KEY, title TEXT, artist TEXT, icon_uri TEXT, uri TEXT, play_time INTEGER)")
    }

    override fun onUpgrade(db: SQLiteDatabase, oldVersion: Int, newVersion: Int) {}

    companion object {
        private var inst: AppDbHelper? = null

        @Synchronized
        fun get(context: Context): AppDbHelper {
            val app = context.applicationContext
            // A stored helper whose context differs from the current application context is
            // replaced rather than reused.
            return inst?.takeIf { it.app === app } ?: AppDbHelper(app).also { inst = it }
        }

        /**
         * Keys match the column names, so RingViewModel can add play_time and reuse the row for
         * history.
         */
        fun values(e: FavoriteEntity): ContentValues =
            contentValuesOf("id" to e.id, "title" to e.title, "artist" to e.artist, "icon_uri" to e.iconUri, "uri" to e.uri)
    }
}
