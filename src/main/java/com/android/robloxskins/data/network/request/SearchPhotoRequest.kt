package com.android.robloxskins.data.network.request

import com.google.gson.annotations.SerializedName

/**
 * One page (from 1, 20 skins each) of the skins of a type and category whose name holds keyword.
 */
data class SearchPhotoRequest(
    val keyword: String,
    @SerializedName("type_skin") val typeSkin: String,
    @SerializedName("page") val currentPage: Int,
    val category: String
)
