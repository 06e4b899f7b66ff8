/*
 * Shows the one skin passed in the starting Intent and wires its views to SkinViewViewModel. The
 * ViewModel downloads the image and builds the texture, while the activity only observes texture,
 * body shape and favourite state and forwards button taps. Failures of the download or the texture
 * build reach the user through the shared error toast.
 */
package com.android.robloxskins.ui.detail

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.TextView
import android.widget.Toast
import androidx.activity.viewModels
import androidx.appcompat.app.AppCompatActivity
import androidx.core.view.isVisible
import characterview.BodyShape
import characterview.CharacterView
import com.android.robloxskins.R
import com.android.robloxskins.arch.base.showCommonError
import com.android.robloxskins.data.model.TypeSkin
import com.android.robloxskins.data.network.response.Skin
import com.android.robloxskins.databinding.LayoutBottomSkinViewBinding
import dagger.hilt.android.AndroidEntryPoint

/**
 * A skin's detail: its facts, a preview on the character in the chosen body shape, the favourite
 * button and the download.
 */
@AndroidEntryPoint(AppCompatActivity::class)
class SkinViewActivity : Hilt_SkinViewActivity() {

    private val viewModel: SkinViewViewModel by viewModels()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_skin_detail)
        // The activity must be started through start(), which puts the skin in this extra; without
        // the extra the cast throws.
        val skin = intent.getSerializableExtra(EXTRA_SKIN) as Skin
        // After a rotation this call does nothing, because the ViewModel outlives the activity and
        // keeps its skin, so the image is not fetched twice.
        viewModel.setSkin(skin)
        viewModel.showCommonError(this, this)

        findViewById<View>(R.id.btnBack).setOnClickListener { finish() }
        findViewById<TextView>(R.id.tvScreenName).text = skin.name
        val bottom = LayoutBottomSkinViewBinding.bind(findViewById(R.id.bottom_skin_view_layout))
        bottom.tvSkinName.text = skin.name
        // Any type other than t-shirt or pants is labelled as a shirt.
        bottom.skinType.setText(
            when (skin.typeSkin) {
                TypeSkin.TShirts.type -> R.string.t_shirt
                TypeSkin.Pants.type -> R.string.pants
                else -> R.string.shirt
            }
        )
        bottom.skinDescription.text = skin.description
        // An empty description hides its view instead of leaving a blank line.
        bottom.skinDescription.isVisible = skin.description.isNotEmpty()

        val character = CharacterView(this)
        findViewById<FrameLayout>(R.id.frameContainer).addView(character, FrameLayout.LayoutParams.MATCH_PARENT, FrameLayout.LayoutParams.MATCH_PARENT)
        // LiveData hands the latest texture to a new observer, so a recreated activity dresses the
        // character without waiting for another build.
        viewModel.texture.observe(this) { character.texture = it }
        val shapeButtons = mapOf(
            BodyShape.Man to bottom.btnMan,
            BodyShape.Woman to bottom.btnWoman,
            BodyShape.Rocky to bottom.btnRocky,
            BodyShape.Rounded to bottom.btnRounded
        )
        shapeButtons.forEach { (shape, button) -> button.setOnClickListener { viewModel.selectBodyShape(shape) } }
        // Marks only the chosen shape's button as selected. Man is chosen until the user taps
        // another button.
        viewModel.bodyShape.observe(this) { chosen ->
            character.bodyShape = chosen
            shapeButtons.forEach { (shape, button) -> button.isSelected = shape == chosen }
        }

        val btnLike = findViewById<ImageView>(R.id.btnLike)
        viewModel.isFavorite.observe(this) { btnLike.setImageResource(if (it) R.drawable.ic_liked else R.drawable.ic_like) }
        btnLike.setOnClickListener {
            // toggleFavorite returns true only when the skin has just become a favourite, so
            // removing one shows no toast.
            if (viewModel.toggleFavorite()) Toast.makeText(this, R.string.favorite_success, Toast.LENGTH_SHORT).show()
        }
        findViewById<View>(R.id.cl_download).setOnClickListener {
            // download returns null both before the image has arrived and when writing fails;
            // either case shows the failure toast.
            val saved = viewModel.download() != null
            Toast.makeText(this, if (saved) R.string.download_successfully else R.string.save_skin_failed, Toast.LENGTH_SHORT).show()
        }
    }

    companion object {
        const val EXTRA_SKIN = "skin"

        fun start(context: Context, skin: Skin) {
            context.startActivity(Intent(context, SkinViewActivity::class.java).putExtra(EXTRA_SKIN, skin))
        }
    }
}
