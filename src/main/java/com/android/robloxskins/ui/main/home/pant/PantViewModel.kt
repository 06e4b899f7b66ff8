/*
 * Keeps a page counter, a has-more flag and the pants loaded so far for each category, and
 * publishes in pantList the list of currentCategory. getPantSkins advances the counter when it is
 * called and returns a flow. When collected, the flow fetches that page, appends it to the
 * category it was asked for and publishes again, or steps the counter back on failure.
 * isApiCalling stays set from a call's start until its result.
 */
package com.android.robloxskins.ui.main.home.pant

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

/**
 * Holds one pants list and one page counter per category, and publishes the list of whichever
 * category is current.
 */
@HiltViewModel
class PantViewModel @Inject constructor(
    private val remoteRepository: RemoteRepository,
) : BaseViewModel() {

    /**
     * Counters hold the last page asked for. 0 means none yet, so the first request asks for page
     * 1.
     */
    var bestPage: Int = 0
    var canBestLoadMore: Boolean = false
    var canFavoriteLoadMore: Boolean = false
    var canLatestLoadMore: Boolean = false
    var canTopLoadMore: Boolean = false
    var favoritePage: Int = 0
    /**
     * True from a call's start until its success or error.
     */
    var isApiCalling: Boolean = false
    var latestPage: Int = 0
    var topPage: Int = 0
    var currentCategory: Category = Category.Top
    /**
     * Each list is handed to pantList as the same object, so consumers must copy it before later
     * pages are appended.
     */
    var pantTopList: MutableList<Skin> = mutableListOf()
    var pantFavoriteList: MutableList<Skin> = mutableListOf()
    var pantBestList: MutableList<Skin> = mutableListOf()
    var pantLatestList: MutableList<Skin> = mutableListOf()
    private val _pantList = MutableLiveData<List<Skin>>()
    var pantList: LiveData<List<Skin>> = _pantList
    private val _isLoading = MutableLiveData<Boolean>()
    var isLoading: LiveData<Boolean> = _isLoading


    fun getPantSkins(isPullToRefresh: Boolean = false): Flow<FlowResult<ArrayList<Skin>>> {
        // A refresh resets the counter to 0, so the request below asks for page 1 again. The old
        // list is cleared only once that page arrives.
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
        // Captured so the result is stored under the category it was requested for, even if the
        // user switches before it arrives.
        val category = currentCategory
        // The increment runs here, when the flow is built, not when it is collected. For example,
        // topPage 2 becomes 3 and page 3 is requested.
        return remoteRepository.getPhotoList(
            GetListPhotoRequest(
                TypeSkin.Pants.type, currentCategory.type, when (currentCategory) {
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
            _isLoading.postValue(true)
            isApiCalling = true
        }.onSuccess {
            isApiCalling = false
            _isLoading.postValue(false)
            when (category) {
                Category.Top -> {
                    // A full page of 20 means more may follow. A shorter page, including an empty
                    // one, stops loading more for that category.
                    canTopLoadMore = it.size == 20
                    if (isPullToRefresh) pantTopList.clear()
                    pantTopList.addAll(it)
                }
                Category.Favorite -> {
                    canFavoriteLoadMore = it.size == 20
                    if (isPullToRefresh) pantFavoriteList.clear()
                    pantFavoriteList.addAll(it)
                }
                Category.Best -> {
                    canBestLoadMore = it.size == 20
                    if (isPullToRefresh) pantBestList.clear()
                    pantBestList.addAll(it)
                }
                else -> {
                    canLatestLoadMore = it.size == 20
                    if (isPullToRefresh) pantLatestList.clear()
                    pantLatestList.addAll(it)
                }
            }
            // Publishes whichever category is current now, so a late result for another category
            // updates that category's list without showing it.
            updateCurrentCategory(currentCategory)
        }.onError {
            isApiCalling = false
            _isLoading.postValue(false)
            when (category) {
                Category.Top -> {
                    // Steps the counter back, so the next attempt asks for the same page again.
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

    fun updateCurrentCategory(category: Category) {
        currentCategory = category
        _pantList.value = when (category) {
            Category.Top -> {
                pantTopList
            }
            Category.Favorite -> {
                pantFavoriteList
            }
            Category.Best -> {
                pantBestList
            }
            else -> {
                pantLatestList
            }
        }
    }

    /**
     * False while any call is running, whatever its category.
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
     * Empties the lists and resets the counters when the ViewModel is cleared.
     */
    override fun onCleared() {
        super.onCleared()
        topPage = 0
        favoritePage = 0
        bestPage = 0
        latestPage = 0
        pantTopList.clear()
        pantFavoriteList.clear()
        pantBestList.clear()
        pantLatestList.clear()
    }
}
