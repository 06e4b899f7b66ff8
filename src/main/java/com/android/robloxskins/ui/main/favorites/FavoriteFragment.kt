/*
 * Fills the shared skin grid from FavoriteViewModel and shows tvNoItemFound when the list is
 * empty.
 */
package com.android.robloxskins.ui.main.favorites

import android.os.Bundle
import android.view.View
import android.widget.TextView
import androidx.core.view.isVisible
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.RecyclerView
import com.android.robloxskins.R
import com.android.robloxskins.ui.main.adapter.showSkins
import dagger.hilt.android.AndroidEntryPoint

/**
 * Favorites tab: the skins kept from the detail screen, read again each time the tab shows.
 */
@AndroidEntryPoint(Fragment::class)
class FavoriteFragment : Hilt_FavoriteFragment(R.layout.fragment_favorite) {

    private val viewModel: FavoriteViewModel by viewModels()

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val adapter = view.findViewById<RecyclerView>(R.id.recyclerView).showSkins(viewLifecycleOwner)
        val tvNoItemFound = view.findViewById<TextView>(R.id.tvNoItemFound)
        viewModel.favorites.observe(viewLifecycleOwner) {
            adapter.setSkins(it)
            tvNoItemFound.isVisible = it.isEmpty()
        }
    }

    /**
     * Covers coming back from the detail screen, where a favourite may have been added or removed.
     */
    override fun onResume() {
        super.onResume()
        viewModel.loadFavorites()
    }

    /**
     * Tabs are hidden and shown rather than paused and resumed, so a tab switch reaches only this
     * callback.
     */
    override fun onHiddenChanged(hidden: Boolean) {
        super.onHiddenChanged(hidden)
        if (!hidden) viewModel.loadFavorites()
    }
}
