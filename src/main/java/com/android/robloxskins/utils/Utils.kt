/*
 * Decodes an asset into a Bitmap and closes the stream; decodeStream returns null for data it
 * cannot decode.
 */
package com.android.robloxskins.utils

import android.content.Context
import android.graphics.Bitmap
import android.graphics.BitmapFactory

class Utils {
    fun createBitmapFromAssetFile(context: Context, fileName: String): Bitmap? =
        context.assets.open(fileName).use { BitmapFactory.decodeStream(it) }
}
