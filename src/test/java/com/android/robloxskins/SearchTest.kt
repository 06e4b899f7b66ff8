/*
 * Drives search end to end: the first test works the search tab of a Robolectric MainActivity, and
 * the second calls SearchViewModel directly, both against a local SkinsApiServer that pages 20
 * results at a time. The UI test submits keywords, scrolls for a next page, then picks a type and
 * category in the filter drawer and applies them. The view-model test tracks canLoadMore and
 * currentPage across new searches and a failed load-more. Every wait goes through waitUntil, which
 * pumps the main looper while requests run on other threads.
 */
package com.android.robloxskins

import android.view.View
import android.view.inputmethod.EditorInfo
import androidx.recyclerview.widget.RecyclerView
import com.android.robloxskins.databinding.FragmentSearchBinding
import com.android.robloxskins.ui.main.MainActivity
import com.android.robloxskins.ui.main.search.SearchFragment
import com.android.robloxskins.ui.main.search.SearchViewModel
import com.google.android.material.bottomnavigation.BottomNavigationView
import kotlinx.coroutines.flow.collect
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
class SearchTest {

    @Test
    fun searchesByKeywordPagesAndFiltersFromTheDrawer() {
        // Reading the lazy server starts it once and sets the base-URL property, so this must come
        // before the activity is built.
        StandInApi.server
        val main = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        main.findViewById<BottomNavigationView>(R.id.bottomBar).selectedItemId = R.id.navSearch
        // Expects the bottom-bar selection to have added the fragment under this tag at once; a
        // null here fails the cast.
        val fragment = main.supportFragmentManager.findFragmentByTag("navSearch") as SearchFragment
        val binding = FragmentSearchBinding.bind(fragment.requireView())
        val results = binding.recyclerView
        val count = { results.adapter!!.itemCount }

        binding.searchEdt.setText("classic")
        binding.imgSearch.performClick()
        // 20 is the server's page size, so the first page comes back full.
        waitUntil { count() == 20 }
        assertFalse(binding.tvNoItemFound.isShown)
        results.scrollToPosition(19)
        // Scrolling to the last row of the first page should fetch page 2; 27 means it held 7 rows
        // (the server skips 20 and takes up to 20), so there are 27 matches in all.
        waitUntil { count() == 27 }

        binding.searchEdt.setText("zzz")
        binding.searchEdt.onEditorAction(EditorInfo.IME_ACTION_SEARCH)
        waitUntil { count() == 0 && binding.tvNoItemFound.visibility == View.VISIBLE }

        binding.imgFilter.performClick()
        binding.drawerView.tvPants.performClick()
        binding.drawerView.tvLastest.performClick()
        assertTrue(binding.drawerView.tvPants.isSelected && binding.drawerView.tvLastest.isSelected)
        assertFalse(binding.drawerView.tvShirts.isSelected || binding.drawerView.tvTop.isSelected)
        // The keyword is cleared so that Apply lists all latest pants; 6 is less than one page.
        binding.searchEdt.setText("")
        binding.drawerView.btnApply.performClick()
        waitUntil { count() == 6 }
        assertFalse(binding.drawerLayout.isDrawerOpen(binding.drawerView.root))
        assertEquals(View.GONE, binding.tvNoItemFound.visibility)
    }

    @Test
    fun aNewSearchCanPageAgainAfterAShortLastPage() {
        val viewModel = SearchViewModel(repositoryAt(StandInApi.server.baseUrl()))
        runBlocking { viewModel.searchPhoto("classic").collect() }
        assertTrue(viewModel.canLoadMore)
        runBlocking { viewModel.searchMoreSkin().collect() }
        assertFalse(viewModel.canLoadMore)
        runBlocking { viewModel.searchPhoto("red").collect() }
        assertFalse(viewModel.canLoadMore)
        runBlocking { viewModel.searchPhoto("classic").collect() }
        // A new search is expected to reset canLoadMore, even after the short first page for red
        // left it false.
        assertTrue(viewModel.canLoadMore)
        waitUntil { viewModel.skinList.value?.size == 20 }
        runBlocking { viewModel.searchMoreSkin().collect() }
        // Page 2 after a single load-more shows that the new search restarted the count at 1.
        assertEquals(2, viewModel.currentPage)
        waitUntil { viewModel.skinList.value?.size == 27 }

        // a failed load-more leaves the page counter on the last page shown, so a retry asks again
        val server = SkinsApiServer.start(0)
        val offline = SearchViewModel(repositoryAt(server.baseUrl()))
        runBlocking { offline.searchPhoto("classic").collect() }
        server.stop()
        runBlocking { offline.searchMoreSkin().collect() }
        assertEquals(1, offline.currentPage)
    }
}
