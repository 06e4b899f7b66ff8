package com.android.robloxskins.data.network.request

import com.google.gson.annotations.SerializedName

/**
 * One page (from 1, 20 skins each) of a type and category.
 */
data class GetListPhotoRequest(
    @SerializedName("type_skin") val typeSkin: String,
    val category: String,
    val page: Int
)
