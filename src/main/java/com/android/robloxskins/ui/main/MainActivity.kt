/*
 * Hosts the app's four tabs in one container and swaps them when a bottom-bar item is selected,
 * using one synchronous fragment transaction for each switch.
 */
package com.android.robloxskins.ui.main

import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.Fragment
import com.android.robloxskins.R
import com.android.robloxskins.ui.main.favorites.FavoriteFragment
import com.android.robloxskins.ui.main.home.HomeContainerFragment
import com.android.robloxskins.ui.main.search.SearchFragment
import com.android.robloxskins.ui.main.settings.SettingFragment
import com.google.android.material.bottomnavigation.BottomNavigationView
import dagger.hilt.android.AndroidEntryPoint

/**
 * The bottom bar switches the four tabs. Each tab's fragment is created once and then shown or
 * hidden, so it keeps its lists.
 */
@AndroidEntryPoint(AppCompatActivity::class)
class MainActivity : Hilt_MainActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_main)
        val bottomBar = findViewById<BottomNavigationView>(R.id.bottomBar)
        bottomBar.setOnItemSelectedListener {
            showTab(it.itemId)
            true
        }
        // After recreation the fragment manager restores the tabs with their tags, so adding Home
        // again would place a second copy.
        if (savedInstanceState == null) showTab(R.id.navHome)
    }

    private fun showTab(itemId: Int) {
        // The tag is the menu item's resource name, such as navHome, so each item maps to at most
        // one fragment.
        val tag = resources.getResourceEntryName(itemId)
        val transaction = supportFragmentManager.beginTransaction()
        // Hides every other tab before the chosen one is shown or added, so only one tab is
        // visible.
        supportFragmentManager.fragments.filter { it.tag != tag }.forEach { transaction.hide(it) }
        val shown = supportFragmentManager.findFragmentByTag(tag)
        if (shown == null) transaction.add(R.id.frame, newTab(itemId), tag) else transaction.show(shown)
        transaction.commitNow()
    }

    /**
     * Any id other than search, favourites and settings gives Home.
     */
    private fun newTab(itemId: Int): Fragment = when (itemId) {
        R.id.navSearch -> SearchFragment()
        R.id.navFavorites -> FavoriteFragment()
        R.id.navSettings -> SettingFragment()
        else -> HomeContainerFragment()
    }
}
