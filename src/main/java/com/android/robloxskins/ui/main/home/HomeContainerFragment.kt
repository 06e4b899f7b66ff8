/*
 * Builds the Home tab: a three-page ViewPager2 of list fragments tied to the skin-type tabs, and
 * four category labels that write to HomeViewModel. The labels and each list fragment observe that
 * value.
 */
package com.android.robloxskins.ui.main.home

import android.os.Bundle
import android.view.View
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import androidx.viewpager2.adapter.FragmentStateAdapter
import androidx.viewpager2.widget.ViewPager2
import com.android.robloxskins.R
import com.android.robloxskins.data.model.Category
import com.android.robloxskins.databinding.LayoutHomeDualFilterBinding
import com.android.robloxskins.ui.main.home.pant.PantFragment
import com.android.robloxskins.ui.main.home.shirt.ShirtFragment
import com.android.robloxskins.ui.main.home.tshirt.TShirtFragment
import com.google.android.material.tabs.TabLayoutMediator
import dagger.hilt.android.AndroidEntryPoint

/**
 * Home tab: the skin-type tabs switch the shirt, t-shirt and pants lists, and the category labels
 * choose the category all three follow.
 */
@AndroidEntryPoint(Fragment::class)
class HomeContainerFragment : Hilt_HomeContainerFragment(R.layout.fragment_home) {

    /**
     * Scoped to this fragment, so the child list fragments, which reach it through
     * requireParentFragment, share this one instance.
     */
    private val homeViewModel: HomeViewModel by viewModels()

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val filter = LayoutHomeDualFilterBinding.bind(view.findViewById(R.id.layoutTopFilter))
        val viewPager = view.findViewById<ViewPager2>(R.id.viewPagerCategory)
        // All three lists are laid out from the start, so a tab switch attaches no page mid-scroll,
        // where a list's update could miss its layout
        viewPager.offscreenPageLimit = 2
        // Passing this fragment makes the pages its children, which lets them find it as their
        // parent.
        viewPager.adapter = object : FragmentStateAdapter(this) {
            override fun getItemCount() = 3
            override fun createFragment(position: Int): Fragment = when (position) {
                // Page order must match tabNames: 0 is shirts, 1 is t-shirts and 2 is pants.
                0 -> ShirtFragment()
                1 -> TShirtFragment()
                else -> PantFragment()
            }
        }
        val tabNames = listOf(R.string.shirts, R.string.t_shirts, R.string.pants)
        // Labels each tab from tabNames by position and keeps the tab selection and the page in
        // step.
        TabLayoutMediator(filter.tlSkinType, viewPager) { tab, position -> tab.setText(tabNames[position]) }.attach()

        val categoryViews = mapOf(
            Category.Top to filter.tvCategoryTop,
            Category.Favorite to filter.tvCategoryFavorite,
            Category.Best to filter.tvCategoryBest,
            Category.Latest to filter.tvCategoryLatest
        )
        // A tap only updates HomeViewModel; the lists react through their own observers.
        categoryViews.forEach { (category, textView) ->
            textView.setOnClickListener { homeViewModel.selectCategory(category) }
        }
        // Marks only the chosen category's label as selected; Top is chosen at first.
        homeViewModel.category.observe(viewLifecycleOwner) { chosen ->
            categoryViews.forEach { (category, textView) -> textView.isSelected = category == chosen }
        }
    }
}
