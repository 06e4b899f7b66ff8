/*
 * Wraps the injected ApiService's three calls, turning each HTTP response into its list_photo list
 * or a thrown error. Each suspend method sends one request, then checks status and body; callers
 * must run it in a coroutine and handle the thrown error.
 */
package com.android.robloxskins.data.remote

import com.android.robloxskins.arch.extension.toError
import com.android.robloxskins.data.model.EmptyModel
import com.android.robloxskins.data.model.PhotoByCategoryAndType
import com.android.robloxskins.data.network.ApiService
import com.android.robloxskins.data.network.request.GetListPhotoRequest
import com.android.robloxskins.data.network.request.SearchPhotoRequest
import com.android.robloxskins.data.network.response.Skin
import java.io.IOException
import javax.inject.Inject

/**
 * Holds no state beyond apiService, so the methods can be called in any order.
 */
class RemoteDataSource @Inject constructor(private val apiService: ApiService) {

    @Throws(IOException::class)
    suspend fun getTotalPhoto(): ArrayList<PhotoByCategoryAndType> {
        // The suspend call yields a response object that is inspected below, not a bare body.
        val result = apiService.getTotalPhoto()
        // A failed status or null body throws result.toError(). A null list_photo returns
        // EmptyModel.
        return if (result.isSuccessful && result.body() != null) result.body()?.list_photo
            ?: EmptyModel() else throw result.toError()
    }

    @Throws(IOException::class)
    suspend fun getPhotoList(getListPhotoRequest: GetListPhotoRequest): ArrayList<Skin> {
        // The request object is forwarded unchanged.
        val result = apiService.getPhotoList(getListPhotoRequest)
        // Same success and fallback rules as getTotalPhoto.
        return if (result.isSuccessful && result.body() != null) result.body()?.list_photo
            ?: EmptyModel() else throw result.toError()
    }

    @Throws(IOException::class)
    suspend fun searchPhoto(searchPhotoRequest: SearchPhotoRequest): ArrayList<Skin> {
        val result = apiService.searchPhoto(searchPhotoRequest)
        // Same success and fallback rules as getTotalPhoto.
        return if (result.isSuccessful && result.body() != null) result.body()?.list_photo
            ?: EmptyModel() else throw result.toError()
    }
}
