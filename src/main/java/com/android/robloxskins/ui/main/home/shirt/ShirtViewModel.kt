/*
 * Pages shirt skins from the remote repository separately for four categories (Top, Favorite, Best
 * and everything else) and publishes the list of the selected category to observers. Each category
 * keeps its own page counter, its own load-more flag and its own accumulated list, so switching
 * category shows what was already loaded without refetching. getShirtSkins advances the counter
 * before the request, appends the results on success and steps the counter back on error.
 * updateCurrentCategory swaps the published list, and isCanLoadMore gates further page requests.
 */
package com.android.robloxskins.ui.main.home.shirt

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.android.robloxskins.arch.base.BaseViewModel
import com.android.robloxskins.arch.extension.bindCommonError
import com.android.robloxskins.arch.extension.onError
import com.android.robloxskins.arch.extension.onSuccess
import com.android.robloxskins.arch.extension.FlowResult
import com.android.robloxskins.data.model.Category
import com.android.robloxskins.data.model.TypeSkin
import com.android.robloxskins.data.network.request.GetListPhotoRequest
import com.android.robloxskins.data.network.response.Skin
import com.android.robloxskins.data.repository.RemoteRepository
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.onStart

@HiltViewModel
class ShirtViewModel @Inject constructor(
    private val remoteRepository: RemoteRepository,
) : BaseViewModel() {

    /**
     * Each page counter holds the last page number requested for its category; 0 means nothing
     * requested yet, so the first request asks for page 1.
     */
    var bestPage: Int = 0
    /**
     * The load-more flags start false, so no further page is allowed until a page of exactly 20
     * items has arrived.
     */
    var canBestLoadMore: Boolean = false
    var canFavoriteLoadMore: Boolean = false
    var canLatestLoadMore: Boolean = false
    var canTopLoadMore: Boolean = false
    var favoritePage: Int = 0
    /**
     * Set while a request is running so isCanLoadMore can block overlapping page requests.
     */
    var isApiCalling: Boolean = false
    var latestPage: Int = 0
    var topPage: Int = 0
    var currentCategory: Category = Category.Top
    /**
     * Per-category accumulated pages; each successful page is appended in order.
     */
    var shirtTopList: MutableList<Skin> = mutableListOf()
    var shirtFavoriteList: MutableList<Skin> = mutableListOf()
    var shirtBestList: MutableList<Skin> = mutableListOf()
    var shirtLatestList: MutableList<Skin> = mutableListOf()
    /**
     * Holds the list of whichever category is selected.
     */
    private val _shirtList = MutableLiveData<List<Skin>>()
    var shirtList: LiveData<List<Skin>> = _shirtList
    private val _isLoading = MutableLiveData<Boolean>()
    var isLoading: LiveData<Boolean> = _isLoading


    /**
     * The page number is bumped here, when the flow is built, while loading flags change only once
     * the flow is collected.
     */
    fun getShirtSkins(isPullToRefresh: Boolean = false): Flow<FlowResult<ArrayList<Skin>>> {
        // A refresh restarts the selected category at page 0, so the pre-increment below asks for
        // page 1 again.
        if (isPullToRefresh) {
            when (currentCategory) {
                Category.Top -> {
                    topPage = 0
                }
                Category.Favorite -> {
                    favoritePage = 0
                }
                Category.Best -> {
                    bestPage = 0
                }
                else -> {
                    latestPage = 0
                }
            }
        }
        // The page's own category: the user may switch category before it lands.
        val category = currentCategory
        // Example: with topPage at 2, the request asks for page 3 and topPage stays 3 unless the
        // request fails.
        return remoteRepository.getPhotoList(
            GetListPhotoRequest(
                TypeSkin.Shirts.type, currentCategory.type, when (currentCategory) {
                    Category.Top -> {
                        ++topPage
                    }
                    Category.Favorite -> {
                        ++favoritePage
                    }
                    Category.Best -> {
                        ++bestPage
                    }
                    else -> {
                        ++latestPage
                    }
                }
            )
        ).onStart {
            // postValue is used because onStart may run off the main thread.
            _isLoading.postValue(true)
            isApiCalling = true
        }.onSuccess {
            isApiCalling = false
            _isLoading.postValue(false)
            // A full page of 20 items means more may follow
            when (category) {
                Category.Top -> {
                    // A short page, say 7 items, turns this flag off and ends paging for Top until
                    // a refresh.
                    canTopLoadMore = it.size == 20
                    if (isPullToRefresh) shirtTopList.clear()
                    shirtTopList.addAll(it)
                }
                Category.Favorite -> {
                    canFavoriteLoadMore = it.size == 20
                    if (isPullToRefresh) shirtFavoriteList.clear()
                    shirtFavoriteList.addAll(it)
                }
                Category.Best -> {
                    canBestLoadMore = it.size == 20
                    if (isPullToRefresh) shirtBestList.clear()
                    shirtBestList.addAll(it)
                }
                else -> {
                    canLatestLoadMore = it.size == 20
                    if (isPullToRefresh) shirtLatestList.clear()
                    shirtLatestList.addAll(it)
                }
            }
            // Republishes the selected category's list, which is not always the category this page
            // belonged to.
            updateCurrentCategory(currentCategory)
        }.onError {
            isApiCalling = false
            _isLoading.postValue(false)
            // Roll back the page that failed to load
            when (category) {
                Category.Top -> {
                    // Example: topPage 3 drops back to 2, so the next attempt requests page 3
                    // again.
                    --topPage
                }
                Category.Favorite -> {
                    --favoritePage
                }
                Category.Best -> {
                    --bestPage
                }
                else -> {
                    --latestPage
                }
            }
        }.bindCommonError(this)
    }

    /**
     * Uses value rather than postValue, so this must be called on the main thread.
     */
    fun updateCurrentCategory(category: Category) {
        currentCategory = category
        _shirtList.value = when (category) {
            Category.Top -> {
                shirtTopList
            }
            Category.Favorite -> {
                shirtFavoriteList
            }
            Category.Best -> {
                shirtBestList
            }
            else -> {
                shirtLatestList
            }
        }
    }

    /**
     * True only when no request is running and the selected category's last page was full.
     */
    fun isCanLoadMore() =
        !isApiCalling && when (currentCategory) {
            Category.Top -> {
                canTopLoadMore
            }
            Category.Favorite -> {
                canFavoriteLoadMore
            }
            Category.Best -> {
                canBestLoadMore
            }
            else -> {
                canLatestLoadMore
            }
        }

    /**
     * Resets every counter to 0 and empties every list when the view model is cleared.
     */
    override fun onCleared() {
        super.onCleared()
        topPage = 0
        favoritePage = 0
        bestPage = 0
        latestPage = 0
        shirtTopList.clear()
        shirtFavoriteList.clear()
        shirtBestList.clear()
        shirtLatestList.clear()
    }
}
