/*
 * Builds a 1024×1024 character texture bitmap from clothing template images. Lookup tables map
 * each template, body item and face direction to a pixel rectangle. The compose functions crop
 * each face out of a source template and paint it at its rectangle in the output. The flow runs
 * from the wear functions to createTextureImageFrom or createTextureImage, which take a blank base
 * from getRoundedCornerBitmap, call cropBitmap and drawIntoBitmap per face, and finish with
 * mergeBitmap to lay the face image on top; the result goes to onCompletion and is also returned.
 * Rectangles from frameIn and subFrameIn are read as x, y, width, height, so their right and
 * bottom hold sizes, not edges, and observableSkin separately wraps a blocking OkHttp download in
 * an RxJava Single.
 */
package com.android.robloxskins.ui.renderer

import android.content.Context
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.Rect
import android.graphics.RectF
import android.util.Log
import android.util.Size

import com.android.robloxskins.R
import com.android.robloxskins.utils.AppConfig
import com.android.robloxskins.utils.Utils

import io.reactivex.Single

import java.util.concurrent.TimeUnit

import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.Response
import okhttp3.logging.HttpLoggingInterceptor

/**
 * Kinds of image layout; pants, shirt and tshirt name source images, textture names the assembled
 * output layout, and each constant selects branches in skinItems, frameIn and subFrameIn.
 */
enum class RobloxTemplate{
    pants,
    shirt,
    tshirt,
    textture
}

/**
 * Body pieces; each piece is cut out of a template once per RobloxSkinDirection face.
 */
enum class RobloxSkinItem {
    leftLeg,
    rightLeg,
    leftArm,
    rightArm,
    body,
    head
}

/**
 * Lists the items createTextureImageFrom walks for a template; pants and shirt each name three
 * items and share body, and tshirt yields an empty list, while createTextureImage places a t-shirt
 * as one scaled image instead of walking items.
 */
fun RobloxTemplate.skinItems(): List<RobloxSkinItem>{
    when(this){
        RobloxTemplate.pants -> return listOf(RobloxSkinItem.leftLeg,RobloxSkinItem.rightLeg,RobloxSkinItem.body)
        RobloxTemplate.shirt -> return listOf(RobloxSkinItem.leftArm,RobloxSkinItem.rightArm,RobloxSkinItem.body)
        RobloxTemplate.textture -> return listOf(RobloxSkinItem.leftLeg,RobloxSkinItem.rightLeg,RobloxSkinItem.leftArm,RobloxSkinItem.rightArm,RobloxSkinItem.body,RobloxSkinItem.head)
        RobloxTemplate.tshirt -> return emptyList()
    }
}


/**
 * Whole-item rectangles in the output texture; the compose functions read only head, taking its
 * left and right as the drawing offset for the face image, so the face's top-left lands at x 240,
 * y 257.
 */
fun RobloxSkinItem.frameInTextture(): Rect{
    when(this){
        RobloxSkinItem.leftLeg -> return Rect(496,284,264,284)
        RobloxSkinItem.rightLeg -> return Rect(496,284,264,284)
        RobloxSkinItem.leftArm -> return Rect(496,0,264,284)
        RobloxSkinItem.rightArm -> return Rect(760,0,264,284)
        RobloxSkinItem.body -> return Rect(0,0,388,271)
        RobloxSkinItem.head -> return Rect(240,272,257,295)
    }
}

/**
 * Finds where one face of one item sits inside an image, with all four values multiplied by
 * zoomLevel, so zoomLevel 2 turns the pants body front Rect(229,72,132,132) into
 * Rect(458,144,264,264). Branches match by data-class equality on all three fields, and the first
 * match wins. Any combination not listed, including a direction given where a branch expects null,
 * falls to else and gets an all-zero Rect.
 */
