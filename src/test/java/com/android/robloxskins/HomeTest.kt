/*
 * Tests the home tabs in two ways. The first goes through MainActivity's UI: scrolling to page,
 * pull-to-refresh, category chips and type tabs. The second calls the view models directly to
 * check the paging rules: twenty items per page, one page counter per category, results kept with
 * the category that requested them, counters rolled back on failure, and load-more turned off
 * after a short page.
 */
package com.android.robloxskins

import android.view.View
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import com.android.robloxskins.arch.extension.FlowResult
import com.android.robloxskins.data.model.Category
import com.android.robloxskins.data.network.response.Skin
import com.android.robloxskins.databinding.ItemSkinBinding
import com.android.robloxskins.ui.main.MainActivity
import com.android.robloxskins.ui.main.home.pant.PantViewModel
import com.android.robloxskins.ui.main.home.shirt.ShirtViewModel
import com.android.robloxskins.ui.main.home.tshirt.TShirtViewModel
import com.google.android.material.tabs.TabLayout
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.launch
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import skinsapi.SkinsApiServer

@RunWith(RobolectricTestRunner::class)
class HomeTest {

    /**
     * ViewPager2's FragmentStateAdapter tags its fragments f plus the position, and they are
     * looked up here inside the navHome fragment.
     */
    private fun page(main: MainActivity, position: Int): Fragment =
        main.supportFragmentManager.findFragmentByTag("navHome")!!.childFragmentManager.findFragmentByTag("f$position")!!

    private fun list(fragment: Fragment) = fragment.requireView().findViewById<RecyclerView>(R.id.recyclerView)

    /** The name shown in the cell of [position], once that cell is laid out. */
    private fun RecyclerView.nameAt(position: Int): String {
        waitUntil { findViewHolderForAdapterPosition(position) != null }
        return ItemSkinBinding.bind(findViewHolderForAdapterPosition(position)!!.itemView).lblName.text.toString()
    }

    private fun RecyclerView.scrollToEndAndWaitFor(count: Int) {
        scrollToPosition(adapter!!.itemCount - 1)
        waitUntil { adapter!!.itemCount == count }
    }

    @Test
    fun browsesEachTypeByCategoryWithPagingAndPullToRefresh() {
        StandInApi.server
        val main = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        waitUntil { list(page(main, 0)).adapter?.itemCount == 20 }
        val shirts = list(page(main, 0))
        assertEquals("Classic Red Shirt", shirts.nameAt(0))
        val filter = main.findViewById<View>(R.id.layoutTopFilter)
        assertTrue(filter.findViewById<View>(R.id.tvCategoryTop).isSelected)

        // There are 45 Top shirts, so the list grows 20, 40, 45. The third scroll must not load
        // anything, which the repeated 45 checks.
        shirts.scrollToEndAndWaitFor(40)
        shirts.scrollToEndAndWaitFor(45)
        shirts.scrollToEndAndWaitFor(45)
        val shirtViewModel = page(main, 0).let { it.javaClass.getMethod("getViewModel").invoke(it) as ShirtViewModel }
        // Three pages loaded, and the last scroll made no request, so the counter stays at 3.
        assertEquals(3, shirtViewModel.topPage)

        // SwipeRefreshLayout keeps its listener in the private mListener field. Calling onRefresh
        // directly runs the refresh path without a drag gesture.
        val refresh = page(main, 0).requireView().findViewById<SwipeRefreshLayout>(R.id.swipeRefreshLayout)
        val listener = SwipeRefreshLayout::class.java.getDeclaredField("mListener").apply { isAccessible = true }
        (listener.get(refresh) as SwipeRefreshLayout.OnRefreshListener).onRefresh()
        waitUntil { shirts.adapter!!.itemCount == 20 }

        filter.findViewById<View>(R.id.tvCategoryFavorite).performClick()
        waitUntil { shirts.adapter!!.itemCount == 7 }
        assertTrue(filter.findViewById<View>(R.id.tvCategoryFavorite).isSelected)
        assertFalse(filter.findViewById<View>(R.id.tvCategoryTop).isSelected)
        // The seven favorite shirts fit in one page, so scrolling adds nothing and favoritePage
        // stays at 1.
        shirts.scrollToEndAndWaitFor(7)
        assertEquals(1, shirtViewModel.favoritePage)

        val tabs = filter.findViewById<TabLayout>(R.id.tlSkinType)
        tabs.getTabAt(2)!!.select()
        waitUntil { page(main, 2).view != null && list(page(main, 2)).adapter?.itemCount == 4 }
        assertEquals("Chino Red Pants", list(page(main, 2)).nameAt(0))
        // The chosen category carries over between tabs. Pants open in Favorite with 4 items and
        // switch to Top here, giving 20.
        filter.findViewById<View>(R.id.tvCategoryTop).performClick()
        waitUntil { list(page(main, 2)).adapter?.itemCount == 20 }
        tabs.getTabAt(1)!!.select()
        waitUntil { page(main, 1).view != null && list(page(main, 1)).adapter?.itemCount == 20 }
        assertEquals("Basic Green T-Shirt", list(page(main, 1)).nameAt(0))
    }

