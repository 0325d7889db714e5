/*
 * Two sources sit behind one class: a list of asset paths read once on first use, and a SQLite
 * table of favourites. Writes are Completables that run only when subscribed, on whatever
 * scheduler the caller picks, while the reads run on the calling thread.
 */
package com.highfivestudio.lovewallpaperhd.data

import android.content.ContentValues
import android.content.Context
import android.database.sqlite.SQLiteDatabase
import android.database.sqlite.SQLiteOpenHelper
import com.highfivestudio.lovewallpaperhd.domain.Photo
import io.reactivex.Completable

/**
 * The photo catalogue (assets/catalogue.txt lists each <album>/<image> of assets/catalogue) and the favourites, kept
 * in SQLite.
 */
class PhotoRepository(private val context: Context) : SQLiteOpenHelper(context, "photos.db", null, 1) {
    /**
     * Blank lines are dropped, so a trailing newline adds no photo.
     */
    private val catalogue by lazy { context.assets.open("catalogue.txt").bufferedReader().readLines().filter { it.isNotBlank() } }

    override fun onCreate(db: SQLiteDatabase) {
        // photo_id is the key, so a photo is stored at most once.
        db.execSQL("CREATE TABLE favorites (photo_id TEXT PRIMARY KEY, path TEXT NOT NULL, album TEXT NOT NULL)")
    }

    override fun onUpgrade(db: SQLiteDatabase, oldVersion: Int, newVersion: Int) = Unit

    fun insertToFav(photo: Photo): Completable = Completable.fromAction {
        val values = ContentValues().apply {
            put("photo_id", photo.photoId)
            put("path", photo.path)
            put("album", photo.album)
        }
        // CONFLICT_REPLACE swaps out an existing row with the same photo_id instead of failing on
        // the key.
        writableDatabase.insertWithOnConflict("favorites", null, values, SQLiteDatabase.CONFLICT_REPLACE)
    }

    fun deleteFav(photo: Photo): Completable = Completable.fromAction {
        // Deleting a photo that is not a favourite removes nothing and still completes.
        writableDatabase.delete("favorites", "photo_id = ?", arrayOf(photo.photoId))
    }

    /** All favourites in the order they were added, or only the one with photoId. */
    fun favorites(photoId: String? = null): List<Photo> =
        readableDatabase.query(
            "favorites", arrayOf("photo_id", "path", "album"),
            photoId?.let { "photo_id = ?" }, photoId?.let { arrayOf(it) }, null, null, "rowid"
        ).use { cursor ->
            generateSequence { if (cursor.moveToNext()) Photo(cursor.getString(0), cursor.getString(1), cursor.getString(2)) else null }
                .toList()
        }

    /**
     * For example, the line "Love/rose" with album "Love" gives a Photo with id "Love/rose", the
     * asset path under catalogue and album "Love"; the slash in the prefix keeps "Lovely/x" out.
     */
    fun photos(album: String): List<Photo> =
        catalogue.filter { it.startsWith("$album/") }.map { Photo(it, "file:///android_asset/catalogue/$it", album) }

    /**
     * Uses the album of the first catalogue line ("Love/rose" gives "Love"); with an empty
     * catalogue, first() throws NoSuchElementException.
     */
    fun firstPhoto(): Photo = photos(catalogue.first().substringBefore('/')).first()
}