fun RobloxSkinPart.frameIn(zoomLevel : Int = 1) : Rect {
    Log.d("TAG", "frameIn: $this")
    return  when{
        // Pants and shirt share one layout: body uses the same rectangle in both, and a pants leg
        // takes the same slot as the matching shirt arm (rightLeg with rightArm, leftLeg with
        // leftArm).
        RobloxSkinPart(RobloxTemplate.pants,RobloxSkinItem.body,RobloxSkinDirection.front) == this
                || RobloxSkinPart(RobloxTemplate.shirt,RobloxSkinItem.body,RobloxSkinDirection.front) == this
                -> Rect(zoomLevel * 229,zoomLevel * 72,zoomLevel * 132,zoomLevel * 132)
        // Body faces sit side by side on one row at y 72: right spans 165 to 229, front 229 to
        // 361, left 361 to 427 and back 427 to 556.
        RobloxSkinPart(RobloxTemplate.pants,RobloxSkinItem.body,RobloxSkinDirection.left) == this
                 || RobloxSkinPart(RobloxTemplate.shirt,RobloxSkinItem.body,RobloxSkinDirection.left) == this
                -> Rect(zoomLevel *361,zoomLevel *72,zoomLevel *66,zoomLevel *132)
        RobloxSkinPart(RobloxTemplate.pants,RobloxSkinItem.body,RobloxSkinDirection.back) == this
                 || RobloxSkinPart(RobloxTemplate.shirt,RobloxSkinItem.body,RobloxSkinDirection.back) == this
                -> Rect(zoomLevel *427,zoomLevel *72,zoomLevel *129,zoomLevel *132)
        RobloxSkinPart(RobloxTemplate.pants,RobloxSkinItem.body,RobloxSkinDirection.right) == this
                 || RobloxSkinPart(RobloxTemplate.shirt,RobloxSkinItem.body,RobloxSkinDirection.right) == this
                -> Rect(zoomLevel *165,zoomLevel *72,zoomLevel *64,zoomLevel *132)
        // Up and down caps are 64 rows tall and sit above and below the front face, at y 8 and y
        // 204.
        RobloxSkinPart(RobloxTemplate.pants,RobloxSkinItem.body,RobloxSkinDirection.up) == this
                 || RobloxSkinPart(RobloxTemplate.shirt,RobloxSkinItem.body,RobloxSkinDirection.up) == this
                -> Rect(zoomLevel *229,zoomLevel *8,zoomLevel *132,zoomLevel *64)
        RobloxSkinPart(RobloxTemplate.pants,RobloxSkinItem.body,RobloxSkinDirection.down) == this
                 || RobloxSkinPart(RobloxTemplate.shirt,RobloxSkinItem.body,RobloxSkinDirection.down) == this
                -> Rect(zoomLevel *229,zoomLevel *204,zoomLevel *132,zoomLevel *64)

        // Limb faces run across one row at y 353 and are 132 tall, with up caps at y 289 and down
        // caps at y 485. The right face of leftLeg and leftArm, at x 505 with width 68, needs a
        // source at least 573 wide, and the down caps reach row 549, all at zoom 1.
        RobloxSkinPart(RobloxTemplate.pants,RobloxSkinItem.rightLeg,RobloxSkinDirection.front) == this
                 || RobloxSkinPart(RobloxTemplate.shirt,RobloxSkinItem.rightArm,RobloxSkinDirection.front) == this
                -> Rect(zoomLevel *215,zoomLevel *353,zoomLevel *64,zoomLevel *132)

        RobloxSkinPart(RobloxTemplate.pants,RobloxSkinItem.rightLeg,RobloxSkinDirection.left) == this
                 || RobloxSkinPart(RobloxTemplate.shirt,RobloxSkinItem.rightArm,RobloxSkinDirection.left) == this
                -> Rect(zoomLevel *19,zoomLevel *353,zoomLevel *66,zoomLevel *132)

        RobloxSkinPart(RobloxTemplate.pants,RobloxSkinItem.rightLeg,RobloxSkinDirection.back) == this
                 || RobloxSkinPart(RobloxTemplate.shirt,RobloxSkinItem.rightArm,RobloxSkinDirection.back) == this
                -> Rect(zoomLevel *85,zoomLevel *353,zoomLevel *64,zoomLevel *132)

        RobloxSkinPart(RobloxTemplate.pants,RobloxSkinItem.rightLeg,RobloxSkinDirection.right) == this
                 || RobloxSkinPart(RobloxTemplate.shirt,RobloxSkinItem.rightArm,RobloxSkinDirection.right) == this
                -> Rect(zoomLevel *149,zoomLevel *353,zoomLevel *68,zoomLevel *132)

        RobloxSkinPart(RobloxTemplate.pants,RobloxSkinItem.rightLeg,RobloxSkinDirection.up) == this
                 || RobloxSkinPart(RobloxTemplate.shirt,RobloxSkinItem.rightArm,RobloxSkinDirection.up) == this
                -> Rect(zoomLevel *215,zoomLevel *289,zoomLevel *68,zoomLevel *64)

        RobloxSkinPart(RobloxTemplate.pants,RobloxSkinItem.rightLeg,RobloxSkinDirection.down) == this
                 || RobloxSkinPart(RobloxTemplate.shirt,RobloxSkinItem.rightArm,RobloxSkinDirection.down) == this
                -> Rect(zoomLevel *215,zoomLevel *485,zoomLevel *68,zoomLevel *64)

        RobloxSkinPart(RobloxTemplate.pants,RobloxSkinItem.leftLeg,RobloxSkinDirection.front) == this
                 || RobloxSkinPart(RobloxTemplate.shirt,RobloxSkinItem.leftArm,RobloxSkinDirection.front) == this
                -> Rect(zoomLevel *307,zoomLevel *353,zoomLevel *64,zoomLevel *132)

        RobloxSkinPart(RobloxTemplate.pants,RobloxSkinItem.leftLeg,RobloxSkinDirection.left) == this
                 || RobloxSkinPart(RobloxTemplate.shirt,RobloxSkinItem.leftArm,RobloxSkinDirection.left) == this
                -> Rect(zoomLevel *375,zoomLevel *353,zoomLevel *66,zoomLevel *132)

        RobloxSkinPart(RobloxTemplate.pants,RobloxSkinItem.leftLeg,RobloxSkinDirection.back) == this
                 || RobloxSkinPart(RobloxTemplate.shirt,RobloxSkinItem.leftArm,RobloxSkinDirection.back) == this
                -> Rect(zoomLevel *441,zoomLevel *353,zoomLevel *64,zoomLevel *132)

        RobloxSkinPart(RobloxTemplate.pants,RobloxSkinItem.leftLeg,RobloxSkinDirection.right) == this
                 || RobloxSkinPart(RobloxTemplate.shirt,RobloxSkinItem.leftArm,RobloxSkinDirection.right) == this
                -> Rect(zoomLevel *505,zoomLevel *353,zoomLevel *68,zoomLevel *132)

        RobloxSkinPart(RobloxTemplate.pants,RobloxSkinItem.leftLeg,RobloxSkinDirection.up) == this
                 || RobloxSkinPart(RobloxTemplate.shirt,RobloxSkinItem.leftArm,RobloxSkinDirection.up) == this
                -> Rect(zoomLevel *307,zoomLevel *289,zoomLevel *68,zoomLevel *64)

        RobloxSkinPart(RobloxTemplate.pants,RobloxSkinItem.leftLeg,RobloxSkinDirection.down) == this
                 || RobloxSkinPart(RobloxTemplate.shirt,RobloxSkinItem.leftArm,RobloxSkinDirection.down) == this
                -> Rect(zoomLevel *307,zoomLevel *485,zoomLevel *68,zoomLevel *64)


        // Output rectangles start here; the body front slot at (0,72) is also where
        // createTextureImage drops the scaled t-shirt.
        RobloxSkinPart(RobloxTemplate.textture,RobloxSkinItem.body,RobloxSkinDirection.front) == this
                -> Rect(zoomLevel *0,zoomLevel *72,zoomLevel *132,zoomLevel *132)
        RobloxSkinPart(RobloxTemplate.textture,RobloxSkinItem.body,RobloxSkinDirection.left) == this
                -> Rect(zoomLevel *132,zoomLevel *72,zoomLevel *66,zoomLevel *132)
        RobloxSkinPart(RobloxTemplate.textture,RobloxSkinItem.body,RobloxSkinDirection.back) == this
                -> Rect(zoomLevel *198,zoomLevel *72,zoomLevel *129,zoomLevel *132)
        RobloxSkinPart(RobloxTemplate.textture,RobloxSkinItem.body,RobloxSkinDirection.right) == this
                -> Rect(zoomLevel *327,zoomLevel *72,zoomLevel *64,zoomLevel *132)
        RobloxSkinPart(RobloxTemplate.textture,RobloxSkinItem.body,RobloxSkinDirection.up) == this
                -> Rect(zoomLevel *0,zoomLevel *8,zoomLevel *132,zoomLevel *64)
        RobloxSkinPart(RobloxTemplate.textture,RobloxSkinItem.body,RobloxSkinDirection.down) == this
                -> Rect(zoomLevel *0,zoomLevel *202,zoomLevel *132,zoomLevel *64)

        // Limb faces in the output are 112 rows tall against 132 in the templates;
        // createTextureImageFrom places the remaining 20 rows through the matching subFrameIn
        // strip.
        RobloxSkinPart(RobloxTemplate.textture,RobloxSkinItem.leftLeg,RobloxSkinDirection.front) == this
                -> Rect(zoomLevel *564,zoomLevel *348,zoomLevel *64,zoomLevel *112)
        RobloxSkinPart(RobloxTemplate.textture,RobloxSkinItem.leftLeg,RobloxSkinDirection.left) == this
                -> Rect(zoomLevel *628,zoomLevel *348,zoomLevel *66,zoomLevel *112)
        RobloxSkinPart(RobloxTemplate.textture,RobloxSkinItem.leftLeg,RobloxSkinDirection.back) == this
                -> Rect(zoomLevel *694,zoomLevel *348,zoomLevel *64,zoomLevel *112)
        RobloxSkinPart(RobloxTemplate.textture,RobloxSkinItem.leftLeg,RobloxSkinDirection.right) == this
                -> Rect(zoomLevel *496,zoomLevel *348,zoomLevel *68,zoomLevel *112)
        RobloxSkinPart(RobloxTemplate.textture,RobloxSkinItem.leftLeg,RobloxSkinDirection.up) == this
                -> Rect(zoomLevel *496,zoomLevel *284,zoomLevel *68,zoomLevel *64)
        // Leg up caps sit at y 284 and down caps at y 499, each 64 tall, so legs span rows 284 to
        // 563 of the output.
        RobloxSkinPart(RobloxTemplate.textture,RobloxSkinItem.leftLeg,RobloxSkinDirection.down) == this
                -> Rect(zoomLevel *692,zoomLevel *499,zoomLevel *68,zoomLevel *64)



        RobloxSkinPart(RobloxTemplate.textture,RobloxSkinItem.rightLeg,RobloxSkinDirection.front) == this
                -> Rect(zoomLevel *828,zoomLevel *348,zoomLevel *64,zoomLevel *112)
        RobloxSkinPart(RobloxTemplate.textture,RobloxSkinItem.rightLeg,RobloxSkinDirection.left) == this
                -> Rect(zoomLevel *892,zoomLevel *348,zoomLevel *66,zoomLevel *112)
        RobloxSkinPart(RobloxTemplate.textture,RobloxSkinItem.rightLeg,RobloxSkinDirection.back) == this
                -> Rect(zoomLevel *958,zoomLevel *348,zoomLevel *64,zoomLevel *112)
        RobloxSkinPart(RobloxTemplate.textture,RobloxSkinItem.rightLeg,RobloxSkinDirection.right) == this
                -> Rect(zoomLevel *760,zoomLevel *348,zoomLevel *68,zoomLevel *112)
        RobloxSkinPart(RobloxTemplate.textture,RobloxSkinItem.rightLeg,RobloxSkinDirection.up) == this
                -> Rect(zoomLevel *760,zoomLevel *284,zoomLevel *68,zoomLevel *64)
        // Starting at 956 with width 68, this cap ends exactly at column 1024, the right edge of
        // the output.
        RobloxSkinPart(RobloxTemplate.textture,RobloxSkinItem.rightLeg,RobloxSkinDirection.down) == this
                -> Rect(zoomLevel *956,zoomLevel *499,zoomLevel *68,zoomLevel *64)

        // Arms use the same x columns as the legs but sit higher: faces at y 64, up caps at y 0
        // and down caps at y 215.
        RobloxSkinPart(RobloxTemplate.textture,RobloxSkinItem.leftArm,RobloxSkinDirection.front) == this
                -> Rect(zoomLevel *564,zoomLevel *64,zoomLevel *64,zoomLevel *112)
        RobloxSkinPart(RobloxTemplate.textture,RobloxSkinItem.leftArm,RobloxSkinDirection.left) == this
                -> Rect(zoomLevel *628,zoomLevel *64,zoomLevel *66,zoomLevel *112)
        RobloxSkinPart(RobloxTemplate.textture,RobloxSkinItem.leftArm,RobloxSkinDirection.back) == this
                -> Rect(zoomLevel *694,zoomLevel *64,zoomLevel *64,zoomLevel *112)
        RobloxSkinPart(RobloxTemplate.textture,RobloxSkinItem.leftArm,RobloxSkinDirection.right) == this
                -> Rect(zoomLevel *496,zoomLevel *64,zoomLevel *68,zoomLevel *112)
        RobloxSkinPart(RobloxTemplate.textture,RobloxSkinItem.leftArm,RobloxSkinDirection.up) == this
                -> Rect(zoomLevel *496,zoomLevel *0,zoomLevel *68,zoomLevel *64)
        RobloxSkinPart(RobloxTemplate.textture,RobloxSkinItem.leftArm,RobloxSkinDirection.down) == this
                -> Rect(zoomLevel *692,zoomLevel *215,zoomLevel *68,zoomLevel *64)

        RobloxSkinPart(RobloxTemplate.textture,RobloxSkinItem.rightArm,RobloxSkinDirection.front) == this
                -> Rect(zoomLevel *828,zoomLevel *64,zoomLevel *64,zoomLevel *112)
        RobloxSkinPart(RobloxTemplate.textture,RobloxSkinItem.rightArm,RobloxSkinDirection.left) == this
                -> Rect(zoomLevel *892,zoomLevel *64,zoomLevel *66,zoomLevel *112)
        RobloxSkinPart(RobloxTemplate.textture,RobloxSkinItem.rightArm,RobloxSkinDirection.back) == this
                -> Rect(zoomLevel *958,zoomLevel *64,zoomLevel *64,zoomLevel *112)
        RobloxSkinPart(RobloxTemplate.textture,RobloxSkinItem.rightArm,RobloxSkinDirection.right) == this
                -> Rect(zoomLevel *760,zoomLevel *64,zoomLevel *68,zoomLevel *112)
        RobloxSkinPart(RobloxTemplate.textture,RobloxSkinItem.rightArm,RobloxSkinDirection.up) == this
                -> Rect(zoomLevel *760,zoomLevel *0,zoomLevel *68,zoomLevel *64)
        RobloxSkinPart(RobloxTemplate.textture,RobloxSkinItem.rightArm,RobloxSkinDirection.down) == this
                -> Rect(zoomLevel *956,zoomLevel *215,zoomLevel *68,zoomLevel *64)


        // These pairs name items a template does not carry and return a zero Rect; because
        // direction must be null to match, a query with a real direction skips them and reaches
        // else, which also returns a zero Rect.
        RobloxSkinPart(RobloxTemplate.shirt,RobloxSkinItem.leftLeg,null) == this
                -> Rect()
        RobloxSkinPart(RobloxTemplate.shirt,RobloxSkinItem.rightLeg,null) == this
                -> Rect()
        RobloxSkinPart(RobloxTemplate.pants,RobloxSkinItem.leftArm,null) == this
                -> Rect()
        RobloxSkinPart(RobloxTemplate.pants,RobloxSkinItem.rightArm,null) == this
                -> Rect()
        RobloxSkinPart(RobloxTemplate.shirt,RobloxSkinItem.head,null) == this
                || RobloxSkinPart(RobloxTemplate.pants,RobloxSkinItem.head,null) == this
                -> Rect()

        // This branch ignores zoomLevel, so its values stay 240, 272, 256, 296 for any zoom
        // passed.
        RobloxSkinPart(RobloxTemplate.textture,RobloxSkinItem.head,null) == this
                -> Rect(240,272,256,296)
        else -> Rect()
    }
}

