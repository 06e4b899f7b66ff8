/*
 * Skin types, each paired with the string the API uses for it.
 */
package com.android.robloxskins.data.model

enum class TypeSkin(val type: String) {
    Shirts("shirt"),
    TShirts("tshirt"),
    Pants("pants")
}
