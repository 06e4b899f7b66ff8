/*
 * Declares the three calls of the skins API. Paths resolve against the Retrofit base URL, and
 * request bodies go out as JSON built by Gson.
 */
package com.android.robloxskins.data.network

import com.android.robloxskins.data.model.PhotoByCategoryAndType
import com.android.robloxskins.data.network.request.GetListPhotoRequest
import com.android.robloxskins.data.network.request.SearchPhotoRequest
import com.android.robloxskins.data.network.response.BaseResponse
import com.android.robloxskins.data.network.response.Skin
import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.POST

interface ApiService {

    /**
     * Totals for every type and category at once.
     */
    @GET("api/total_photo")
    suspend fun getTotalPhoto(): Response<BaseResponse<ArrayList<PhotoByCategoryAndType>>>

    @POST("api/list_photo")
    suspend fun getPhotoList(@Body request: GetListPhotoRequest): Response<BaseResponse<ArrayList<Skin>>>

    /**
     * Answers in the same shape as the list call, filtered by keyword.
     */
    @POST("api/search_photo")
    suspend fun searchPhoto(@Body request: SearchPhotoRequest): Response<BaseResponse<ArrayList<Skin>>>
}
