/*
 * Favorite storage over the favorite table, with all work done on the IO dispatcher.
 */
package com.pelraro.ddaccelerate.model

import android.database.sqlite.SQLiteDatabase
import com.pelraro.ddaccelerate.App
import com.pelraro.ddaccelerate.entity.FavoriteEntity
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class FavoriteModel {
    private val db get() = AppDbHelper.get(App.instance).writableDatabase

    suspend fun like(e: FavoriteEntity): Boolean = withContext(Dispatchers.IO) {
        // like toggles: if a row is deleted, the item was liked, so it returns false; otherwise it
        // inserts the row and returns true.
        if (db.delete("favorite", "id=?", arrayOf(e.id)) > 0) false
        else {
            db.insertWithOnConflict("favorite", null, AppDbHelper.values(e), SQLiteDatabase.CONFLICT_REPLACE)
            true
        }
    }

    suspend fun isLike(musicId: String): Boolean = withContext(Dispatchers.IO) {
        // moveToFirst is true only when a row with that id exists, and use closes the cursor.
        db.query("favorite", arrayOf("id"), "id=?", arrayOf(musicId), null, null, null).use { it.moveToFirst() }
    }
}