    private fun <T> Flow<FlowResult<T>>.run() = runBlocking { collect() }

    @Test
    fun pagingRulesOfTheHomeLists() {
        // Starts a separate server on a free port, so it can be stopped later without affecting
        // StandInApi.server, which the other view models use.
        val server = SkinsApiServer.start(0)
        val viewModel = ShirtViewModel(repositoryAt(server.baseUrl()))
        val errors = mutableListOf<Throwable>()
        // With Unconfined, collection starts at once on this thread, so every error emitted during
        // run() lands in errors.
        CoroutineScope(Dispatchers.Unconfined).launch { viewModel.commonError.collect { errors += it } }
        viewModel.updateCurrentCategory(Category.Top)
        viewModel.getShirtSkins().run()
        viewModel.getShirtSkins().run()
        assertEquals(40, viewModel.shirtList.value!!.size)
        assertTrue(viewModel.isCanLoadMore())

        // a page that lands after the user switched category stays with the category that asked
        val topPageThree = viewModel.getShirtSkins()
        viewModel.updateCurrentCategory(Category.Best)
        topPageThree.run()
        assertEquals(0 to 45, viewModel.shirtBestList.size to viewModel.shirtTopList.size)
        val tShirts = TShirtViewModel(repositoryAt(StandInApi.server.baseUrl()))
        val topTShirts = tShirts.getTShirtSkins()
        tShirts.updateCurrentCategory(Category.Favorite)
        topTShirts.run()
        assertEquals(0 to 20, tShirts.tShirtFavoriteList.size to tShirts.tShirtTopList.size)

        // a failed page rolls its counter back, and a failed refresh keeps the list shown
        viewModel.updateCurrentCategory(Category.Top)
        server.stop()
        viewModel.getShirtSkins().run()
        // The failed request must leave topPage at 3, the value it had before the call.
        assertEquals(3, viewModel.topPage)
        viewModel.getShirtSkins(isPullToRefresh = true).run()
        // The failed refresh keeps the 45 shown items instead of clearing them. Each of the two
        // failures adds one commonError, giving 2.
        assertEquals(45, viewModel.shirtList.value!!.size)
        assertEquals(2, errors.size)
        assertFalse(viewModel.isApiCalling)

        // a short page turns load-more off for that category only; pants page the same way
        val pants = PantViewModel(repositoryAt(StandInApi.server.baseUrl()))
        pants.updateCurrentCategory(Category.Favorite)
        val favouritePants = pants.getPantSkins()
        pants.updateCurrentCategory(Category.Top)
        favouritePants.run()
        // The favorite pants arrive after the switch to Top and stay in the Favorite list. Four is
        // less than a page of 20, so load-more turns off for Favorite and stays on for Top.
        assertEquals(4 to 0, pants.pantFavoriteList.size to pants.pantTopList.size)
        pants.updateCurrentCategory(Category.Favorite)
        assertFalse(pants.isCanLoadMore())
        pants.updateCurrentCategory(Category.Top)
        pants.getPantSkins().run()
        assertTrue(pants.isCanLoadMore())
        pants.getPantSkins().run()
        // Top pants come as 20 and then 3 more, 23 in all, and the short second page turns
        // load-more off.
        assertEquals(23, pants.pantList.value!!.size)
        assertFalse(pants.isCanLoadMore())
        pants.getPantSkins(isPullToRefresh = true).run()
        // A refresh reloads only page 1, so exactly 20 items remain and topPage goes back to 1.
        assertEquals(listOf<Skin>(), pants.pantList.value!!.drop(20))
        assertEquals(1, pants.topPage)
    }
}
