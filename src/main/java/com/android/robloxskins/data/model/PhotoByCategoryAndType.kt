package com.android.robloxskins.data.model

import com.google.gson.annotations.SerializedName

/**
 * How many skins the API holds for one type and category.
 */
data class PhotoByCategoryAndType(
    @SerializedName("type_skin") val typeSkin: String,
    val category: String,
    val total: Int
)
