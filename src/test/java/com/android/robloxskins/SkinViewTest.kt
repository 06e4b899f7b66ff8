/*
 * Checks the skin detail screen under Robolectric's native graphics, which lets the tests read
 * real pixels. The first test opens the first shirt from the main list by replaying the recorded
 * intent. It checks the name, type and title, the texture's color, the body-shape buttons,
 * favourite toggling through FavoriteStore and the PNG written by download. It then opens a
 * t-shirt, pants and an id with no image from Skin extras. The second test calls the texture
 * builders directly and checks which output pixels take the template's color; textureOf waits for
 * SkinViewViewModel's texture before any pixel is read.
 */
package com.android.robloxskins

import android.content.Intent
import android.graphics.Bitmap
import android.graphics.Color
import android.view.View
import android.widget.FrameLayout
import android.widget.TextView
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.RecyclerView
import org.robolectric.RuntimeEnvironment
import characterview.BodyShape
import characterview.CharacterView
import com.android.robloxskins.data.local.FavoriteStore
import com.android.robloxskins.data.network.response.Skin
import com.android.robloxskins.databinding.LayoutBottomSkinViewBinding
import com.android.robloxskins.ui.detail.SkinViewActivity
import com.android.robloxskins.ui.detail.SkinViewViewModel
import com.android.robloxskins.ui.main.MainActivity
import com.android.robloxskins.ui.renderer.createTextureImage
import com.android.robloxskins.ui.renderer.createTextureImageFrom
import com.android.robloxskins.ui.renderer.wearPant
import com.android.robloxskins.ui.renderer.wearShirt
import com.android.robloxskins.utils.Utils
import java.io.File
import org.junit.Assert.assertArrayEquals
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.GraphicsMode
import org.robolectric.shadows.ShadowToast

