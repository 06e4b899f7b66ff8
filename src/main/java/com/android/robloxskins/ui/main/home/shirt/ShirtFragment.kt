/*
 * Connects the shared SkinListFragment screen to ShirtViewModel. The other overrides pass the
 * list, the loading flag, fetching, category changes and the load-more check to the view model's
 * shirt members, so the paging state is kept there.
 */
package com.android.robloxskins.ui.main.home.shirt

import androidx.fragment.app.viewModels
import com.android.robloxskins.data.model.Category
import com.android.robloxskins.ui.main.home.SkinListFragment
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint(SkinListFragment::class)
class ShirtFragment : Hilt_ShirtFragment() {
    override val viewModel: ShirtViewModel by viewModels()
    override val skinList get() = viewModel.shirtList
    override val isLoading get() = viewModel.isLoading
    override fun getSkins(isPullToRefresh: Boolean) = viewModel.getShirtSkins(isPullToRefresh)
    override fun updateCurrentCategory(category: Category) = viewModel.updateCurrentCategory(category)
    override fun isCanLoadMore() = viewModel.isCanLoadMore()
}
