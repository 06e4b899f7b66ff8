/*
 * Runs paged skin searches for the search screen and exposes the results and a loading flag as
 * LiveData. searchPhoto starts a new search at page 1 and replaces the list. searchMoreSkin reuses
 * the stored keyword, type and category to fetch the next page and appends it. Both share
 * currentPage, keyword and canLoadMore, so searchPhoto should finish before searchMoreSkin is
 * called.
 */
package com.android.robloxskins.ui.main.search

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.android.robloxskins.arch.base.BaseViewModel
import com.android.robloxskins.arch.extension.bindCommonError
import com.android.robloxskins.arch.extension.onError
import com.android.robloxskins.arch.extension.onSuccess
import com.android.robloxskins.data.model.Category
import com.android.robloxskins.data.model.TypeSkin
import com.android.robloxskins.data.network.request.SearchPhotoRequest
import com.android.robloxskins.data.network.response.Skin
import com.android.robloxskins.data.repository.RemoteRepository
import kotlinx.coroutines.flow.onStart
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject

@HiltViewModel
class SearchViewModel @Inject constructor(
    private val remoteRepository: RemoteRepository
) : BaseViewModel() {
    private val _isLoading = MutableLiveData(false)
    var isLoading : LiveData<Boolean> = _isLoading
    var typeSkin: String = TypeSkin.Shirts.type
    var category: String = Category.Top.type
    var currentPage: Int = 1
    var keyword: String = ""
    var canLoadMore = true

    private val _skinList = MutableLiveData<List<Skin>>()
    var skinList : LiveData<List<Skin>> = _skinList

    /**
     * The also block sets currentPage back to 1 and still passes 1 as the requested page.
     */
    fun searchPhoto(keyword: String) = remoteRepository.searchPhoto(SearchPhotoRequest(keyword, typeSkin, currentPage = 1.also {
        currentPage  = it
    }, category))
        .onStart { _isLoading.postValue(true) }
        .onSuccess {
            this.keyword = keyword
            // The list is replaced, not appended, so a new keyword drops all earlier pages.
            _skinList.postValue(it)
            canLoadMore = it.size == 20
            _isLoading.postValue(false)
        }
        .onError {
            // The keyword is stored even on failure, so a later searchMoreSkin pages through it
            // from page 2.
            this.keyword = keyword
            _isLoading.postValue(false)
        }
        .bindCommonError(this)

    /**
     * This is a pre-increment, so after page 1 the request asks for page 2, and currentPage keeps
     * 2.
     */
    fun searchMoreSkin() = remoteRepository.searchPhoto(SearchPhotoRequest(keyword, typeSkin, currentPage = ++currentPage, category))
        .onStart { _isLoading.postValue(true) }
        .onSuccess {
            // The new page is appended to the shown list, and a list still null before any search
            // counts as empty.
            val currentList = skinList.value.orEmpty() + it

            _skinList.postValue(currentList)
            // A full page of 20 means more results may follow
            canLoadMore = it.size == 20
            _isLoading.postValue(false)
        }
        .onError {
            // Roll back the page that failed to load, so the next call asks for it again
            currentPage--
            _isLoading.postValue(false)
        }
        .bindCommonError(this)

    override fun onCleared() {
        super.onCleared()
        _skinList.postValue(emptyList())
        currentPage = 0
    }
}