/**
 * Key for the rectangle lookups; as a data class its equals compares template, item and direction,
 * nulls included, which every when branch in frameIn and subFrameIn depends on.
 */
data class RobloxSkinPart(
    val template : RobloxTemplate?,
    val item : RobloxSkinItem?,
    val direction : RobloxSkinDirection?
)

/**
 * enumValues returns these in declaration order, so createTextureImageFrom processes front, left,
 * back, right, up and then down for each item.
 */
enum class RobloxSkinDirection{
    front,
    left,
    back,
    right,
    up,
    down,
}

/**
 * Gives the output strip that receives the extra rows of a limb face whose template crop is taller
 * than its frameIn slot, with values scaled by zoomLevel. Every branch returns a non-null Rect.
 * createTextureImageFrom treats a zero left or top as no strip, so up, down, body and unlisted
 * parts cause no second draw. For example, textture leftLeg front gives Rect(564,500,64,20), a
 * 20-row strip under the 112-row face.
 */
fun RobloxSkinPart.subFrameIn(zoomLevel : Int = 1) : Rect? {
    return  when{
        RobloxSkinPart(RobloxTemplate.pants,null,null) == this
                || RobloxSkinPart(RobloxTemplate.shirt,null,null) == this
        -> Rect()

        RobloxSkinPart(RobloxTemplate.textture,RobloxSkinItem.body,RobloxSkinDirection.front) == this
        -> Rect()

        RobloxSkinPart(RobloxTemplate.textture,RobloxSkinItem.leftLeg,RobloxSkinDirection.front) == this
        -> Rect(zoomLevel * 564,zoomLevel * 500,zoomLevel * 64,zoomLevel * 20)
        RobloxSkinPart(RobloxTemplate.textture,RobloxSkinItem.leftLeg,RobloxSkinDirection.left) == this
        -> Rect(zoomLevel * 628,zoomLevel * 500,zoomLevel * 64,zoomLevel * 20)
        // Back strips sit lower than the other faces of the same limb: legs at y 519 against 500,
        // arms at y 236 against 216.
        RobloxSkinPart(RobloxTemplate.textture,RobloxSkinItem.leftLeg,RobloxSkinDirection.back) == this
        -> Rect(zoomLevel * 694,zoomLevel * 519,zoomLevel * 64,zoomLevel * 20)
        RobloxSkinPart(RobloxTemplate.textture,RobloxSkinItem.leftLeg,RobloxSkinDirection.right) == this
        -> Rect(zoomLevel * 496,zoomLevel * 500,zoomLevel * 64,zoomLevel * 20)
        RobloxSkinPart(RobloxTemplate.textture,RobloxSkinItem.leftLeg,RobloxSkinDirection.up) == this
        -> Rect()
        RobloxSkinPart(RobloxTemplate.textture,RobloxSkinItem.leftLeg,RobloxSkinDirection.down) == this
        -> Rect()

        RobloxSkinPart(RobloxTemplate.textture,RobloxSkinItem.rightLeg,RobloxSkinDirection.front) == this
        -> Rect(zoomLevel * 828,zoomLevel * 500,zoomLevel * 64,zoomLevel * 20)
        RobloxSkinPart(RobloxTemplate.textture,RobloxSkinItem.rightLeg,RobloxSkinDirection.left) == this
        -> Rect(zoomLevel * 892,zoomLevel * 500,zoomLevel * 64,zoomLevel * 20)
        RobloxSkinPart(RobloxTemplate.textture,RobloxSkinItem.rightLeg,RobloxSkinDirection.back) == this
        -> Rect(zoomLevel * 958,zoomLevel * 519,zoomLevel * 64,zoomLevel * 20)
        RobloxSkinPart(RobloxTemplate.textture,RobloxSkinItem.rightLeg,RobloxSkinDirection.right) == this
        -> Rect(zoomLevel * 760,zoomLevel * 500,zoomLevel * 64,zoomLevel * 20)
        RobloxSkinPart(RobloxTemplate.textture,RobloxSkinItem.rightLeg,RobloxSkinDirection.up) == this
        -> Rect()
        RobloxSkinPart(RobloxTemplate.textture,RobloxSkinItem.rightLeg,RobloxSkinDirection.down) == this
        -> Rect()

        RobloxSkinPart(RobloxTemplate.textture,RobloxSkinItem.leftArm,RobloxSkinDirection.front) == this
        -> Rect(zoomLevel * 564,zoomLevel * 216,zoomLevel * 64,zoomLevel * 20)
        RobloxSkinPart(RobloxTemplate.textture,RobloxSkinItem.leftArm,RobloxSkinDirection.left) == this
        -> Rect(zoomLevel * 628,zoomLevel * 216,zoomLevel * 66,zoomLevel * 20)
        RobloxSkinPart(RobloxTemplate.textture,RobloxSkinItem.leftArm,RobloxSkinDirection.back) == this
        -> Rect(zoomLevel * 694,zoomLevel * 236,zoomLevel * 64,zoomLevel * 20)
        RobloxSkinPart(RobloxTemplate.textture,RobloxSkinItem.leftArm,RobloxSkinDirection.right) == this
        -> Rect(zoomLevel * 496,zoomLevel * 216,zoomLevel * 68,zoomLevel * 20)
        RobloxSkinPart(RobloxTemplate.textture,RobloxSkinItem.leftArm,RobloxSkinDirection.up) == this
        -> Rect()
        RobloxSkinPart(RobloxTemplate.textture,RobloxSkinItem.leftArm,RobloxSkinDirection.down) == this
        -> Rect()


        RobloxSkinPart(RobloxTemplate.textture,RobloxSkinItem.rightArm,RobloxSkinDirection.front) == this
        -> Rect(zoomLevel * 828,zoomLevel * 216,zoomLevel * 64,zoomLevel * 20)
        RobloxSkinPart(RobloxTemplate.textture,RobloxSkinItem.rightArm,RobloxSkinDirection.left) == this
        -> Rect(zoomLevel * 892,zoomLevel * 216,zoomLevel * 66,zoomLevel * 20)
        RobloxSkinPart(RobloxTemplate.textture,RobloxSkinItem.rightArm,RobloxSkinDirection.back) == this
        -> Rect(zoomLevel * 958,zoomLevel * 236,zoomLevel * 64,zoomLevel * 20)
        RobloxSkinPart(RobloxTemplate.textture,RobloxSkinItem.rightArm,RobloxSkinDirection.right) == this
        -> Rect(zoomLevel * 760,zoomLevel * 216,zoomLevel * 68,zoomLevel * 20)
        RobloxSkinPart(RobloxTemplate.textture,RobloxSkinItem.rightArm,RobloxSkinDirection.up) == this
        -> Rect()
        RobloxSkinPart(RobloxTemplate.textture,RobloxSkinItem.rightArm,RobloxSkinDirection.down) == this
        -> Rect()

        // Matches only a part whose template and direction are both null.
        RobloxSkinPart(null,RobloxSkinItem.head,null) == this
        -> Rect()
        else -> Rect()
    }
}

