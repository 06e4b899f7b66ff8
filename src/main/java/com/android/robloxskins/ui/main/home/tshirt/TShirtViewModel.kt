/*
 * Fetches T-shirt skins page by page from the remote repository for four categories, keeping a
 * separate page counter, load-more flag and accumulated list for each. getTShirtSkins builds the
 * request for the current category. Its returned flow, once collected, appends the results to that
 * category's list and republishes the visible list through updateCurrentCategory. Switching tabs
 * calls updateCurrentCategory, which swaps the LiveData to the chosen category's list without
 * making a request. isCanLoadMore gates further paging on the in-flight flag and the active
 * category's flag.
 */
package com.android.robloxskins.ui.main.home.tshirt

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.android.robloxskins.arch.base.BaseViewModel
import com.android.robloxskins.arch.extension.FlowResult
import com.android.robloxskins.arch.extension.bindCommonError
import com.android.robloxskins.arch.extension.onError
import com.android.robloxskins.arch.extension.onSuccess
import com.android.robloxskins.data.model.Category
import com.android.robloxskins.data.model.TypeSkin
import com.android.robloxskins.data.network.error.ErrorModel
import com.android.robloxskins.data.network.request.GetListPhotoRequest
import com.android.robloxskins.data.network.response.Skin
import com.android.robloxskins.data.repository.RemoteRepository
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.onStart
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject

@HiltViewModel
class TShirtViewModel @Inject constructor(private val remoteRepository: RemoteRepository) :
    BaseViewModel() {

    /**
     * Last page requested for each category; zero means nothing has been requested yet, because
     * the request pre-increments the counter before using it.
     */
    var topPage = 0
    var favoritePage = 0
    var bestPage = 0
    var latestPage = 0

    /**
     * Set when the request flow starts and cleared on success or error, so isCanLoadMore refuses
     * to start overlapping page loads.
     */
    var isApiCalling: Boolean = false
    var canTopLoadMore = false
    var canFavoriteLoadMore = false
    var canBestLoadMore = false
    var canLatestLoadMore = false

    var currentCategory: Category = Category.Top
    var tShirtTopList: MutableList<Skin> = mutableListOf()
    var tShirtFavoriteList: MutableList<Skin> = mutableListOf()
    var tShirtBestList: MutableList<Skin> = mutableListOf()
    var tShirtLatestList: MutableList<Skin> = mutableListOf()

    private val _tShirtList: MutableLiveData<List<Skin>> = MutableLiveData()
    var tShirtList: LiveData<List<Skin>> = _tShirtList

    private val _isLoading = MutableLiveData<Boolean>()
    var isLoading: LiveData<Boolean> = _isLoading

    /**
     * Pull-to-refresh resets the counter to 0 so the request asks for page 1. The old list is
     * cleared only once the new page arrives, so current items stay on screen if the refresh
     * fails.
     */
    fun getTShirtSkins(isPullToRefresh: Boolean = false): Flow<FlowResult<ArrayList<Skin>>> {
        if (isPullToRefresh) {
            when (currentCategory) {
                Category.Top -> topPage = 0
                Category.Best -> bestPage = 0
                Category.Favorite -> favoritePage = 0
                else -> latestPage = 0
            }
        }

        val typeSkin = TypeSkin.TShirts.type
        // The page's own category: the user may switch category before it lands.
        val category = currentCategory

        val getListPhotoRequest =
            GetListPhotoRequest(
                typeSkin, category.type,
                when (currentCategory) {
                    // With topPage at 2, page 3 is requested and topPage stays at 3.
                    Category.Top -> ++topPage
                    Category.Favorite -> ++favoritePage
                    Category.Best -> ++bestPage
                    else -> ++latestPage
                }
            )

        // Nothing runs until the caller collects the flow, and the loading flags are raised in
        // onStart.
        return remoteRepository.getPhotoList(getListPhotoRequest)
            .onStart {
                _isLoading.postValue(true)
                isApiCalling = true
            }
            .onSuccess {
                isApiCalling = false

                _isLoading.postValue(false)
                // A full page of 20 means more pages may follow
                when (category) {
                    Category.Top -> {
                        // A page of 20 items keeps paging on; a page of 13 turns it off until a
                        // refresh.
                        canTopLoadMore = it.size == 20

                        if (isPullToRefresh) tShirtTopList.clear()
                        tShirtTopList.addAll(it)
                    }
                    Category.Favorite -> {
                        canFavoriteLoadMore = it.size == 20

                        if (isPullToRefresh) tShirtFavoriteList.clear()
                        tShirtFavoriteList.addAll(it)
                    }
                    Category.Best -> {
                        canBestLoadMore = it.size == 20

                        if (isPullToRefresh) tShirtBestList.clear()
                        tShirtBestList.addAll(it)
                    }
                    else -> {
                        canLatestLoadMore = it.size == 20

                        if (isPullToRefresh) tShirtLatestList.clear()
                        tShirtLatestList.addAll(it)
                    }
                }
                // Republishes the category visible now, which may differ from the one just loaded.
                // A late page for a hidden tab is stored without display and appears when that tab
                // is selected.
                updateCurrentCategory(currentCategory)
            }
            .onError {
                isApiCalling = false
                _isLoading.postValue(false)
                when (category) {
                    // Undoes the pre-increment so the next call retries the same page; a failed
                    // page 3 for Top returns topPage to 2.
                    Category.Top -> topPage--
                    Category.Favorite -> favoritePage--
                    Category.Best -> bestPage--
                    else -> latestPage--
                }
            }
            .bindCommonError(this)
    }

    /**
     * Uses setValue, so unlike the postValue calls above, this must run on the main thread.
     */
    fun updateCurrentCategory(category: Category) {
        currentCategory = category

        when (category) {
            Category.Top -> {
                _tShirtList.value = tShirtTopList
            }
            Category.Favorite -> {
                _tShirtList.value = tShirtFavoriteList
            }
            Category.Best -> {
                _tShirtList.value = tShirtBestList
            }
            else -> {
                _tShirtList.value = tShirtLatestList
            }
        }
    }

    fun isCanLoadMore(): Boolean {
        // A page still in flight blocks load-more whichever category is active.
        if (isApiCalling) return false
        return when (currentCategory) {
            Category.Top -> canTopLoadMore
            Category.Favorite -> canFavoriteLoadMore
            Category.Best -> canBestLoadMore
            else -> canLatestLoadMore
        }
    }

    /**
     * Resets all page counters and empties every list when the ViewModel is destroyed.
     */
    override fun onCleared() {
        super.onCleared()
        topPage = 0
        favoritePage = 0
        bestPage = 0
        latestPage = 0
        tShirtTopList.clear()
        tShirtFavoriteList.clear()
        tShirtBestList.clear()
        tShirtLatestList.clear()
    }

}