@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class SkinViewTest {

    private val context = RuntimeEnvironment.getApplication()

    /**
     * The default size of 585 by 559 is the size of the images the server draws, so a template
     * made here has the size the app downloads.
     */
    private fun solid(color: Int, width: Int = 585, height: Int = 559) =
        Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888).apply { eraseColor(color) }

    private fun open(intent: Intent) = Robolectric.buildActivity(SkinViewActivity::class.java, intent).setup().get()

    private fun textureOf(activity: SkinViewActivity): Bitmap {
        // Asking the activity's own ViewModelStore for the same class returns the instance the
        // activity uses, so the test can watch its texture.
        val viewModel = ViewModelProvider(activity)[SkinViewViewModel::class.java]
        waitUntil { viewModel.texture.value != null }
        return viewModel.texture.value!!
    }

    @Test
    fun showsEachSkinOnTheCharacterWithBodyShapesFavouriteAndDownload() {
        StandInApi.server
        val main = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        val shirts = main.findViewById<RecyclerView>(R.id.recyclerView)
        waitUntil { shirts.findViewHolderForAdapterPosition(0) != null }
        shirts.findViewHolderForAdapterPosition(0)!!.itemView.performClick()
        // Robolectric records a started activity without launching it, so open replays the
        // recorded intent to get the detail screen.
        val shirt = open(shadowOf(main).nextStartedActivity)
        val facts = LayoutBottomSkinViewBinding.bind(shirt.findViewById(R.id.bottom_skin_view_layout))
        assertEquals("Classic Red Shirt", facts.tvSkinName.text.toString())
        assertEquals(shirt.getString(R.string.shirt), facts.skinType.text.toString())
        assertEquals("Classic Red Shirt", shirt.findViewById<TextView>(R.id.tvScreenName).text.toString())
        val manTexture = textureOf(shirt)
        // The server fills the whole image with one color, so any pixel copied from the template
        // comes out that color, here one inside a shirt slot.
        assertEquals(Color.parseColor("#D32F2F"), manTexture.getPixel(60, 130))

        val character = shirt.findViewById<FrameLayout>(R.id.frameContainer).getChildAt(0) as CharacterView
        assertEquals(manTexture, character.texture)
        facts.btnRocky.performClick()
        assertEquals(BodyShape.Rocky, character.bodyShape)
        assertTrue(facts.btnRocky.isSelected && !facts.btnMan.isSelected)
        facts.btnWoman.performClick()
        // Woman is expected to rebuild the texture, so the test waits until the view holds a
        // different bitmap and then checks a pixel that differs between the two.
        waitUntil { character.texture != manTexture }
        assertEquals(BodyShape.Woman, character.bodyShape)
        assertNotEquals(manTexture.getPixel(368, 385), character.texture!!.getPixel(368, 385))

        shirt.findViewById<View>(R.id.btnLike).performClick()
        assertEquals(shirt.getString(R.string.favorite_success), ShadowToast.getTextOfLatestToast())
        // A fresh FavoriteStore reads the stored list, so this checks what persists; a second like
        // is expected to toggle the skin back out.
        assertEquals(listOf(1), FavoriteStore(context).getAll().map { it.id })
        shirt.findViewById<View>(R.id.btnLike).performClick()
        assertEquals(emptyList<Skin>(), FavoriteStore(context).getAll())

        shirt.findViewById<View>(R.id.cl_download).performClick()
        assertEquals(shirt.getString(R.string.download_successfully), ShadowToast.getTextOfLatestToast())
        val saved = File(context.getExternalFilesDir(android.os.Environment.DIRECTORY_PICTURES), "skin_1.png")
        // 0x89 followed by 'P' is the start of the PNG file signature.
        assertArrayEquals(byteArrayOf(0x89.toByte(), 'P'.code.toByte()), saved.readBytes().copyOf(2))

        val base = StandInApi.server.baseUrl()
        // A Skin built here skips the list; ids 86 and 127 must exist in the server's data and 999
        // must not, which makes the server answer 404 for its image.
        val tShirt = open(Intent(context, SkinViewActivity::class.java)
            .putExtra(SkinViewActivity.EXTRA_SKIN, Skin(86, "Basic Green T-Shirt", "tshirt", "top", "", 1, base + "images/86.png")))
        assertEquals(Color.parseColor("#388E3C"), textureOf(tShirt).getPixel(60, 130))
        val pants = open(Intent(context, SkinViewActivity::class.java)
            .putExtra(SkinViewActivity.EXTRA_SKIN, Skin(127, "Straight Blue Pants", "pants", "top", "", 1, base + "images/127.png")))
        // Pants are checked at a leg slot, not at the body front.
        assertEquals(Color.parseColor("#1976D2"), textureOf(pants).getPixel(600, 400))
        val missing = open(Intent(context, SkinViewActivity::class.java)
            .putExtra(SkinViewActivity.EXTRA_SKIN, Skin(999, "Gone", "shirt", "top", "", 1, base + "images/999.png")))
        waitUntil { ShadowToast.getTextOfLatestToast() == missing.getString(R.string.something_went_wrong) }
        missing.findViewById<View>(R.id.cl_download).performClick()
        // With no texture loaded, download is expected to fail with its own message.
        assertEquals(missing.getString(R.string.save_skin_failed), ShadowToast.getTextOfLatestToast())
    }

    @Test
    fun textureTakesTheTemplatesPixelsSlotBySlot() {
        val red = Color.RED
        val blue = Color.BLUE
        // pants alone: body front and a leg slot take the template's pixels; the arms stay white
        val pantsOnly = createTextureImageFrom(solid(red), null, context) {}
        assertEquals(red, pantsOnly.getPixel(66, 138))
        assertEquals(red, pantsOnly.getPixel(596, 400))
        assertEquals(Color.WHITE, pantsOnly.getPixel(596, 120))
        // a leg's lower 20 rows fill the strip under its slot
        assertEquals(red, pantsOnly.getPixel(570, 510))
        // a t-shirt fills the 132x132 body front, whatever its size
        val tShirt = createTextureImage(solid(blue, 40, 40), context) {}
        assertEquals(blue, tShirt.getPixel(0, 72))
        // The body front spans x 0 to 131 and y 72 to 203 (72 + 132 - 1), so a 40 by 40 template
        // is scaled up to fill it; x 132 lies just outside.
        assertEquals(blue, tShirt.getPixel(131, 203))
        assertEquals(Color.WHITE, tShirt.getPixel(132, 140))
        // a shirt is worn over the example pants, and its body top fills the whole 132-wide slot
        val shirt = wearShirt(solid(red), context) {}!!
        assertEquals(red, shirt.getPixel(120, 40))
        assertEquals(red, shirt.getPixel(596, 120))
        assertEquals(red, shirt.getPixel(570, 225))
        // The leg slot is expected to match the top-left pixel of the im_pants_ex.png asset that
        // the shirt is layered on.
        assertEquals(Utils().createBitmapFromAssetFile(context, "im_pants_ex.png")!!.getPixel(0, 0), shirt.getPixel(596, 400))
        // pants are worn under the example shirt
        val pants = wearPant(solid(blue), context) {}
        assertEquals(blue, pants.getPixel(596, 400))
        assertEquals(Utils().createBitmapFromAssetFile(context, "im_shirt_ex.png")!!.getPixel(0, 0), pants.getPixel(596, 120))
    }
}