/**
 * Returns a new bitmap with the size and config of b1, with b1 copied in and b2 drawn over it at
 * (x, y) using default source-over blending. Transparent pixels of b2 leave b1 showing, parts of
 * b2 outside b1 are clipped, and neither input is modified.
 */
fun mergeBitmap(b1: Bitmap, b2: Bitmap, x: Float = 0f, y: Float = 0f) : Bitmap {
    Log.d("TAG", "mergeBitmap: ${b1.width} --- ${b1.height} , with---${b2.width} --- ${b2.height}")
    val result = Bitmap.createBitmap(b1.width, b1.height, b1.config)
    val canvas = Canvas(result)
    canvas.drawBitmap(b1, 0f, 0f, null)
    canvas.drawBitmap(b2, x, y, null)
    return result
}

/**
 * Each subscription builds a fresh client and runs the request synchronously on the subscribing
 * thread, so the caller must choose a background scheduler. An HTTP error status still arrives as
 * a success carrying the Response; only thrown exceptions, such as a malformed url or an I/O
 * failure, become Single.error. The subscriber receives the Response and is responsible for its
 * body.
 */
fun observableSkin(url: String) = Single.defer<Response> {
    try {
        Log.d("skin_url",url)
        // BODY level logs headers and the full request and response bodies, buffering the response
        // body to do so.
        val logging = HttpLoggingInterceptor()
        logging.level = HttpLoggingInterceptor.Level.BODY
        val client = OkHttpClient().newBuilder()
                .addInterceptor(logging)
                .connectTimeout(30, TimeUnit.SECONDS)
                .readTimeout(30, TimeUnit.SECONDS)
                .writeTimeout(30, TimeUnit.SECONDS)
            .build()

        // Request.Builder.url throws IllegalArgumentException on a malformed url, and the catch
        // below turns that into an error signal like any network failure.
        val req = Request.Builder().url(url).build()
        Single.just(client.newCall(req).execute())
    } catch (e: Exception) {
        Single.error<Response>(e)
    }

}

