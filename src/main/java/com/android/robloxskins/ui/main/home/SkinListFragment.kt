/*
 * Base of the Home tab's list pages. Subclasses supply their ViewModel's list, loading flag,
 * page-loading flow and category hooks, and this class wires them to the grid, pull-to-refresh,
 * the loading overlay and the shared category. Each load is a flow collected in the view's
 * lifecycle scope, so leaving the view cancels it.
 */
package com.android.robloxskins.ui.main.home

import android.os.Bundle
import android.view.View
import androidx.core.view.isVisible
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import androidx.lifecycle.LiveData
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import com.android.robloxskins.R
import com.android.robloxskins.arch.base.BaseViewModel
import com.android.robloxskins.arch.base.showCommonError
import com.android.robloxskins.arch.extension.FlowResult
import com.android.robloxskins.data.model.Category
import com.android.robloxskins.data.network.response.Skin
import com.android.robloxskins.databinding.LayoutLoadingBinding
import com.android.robloxskins.ui.main.adapter.showSkins
import com.android.robloxskins.ui.main.adapter.onReachEnd
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.launchIn

/**
 * One skin type's list on the Home tab (fragment_home_skin_list). It follows the Home tab's
 * category, pulls to refresh, and asks for the next page at the end of the list.
 */
abstract class SkinListFragment : Fragment(R.layout.fragment_home_skin_list) {

    abstract val viewModel: BaseViewModel
    abstract val skinList: LiveData<List<Skin>>
    abstract val isLoading: LiveData<Boolean>
    abstract fun getSkins(isPullToRefresh: Boolean): Flow<FlowResult<ArrayList<Skin>>>
    abstract fun updateCurrentCategory(category: Category)
    abstract fun isCanLoadMore(): Boolean

    /**
     * Shares HomeContainerFragment's instance, since that fragment is the parent of each page.
     */
    private val homeViewModel: HomeViewModel by viewModels(ownerProducer = { requireParentFragment() })

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val recyclerView = view.findViewById<RecyclerView>(R.id.recyclerView)
        val adapter = recyclerView.showSkins(viewLifecycleOwner)
        // In PantViewModel, isCanLoadMore is false once a call has started, which keeps the
        // repeated end-of-list events from stacking requests.
        recyclerView.onReachEnd { if (isCanLoadMore()) load(false) }
        val swipeRefreshLayout = view.findViewById<SwipeRefreshLayout>(R.id.swipeRefreshLayout)
        swipeRefreshLayout.setOnRefreshListener {
            // Stops the spinner at once; the loading overlay shows progress instead.
            swipeRefreshLayout.isRefreshing = false
            load(true)
        }
        val loading = LayoutLoadingBinding.bind(view.findViewById(R.id.layoutLoading))
        isLoading.observe(viewLifecycleOwner) { loading.root.isVisible = it }
        skinList.observe(viewLifecycleOwner) { adapter.setSkins(it) }
        viewModel.showCommonError(viewLifecycleOwner, requireContext())
        // Fires once on view creation with the current category, and again on each change. A
        // category is fetched only while its stored list is empty, so returning to one shows the
        // pages already kept, without a request.
        homeViewModel.category.observe(viewLifecycleOwner) {
            updateCurrentCategory(it)
            if (skinList.value.isNullOrEmpty()) load(false)
        }
    }

    private fun load(isPullToRefresh: Boolean) {
        getSkins(isPullToRefresh).launchIn(viewLifecycleOwner.lifecycleScope)
    }
}
