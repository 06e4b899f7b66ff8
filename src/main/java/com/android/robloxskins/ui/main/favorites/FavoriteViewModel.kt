/*
 * Publishes the favourite skins, read from FavoriteStore on each loadFavorites call. There is no
 * background work and no error path.
 */
package com.android.robloxskins.ui.main.favorites

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.android.robloxskins.arch.base.BaseViewModel
import com.android.robloxskins.data.local.FavoriteStore
import com.android.robloxskins.data.network.response.Skin
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject

@HiltViewModel
class FavoriteViewModel @Inject constructor(private val favoriteStore: FavoriteStore) : BaseViewModel() {
    private val _favorites = MutableLiveData<List<Skin>>()
    val favorites: LiveData<List<Skin>> = _favorites

    fun loadFavorites() {
        // setValue needs the main thread, where the fragment's callbacks run.
        _favorites.value = favoriteStore.getAll()
    }
}