/**
 * Composes an output texture from an optional pants template and an optional shirt template on a
 * white rounded 1024×1024 base. Pants faces are painted first and shirt faces second, so where
 * both cover a region the shirt's opaque pixels win, and a null image skips its pass. The face
 * image goes on last through mergeBitmap, and that bitmap is passed to onCompletion on the calling
 * thread before being returned. Templates are read at zoom 1, so each must contain every frameIn
 * rectangle.
 */
fun createTextureImageFrom(pantsImage: Bitmap?,shirtImage : Bitmap?, context: Context, onCompletion : (Bitmap)-> Unit) : Bitmap{
    val builderSize = Size(1024,1024)
    // getRoundedCornerBitmap returns a bitmap on every path, which the later !! calls rely on.
    val bitmapTexture = getRoundedCornerBitmap(builderSize,context)

    pantsImage?.let { bitmapPant ->
        RobloxTemplate.pants.skinItems().forEach{ item ->
            if(item == RobloxSkinItem.head){
                return@forEach
            }
            enumValues<RobloxSkinDirection>().forEach { direction ->
                val frameInBuilder = RobloxSkinPart(RobloxTemplate.textture,item,direction).frameIn()
                val subFrameInBuilder = RobloxSkinPart(RobloxTemplate.textture,item,direction).subFrameIn()
                // Source rectangle in the pants template, at the same slot that the matching shirt
                // part uses.
                val frameInPant = RobloxSkinPart(RobloxTemplate.pants,item,direction).frameIn()
                // Bitmap.createBitmap throws IllegalArgumentException if this rectangle reaches
                // past the template's edges, so an undersized pants image fails the whole call.
                val bitmapPartCrop = cropBitmap(frameInPant, bitmapPant)
                Log.d("TAG", "createTexttureImageFrom: $frameInPant")

                // Crop and slot have equal heights for body faces (132 or 64) and limb caps (64),
                // so the whole crop goes in at the slot's top-left.
                if(bitmapPartCrop.height == frameInBuilder.bottom){
                    drawIntoBitmap(bitmapTexture!!,bitmapPartCrop, Rect(0,0,builderSize.width,builderSize.height),frameInBuilder)
                }else{
                    // The crop is taller for limb faces. For example, pants leftLeg front crops
                    // 64×132 from (307,353), but its slot is 64×112 at (564,348), so the top 112
                    // rows go into the slot.
                    val frameTop = cropBitmap(Rect(0,0,frameInBuilder.right,frameInBuilder.bottom),bitmapPartCrop)
                    drawIntoBitmap(bitmapTexture!!,frameTop,Rect(0,0,builderSize.width,builderSize.height),frameInBuilder)
                    // Continuing that example, the strip Rect(564,500,64,20) has a non-zero left
                    // and top, so rows 112 to 131 of the crop are cut and drawn at (564,500), and
                    // all 132 rows are placed.
                    if(subFrameInBuilder?.left != 0 && subFrameInBuilder?.top != 0) {
                        val frameBottom = cropBitmap(
                            Rect(
                                0,
                                frameInBuilder.bottom,
                                subFrameInBuilder!!.right,
                                subFrameInBuilder.bottom,
                            ), bitmapPartCrop
                        )
                        drawIntoBitmap(
                            bitmapTexture,
                            frameBottom,
                            Rect(0, 0, builderSize.width, builderSize.height),
                            subFrameInBuilder
                        )
                    }

                }
            }
        }

    }


    // Same pass for the shirt, run after pants so it paints over any overlapping pixels; shirt
    // arms come from the slots that pants legs use.
    shirtImage?.let { bitmapShirt ->
        RobloxTemplate.shirt.skinItems().forEach{ item ->
            if(item == RobloxSkinItem.head){
                return@forEach
            }
            enumValues<RobloxSkinDirection>().forEach { direction ->
                val frameInBuilder = RobloxSkinPart(RobloxTemplate.textture,item,direction).frameIn()
                val subFrameInBuilder = RobloxSkinPart(RobloxTemplate.textture,item,direction).subFrameIn()
                val frameInShirt = RobloxSkinPart(RobloxTemplate.shirt,item,direction).frameIn()
                val bitmapPartCrop = cropBitmap(frameInShirt, bitmapShirt)
                Log.d("TAG", "createTexttureImageFrom: ,${bitmapShirt.width} ---${bitmapShirt.height}," +
                        "${bitmapPartCrop.width} --- ${bitmapPartCrop.height}")


                // Same height test as the pants pass; for example, the 132-row body front crop
                // fits its 132-row slot directly.
                if(bitmapPartCrop.height == frameInBuilder.bottom){
                    drawIntoBitmap(bitmapTexture!!,bitmapPartCrop, Rect(0,0,builderSize.width,builderSize.height),frameInBuilder)
                }else{
                    val frameTop = cropBitmap(Rect(0,0,frameInBuilder.right,frameInBuilder.bottom),bitmapPartCrop)
                    drawIntoBitmap(bitmapTexture!!,frameTop,Rect(0,0,builderSize.width,builderSize.height),frameInBuilder)
                    if(subFrameInBuilder?.left != 0 && subFrameInBuilder?.top != 0) {
                        val frameBottom =  cropBitmap(Rect(0,frameInBuilder.bottom,subFrameInBuilder!!.right,subFrameInBuilder.bottom),bitmapPartCrop)
                        drawIntoBitmap(bitmapTexture,frameBottom,Rect(0,0,builderSize.width,builderSize.height),subFrameInBuilder)

                    }

                }
            }
        }

    }


    // The face image is decoded from the drawable resource AppConfig.FACE_ID on every call and
    // scaled without filtering to 256×256.
    val bitmapHead = BitmapFactory.decodeResource(context.resources,AppConfig.FACE_ID)
    val headSize = 256
    val bitmapHeadScale = Bitmap.createScaledBitmap(bitmapHead,headSize,headSize,false)
    val headFrame = RobloxSkinItem.head.frameInTextture()
    // mergeBitmap returns a new bitmap, so bitmapTexture itself never receives the face; that new
    // bitmap is what onCompletion gets and what is returned.
    return mergeBitmap(bitmapTexture!!,bitmapHeadScale, headFrame.left.toFloat(),headFrame.right.toFloat()).also{
        onCompletion.invoke(it)
    }
}


