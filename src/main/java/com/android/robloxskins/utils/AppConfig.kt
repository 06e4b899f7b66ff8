package com.android.robloxskins.utils

import com.android.robloxskins.R

object AppConfig {
    /** The face drawn on the character's texture: im_roblox_face or im_roblox_woman_face. */
    var FACE_ID: Int = R.drawable.im_roblox_face
}
