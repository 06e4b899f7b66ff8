/*
 * Fetches the skin image once, keeps its bytes, and builds the character texture again from them
 * whenever the face changes. Work runs on Rx schedulers and lands on the main thread, where
 * texture and commonError are set. All subscriptions are held in one CompositeDisposable, which is
 * cleared with the ViewModel. setSkin must come first, because toggleFavorite, download and every
 * texture build read skin.
 */
package com.android.robloxskins.ui.detail

import android.content.Context
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.os.Environment
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import characterview.BodyShape
import com.android.robloxskins.R
import com.android.robloxskins.arch.base.BaseViewModel
import com.android.robloxskins.data.local.FavoriteStore
import com.android.robloxskins.data.model.TypeSkin
import com.android.robloxskins.data.network.response.Skin
import com.android.robloxskins.ui.renderer.observableSkin
import com.android.robloxskins.ui.renderer.wearPant
import com.android.robloxskins.ui.renderer.wearShirt
import com.android.robloxskins.ui.renderer.wearTshirt
import com.android.robloxskins.utils.AppConfig
import dagger.hilt.android.lifecycle.HiltViewModel
import dagger.hilt.android.qualifiers.ApplicationContext
import io.reactivex.Single
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.schedulers.Schedulers
import java.io.File
import java.io.IOException
import javax.inject.Inject

/**
 * One skin's detail: downloads its image, builds the character texture from it, keeps the body
 * shape, and saves the skin as a favourite or as a file.
 */
@HiltViewModel
class SkinViewViewModel @Inject constructor(
    @ApplicationContext private val context: Context,
    private val favoriteStore: FavoriteStore
) : BaseViewModel() {

    lateinit var skin: Skin
        private set
    private var imageBytes: ByteArray? = null
    private val disposables = CompositeDisposable()

    private val _texture = MutableLiveData<Bitmap>()
    val texture: LiveData<Bitmap> = _texture
    private val _bodyShape = MutableLiveData(BodyShape.Man)
    val bodyShape: LiveData<BodyShape> = _bodyShape
    private val _isFavorite = MutableLiveData<Boolean>()
    val isFavorite: LiveData<Boolean> = _isFavorite

    fun setSkin(skin: Skin) {
        // Returns at once when a skin is already set, which is the case when a recreated activity
        // calls again.
        if (this::skin.isInitialized) return
        this.skin = skin
        // Resets the shared face to the man face, so the first texture matches the starting Man
        // shape.
        AppConfig.FACE_ID = R.drawable.im_roblox_face
        _isFavorite.value = favoriteStore.isFavorite(skin)
        // The response is closed after its bytes are read. A non-success status becomes an
        // IOException, which goes to commonError like any other download failure.
        disposables.add(observableSkin(skin.url)
            .map { response -> response.use { if (it.isSuccessful) it.body!!.bytes() else throw IOException("HTTP ${it.code}") } }
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({ bytes ->
                imageBytes = bytes
                // Builds with whatever face is set at this moment, so a shape picked during the
                // download is honoured.
                buildTexture()
            }, { commonError.tryEmit(it) }))
    }

    /** Man and Woman also choose the face on the texture, which is then built again. */
    fun selectBodyShape(shape: BodyShape) {
        _bodyShape.value = shape
        // Rocky and Rounded leave the face as it is. For example, Man to Rocky keeps the man face
        // and builds nothing, while Rocky to Woman swaps the face and builds the texture again.
        val face = when (shape) {
            BodyShape.Man -> R.drawable.im_roblox_face
            BodyShape.Woman -> R.drawable.im_roblox_woman_face
            else -> return
        }
        if (AppConfig.FACE_ID != face) {
            AppConfig.FACE_ID = face
            buildTexture()
        }
    }

    private fun buildTexture() {
        // Does nothing until the image bytes have arrived.
        val bytes = imageBytes ?: return
        disposables.add(Single.fromCallable {
            // Decoding runs on the computation scheduler; bytes that are not an image end as an
            // error in commonError.
            val image = BitmapFactory.decodeByteArray(bytes, 0, bytes.size) ?: throw IOException("not an image")
            when (skin.typeSkin) {
                TypeSkin.TShirts.type -> wearTshirt(image, context) {}
                TypeSkin.Pants.type -> wearPant(image, context) {}
                else -> wearShirt(image, context) {}
            }
        }
            .subscribeOn(Schedulers.computation())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({ _texture.value = it }, { commonError.tryEmit(it) }))
    }

    /** Keeps the skin as a favourite, or drops it; returns whether it is one now. */
    fun toggleFavorite(): Boolean {
        // Asks the store again rather than relying on isFavorite's value.
        val favorite = !favoriteStore.isFavorite(skin)
        if (favorite) favoriteStore.add(skin) else favoriteStore.remove(skin)
        _isFavorite.value = favorite
        return favorite
    }

    /** Saves the skin's image file in the app's pictures folder; returns the file, or null when it can't. */
    fun download(): File? {
        val bytes = imageBytes ?: return null
        return runCatching {
            // Falls back to internal storage when no external files folder is available. The same
            // skin id always writes the same file name, replacing an earlier download.
            val dir = context.getExternalFilesDir(Environment.DIRECTORY_PICTURES) ?: context.filesDir
            File(dir, "skin_${skin.id}.png").apply { writeBytes(bytes) }
        }.getOrNull()
    }

    override fun onCleared() {
        super.onCleared()
        disposables.clear()
    }
}