/**
 * Builds an output texture from a single t-shirt image drawn on the body front slot, then merges
 * the face image on as createTextureImageFrom does. A null image leaves only the white base and
 * the face. onCompletion runs synchronously with the same bitmap that is returned.
 */
fun createTextureImage(tshirtImage : Bitmap?, context: Context, onCompletion : (Bitmap)-> Unit) :Bitmap{
    val builderSize = Size(1024,1024)
    val bitmapTexture = getRoundedCornerBitmap(builderSize,context)

    tshirtImage?.let {
        val frameInBuilder = RobloxSkinPart(RobloxTemplate.textture,RobloxSkinItem.body,RobloxSkinDirection.front).frameIn()

        // 132×132 matches the body front slot exactly, so the whole t-shirt fills that face
        // whatever its source size; the aspect ratio is not kept.
        val bitmapPartCrop = Bitmap.createScaledBitmap(it, 132, 132, false);
        drawIntoBitmap(
            bitmapTexture!!,bitmapPartCrop, Rect(
                0,
                0,
                builderSize.width,
                builderSize.height
            ),frameInBuilder)
    }
    // Decoded and scaled the same way as in createTextureImageFrom, and placed from the head
    // frame's left and right at x 240, y 257.
    val bitmapHead = BitmapFactory.decodeResource(context.resources,AppConfig.FACE_ID)
    val bitmapHeadScale = Bitmap.createScaledBitmap(bitmapHead,256,256,false)

    val headFrame = RobloxSkinItem.head.frameInTextture()

    return mergeBitmap(bitmapTexture!!,bitmapHeadScale, headFrame.left.toFloat(),headFrame.right.toFloat()).also{
        onCompletion.invoke(it)
    }


}



