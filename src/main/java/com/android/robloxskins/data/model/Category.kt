/*
 * Skin categories, each paired with the string the API uses for it.
 */
package com.android.robloxskins.data.model

enum class Category(val type: String) {
    Top("top"),
    Favorite("favorite"),
    Best("best"),
    Latest("latest")
}
