/*
 * Binds a list of skins to grid cells and loads each cell's image off the main thread through the
 * coroutine scope it is given. The two extension functions set up the grid and report when
 * scrolling reaches the bottom.
 */
package com.android.robloxskins.ui.main.adapter

import android.graphics.BitmapFactory
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.android.robloxskins.R
import com.android.robloxskins.data.network.response.Skin
import com.android.robloxskins.databinding.ItemSkinBinding
import com.android.robloxskins.ui.detail.SkinViewActivity
import com.android.robloxskins.ui.renderer.observableSkin
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

/**
 * item_skin cells for a list of skins; a tap opens the skin's detail screen. Images load in
 * [scope], with ic_placeholder until they arrive.
 */
class SkinAdapter(private val scope: CoroutineScope) : RecyclerView.Adapter<SkinAdapter.ViewHolder>() {

    class ViewHolder(val binding: ItemSkinBinding) : RecyclerView.ViewHolder(binding.root)

    private var skins: List<Skin> = emptyList()

    fun setSkins(skins: List<Skin>) {
        /**
         * Copies the list, so later additions to the caller's list cannot change what the adapter
         * shows between notifications.
         */
        this.skins = skins.toList()
        notifyDataSetChanged()
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) =
        ViewHolder(ItemSkinBinding.inflate(LayoutInflater.from(parent.context), parent, false))

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val skin = skins[position]
        val binding = holder.binding
        binding.lblName.text = skin.name
        binding.lblLike.text = skin.like.toString()
        binding.clRoot.setOnClickListener { SkinViewActivity.start(it.context, skin) }
        binding.imgSkin.setImageResource(R.drawable.ic_placeholder)
        // The tag records which URL this cell shows now, because a recycled holder may be bound
        // again before its earlier load finishes.
        binding.imgSkin.tag = skin.url
        scope.launch {
            val bitmap = withContext(Dispatchers.IO) {
                // Any failure, including a body that does not decode, yields null and leaves the
                // placeholder.
                runCatching { observableSkin(skin.url).blockingGet().use { BitmapFactory.decodeStream(it.body!!.byteStream()) } }.getOrNull()
            }
            // Drops a stale result. If the holder was bound to A and then to B, A's bitmap arrives
            // while the tag holds B's URL, so it is ignored.
            if (bitmap != null && binding.imgSkin.tag == skin.url) binding.imgSkin.setImageBitmap(bitmap)
        }
    }

    override fun getItemCount() = skins.size
}

/**
 * Shows skins in two columns of item_skin cells, their images loading while [owner] lives.
 */
fun RecyclerView.showSkins(owner: LifecycleOwner) = SkinAdapter(owner.lifecycleScope).also {
    layoutManager = GridLayoutManager(context, 2)
    adapter = it
}

/**
 * Calls [loadMore] when the list is scrolled to its last item.
 */
fun RecyclerView.onReachEnd(loadMore: () -> Unit) = addOnScrollListener(object : RecyclerView.OnScrollListener() {
    override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
        // Fires on every scroll event while the bottom is reached, so loadMore must refuse calls
        // while a page is still loading.
        if (!recyclerView.canScrollVertically(1)) loadMore()
    }
})