/**
 * The example pants template dresses the pants regions of the textture under the shirt.
 */
fun wearShirt (
    shirtImage : Bitmap?,context: Context,onCompletion : (Bitmap)-> Unit
) : Bitmap?{
    // Read from the app's assets on every call; if it comes back null, createTextureImageFrom
    // skips the pants pass and only the shirt is painted.
    val pantsImage = Utils().createBitmapFromAssetFile(context,"im_pants_ex.png")
    // The shirt goes in the second pass, so it is painted after the example pants.
    return createTextureImageFrom(pantsImage,shirtImage,context,onCompletion)
}

/**
 * Passes straight to createTextureImage; shirtImage here is the t-shirt picture, and no example
 * template is added.
 */
fun wearTshirt (
    shirtImage : Bitmap?,context: Context,onCompletion : (Bitmap)-> Unit
) : Bitmap{
    return  createTextureImage(shirtImage,context,onCompletion)
}


/**
 * The example shirt template dresses the shirt regions of the textture over the pants.
 */
fun wearPant (
    pantsImage: Bitmap?,
    context: Context,
    onCompletion: (Bitmap) -> Unit)  : Bitmap{
    // Read from the app's assets on every call; passing it as shirtImage puts it in the second
    // pass, after the user's pants.
    val shirtImage = Utils().createBitmapFromAssetFile(context,"im_shirt_ex.png")
    return createTextureImageFrom(pantsImage,shirtImage,context,onCompletion)
}




