/*
 * One skin as the API sends it; it is Serializable so it can travel in an Intent extra.
 */
package com.android.robloxskins.data.network.response

import com.google.gson.annotations.SerializedName
import java.io.Serializable

data class Skin(
    val id: Int,
    val name: String,
    @SerializedName("type_skin") val typeSkin: String,
    val category: String,
    val description: String,
    val like: Int,
    val url: String
) : Serializable
