/*
 * Runs a keyword search and shows the results in a paged list, with a side drawer that limits the
 * search to one skin type and category. The search icon or the keyboard action calls searchPhoto,
 * and reaching the end of the list calls searchMoreSkin while the view model allows it. Each
 * skinList update goes to the adapter and toggles the empty-state text. The drawer edits local
 * copies of the view model's typeSkin and category, and only Apply writes them back and reruns the
 * search.
 */
package com.android.robloxskins.ui.main.search

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.EditorInfo
import androidx.core.view.GravityCompat
import androidx.core.view.isVisible
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import com.android.robloxskins.arch.base.showCommonError
import com.android.robloxskins.data.model.Category
import com.android.robloxskins.data.model.TypeSkin
import com.android.robloxskins.databinding.FragmentSearchBinding
import com.android.robloxskins.ui.main.adapter.showSkins
import com.android.robloxskins.ui.main.adapter.onReachEnd
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.flow.launchIn

/**
 * Search tab: a keyword search over the type and category chosen in the drawer.
 */
@AndroidEntryPoint(Fragment::class)
class SearchFragment : Hilt_SearchFragment() {

    private val viewModel: SearchViewModel by viewModels()

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        FragmentSearchBinding.inflate(inflater, container, false).root

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val binding = FragmentSearchBinding.bind(view)
        val adapter = binding.recyclerView.showSkins(viewLifecycleOwner)
        binding.recyclerView.onReachEnd {
            // More pages load only while the view model reports that more exist and no call is
            // running, so requests do not pile up. A null isLoading value also blocks loading,
            // because null == false is false.
            if (viewModel.canLoadMore && viewModel.isLoading.value == false) {
                viewModel.searchMoreSkin().launchIn(viewLifecycleOwner.lifecycleScope)
            }
        }
        viewModel.skinList.observe(viewLifecycleOwner) {
            adapter.setSkins(it)
            binding.tvNoItemFound.isVisible = it.isEmpty()
        }
        viewModel.showCommonError(viewLifecycleOwner, requireContext())

        // The search icon, the keyboard action and Apply all use this. Each call starts a new flow
        // in the view's lifecycle scope, so the flow is cancelled when the view is destroyed.
        val search = { viewModel.searchPhoto(binding.searchEdt.text.toString()).launchIn(viewLifecycleOwner.lifecycleScope) }
        binding.imgSearch.setOnClickListener { search() }
        // Returns true only for the search action, so that action is consumed and all other IME
        // actions keep their default handling.
        binding.searchEdt.setOnEditorActionListener { _, actionId, _ ->
            (actionId == EditorInfo.IME_ACTION_SEARCH).also { if (it) search() }
        }

        val drawer = binding.drawerView
        val typeViews = mapOf(TypeSkin.Shirts.type to drawer.tvShirts, TypeSkin.TShirts.type to drawer.tvTShirts, TypeSkin.Pants.type to drawer.tvPants)
        val categoryViews = mapOf(
            Category.Top.type to drawer.tvTop,
            Category.Favorite.type to drawer.tvFavorite,
            Category.Best.type to drawer.tvBest,
            Category.Latest.type to drawer.tvLastest
        )
        var chosenType = viewModel.typeSkin
        var chosenCategory = viewModel.category
        val showChoice = {
            typeViews.forEach { (type, textView) -> textView.isSelected = type == chosenType }
            categoryViews.forEach { (category, textView) -> textView.isSelected = category == chosenCategory }
        }
        typeViews.forEach { (type, textView) -> textView.setOnClickListener { chosenType = type; showChoice() } }
        categoryViews.forEach { (category, textView) -> textView.setOnClickListener { chosenCategory = category; showChoice() } }
        // Opening the drawer resets the drafts to the applied values, so a choice left unapplied
        // last time does not show as selected.
        binding.imgFilter.setOnClickListener {
            chosenType = viewModel.typeSkin
            chosenCategory = viewModel.category
            showChoice()
            binding.drawerLayout.openDrawer(GravityCompat.END)
        }
        drawer.btnApply.setOnClickListener {
            viewModel.typeSkin = chosenType
            viewModel.category = chosenCategory
            binding.drawerLayout.closeDrawer(GravityCompat.END)
            search()
        }
    }
}
