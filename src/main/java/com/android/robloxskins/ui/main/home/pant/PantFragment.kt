/*
 * The pants page of the Home tab. Each SkinListFragment hook forwards to PantViewModel, and
 * skinList and isLoading read its LiveData on each access.
 */
package com.android.robloxskins.ui.main.home.pant

import androidx.fragment.app.viewModels
import com.android.robloxskins.data.model.Category
import com.android.robloxskins.ui.main.home.SkinListFragment
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint(SkinListFragment::class)
class PantFragment : Hilt_PantFragment() {
    override val viewModel: PantViewModel by viewModels()
    override val skinList get() = viewModel.pantList
    override val isLoading get() = viewModel.isLoading
    /**
     * Each call advances the current category's page counter, so call it only to load a page.
     */
    override fun getSkins(isPullToRefresh: Boolean) = viewModel.getPantSkins(isPullToRefresh)
    override fun updateCurrentCategory(category: Category) = viewModel.updateCurrentCategory(category)
    override fun isCanLoadMore() = viewModel.isCanLoadMore()
}
