/*
 * Connects the shared SkinListFragment screen to TShirtViewModel. The other overrides pass the
 * list, the loading flag, fetching, category changes and the load-more check to the view model's
 * t-shirt members, so the paging state is kept there.
 */
package com.android.robloxskins.ui.main.home.tshirt

import androidx.fragment.app.viewModels
import com.android.robloxskins.data.model.Category
import com.android.robloxskins.ui.main.home.SkinListFragment
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint(SkinListFragment::class)
class TShirtFragment : Hilt_TShirtFragment() {
    override val viewModel: TShirtViewModel by viewModels()
    override val skinList get() = viewModel.tShirtList
    override val isLoading get() = viewModel.isLoading
    override fun getSkins(isPullToRefresh: Boolean) = viewModel.getTShirtSkins(isPullToRefresh)
    override fun updateCurrentCategory(category: Category) = viewModel.updateCurrentCategory(category)
    override fun isCanLoadMore() = viewModel.isCanLoadMore()
}