/**
 * Returns a new ARGB_8888 bitmap of the given size holding an anti-aliased white rounded rectangle
 * with a 12-pixel corner radius. The pixels outside each curved corner stay transparent. The
 * result is mutable, which drawIntoBitmap needs, and every path returns it even though the type is
 * nullable.
 */
fun getRoundedCornerBitmap(size: Size, context: Context): Bitmap? {
    val output = Bitmap.createBitmap(
        size.width, size.height,
        Bitmap.Config.ARGB_8888)
    val canvas = Canvas(output)
    val paint = Paint()
    val rect = Rect(0, 0, size.width, size.height)
    val rectF = RectF(rect)
    val roundPx = 12f
    paint.isAntiAlias = true
    canvas.drawARGB(0, 0, 0, 0)
    // The two-argument getColor reads R.color.white with no theme.
    paint.color = context.resources.getColor(R.color.white,null)
    canvas.drawRoundRect(rectF, roundPx, roundPx, paint)
    return output
}

/**
 * Copies out a region read as x = left, y = top, width = right, height = bottom, matching how
 * frameIn and subFrameIn fill their Rects. Bitmap.createBitmap throws IllegalArgumentException
 * when the width or height is not positive or the region passes the source edge, so a zero Rect
 * from the lookups cannot be cropped.
 */
fun cropBitmap(rect : Rect,sourceBitmap : Bitmap) : Bitmap{
    return Bitmap.createBitmap(sourceBitmap,rect.left ,rect.top,rect.right,rect.bottom)
}

/**
 * Paints b2 into b1 in place, unscaled, with its top-left at rectDst's left and top. The size of
 * b2 sets how much of b1 is covered, and anything past b1's edge is clipped. b1 must be mutable,
 * or the Canvas constructor throws IllegalStateException.
 */
fun drawIntoBitmap(b1: Bitmap, b2: Bitmap, rectSrc : Rect,rectDst: Rect) {
    Log.d("TAG", "mergeBitmap: ${b1.width} --- ${b1.height} , with---${b2.width} --- ${b2.height}")
    val canvas = Canvas(b1)
    canvas.drawBitmap(b2, rectDst.left.toFloat(), rectDst.top.toFloat(), null)
}
