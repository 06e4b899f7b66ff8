/*
 * Each read parses the whole JSON array again, and each change writes the whole array back, so no
 * copy is kept between calls.
 */
package com.android.robloxskins.data.local

import android.content.Context
import com.android.robloxskins.data.network.response.Skin
import com.google.gson.Gson
import dagger.hilt.android.qualifiers.ApplicationContext
import javax.inject.Inject

/**
 * The skins kept as favourites, newest last, stored on the device as JSON in shared preferences.
 */
class FavoriteStore @Inject constructor(@ApplicationContext context: Context) {

    private val prefs = context.getSharedPreferences("favorites", Context.MODE_PRIVATE)
    private val gson = Gson()

    /**
     * Reads an empty array when nothing has been saved yet.
     */
    fun getAll(): List<Skin> = gson.fromJson(prefs.getString(KEY, "[]"), Array<Skin>::class.java).toList()

    fun isFavorite(skin: Skin) = getAll().any { it.id == skin.id }

    /**
     * Drops any skin with the same id first, so adding A to [A, B] gives [B, A].
     */
    fun add(skin: Skin) = save(getAll().filter { it.id != skin.id } + skin)

    fun remove(skin: Skin) = save(getAll().filter { it.id != skin.id })

    private fun save(skins: List<Skin>) = prefs.edit().putString(KEY, gson.toJson(skins)).apply()

    private companion object {
        const val KEY = "skins"
    }
}
