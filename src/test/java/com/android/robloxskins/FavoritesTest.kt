/*
 * Tests the Favorites tab from start to finish. The tab starts empty, then shows two skins liked
 * on separately built SkinViewActivity instances, then loses one after it is opened from the tab
 * and unliked. MainActivity is paused and stopped around each detail screen, so the tab has to
 * update when the activity comes back, not only when it is created.
 */
package com.android.robloxskins

import android.content.Intent
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.android.robloxskins.data.network.response.Skin
import com.android.robloxskins.ui.detail.SkinViewActivity
import com.android.robloxskins.ui.main.MainActivity
import com.google.android.material.bottomnavigation.BottomNavigationView
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class FavoritesTest {

    @Test
    fun listsTheSkinsKeptFromTheDetailScreen() {
        val base = StandInApi.server.baseUrl()
        val controller = Robolectric.buildActivity(MainActivity::class.java).setup()
        val main = controller.get()
        main.findViewById<BottomNavigationView>(R.id.bottomBar).selectedItemId = R.id.navFavorites
        val tab = main.supportFragmentManager.findFragmentByTag("navFavorites")!!.requireView()
        val list = tab.findViewById<RecyclerView>(R.id.recyclerView)
        val noItem = tab.findViewById<View>(R.id.tvNoItemFound)
        // The empty-state text becoming visible shows that the first favorites load finished with
        // no items.
        waitUntil { noItem.visibility == View.VISIBLE }

        // keep two skins from the detail screen, then come back
        controller.pause().stop()
        // The skins are built directly, with image URLs on the test server, so no list request is
        // needed to reach the detail screen.
        for (skin in listOf(Skin(1, "Classic Red Shirt", "shirt", "top", "", 37, base + "images/1.png"),
                            Skin(86, "Basic Green T-Shirt", "tshirt", "top", "", 1, base + "images/86.png"))) {
            val detail = Robolectric.buildActivity(SkinViewActivity::class.java,
                Intent(main, SkinViewActivity::class.java).putExtra(SkinViewActivity.EXTRA_SKIN, skin)).setup()
            detail.get().findViewById<View>(R.id.btnLike).performClick()
            detail.pause().stop().destroy()
        }
        controller.restart().resume()
        waitUntil { list.adapter!!.itemCount == 2 && noItem.visibility == View.GONE }

        // a tap opens the skin; dropping it there removes it from the tab
        waitUntil { list.findViewHolderForAdapterPosition(0) != null }
        list.findViewHolderForAdapterPosition(0)!!.itemView.performClick()
        controller.pause().stop()
        // Built from the Intent that the tap recorded, so the detail screen opens with exactly
        // what the tab's click put into it.
        val detail = Robolectric.buildActivity(SkinViewActivity::class.java, shadowOf(main).nextStartedActivity).setup()
        detail.get().findViewById<View>(R.id.btnLike).performClick()
        detail.get().findViewById<View>(R.id.btnBack).performClick()
        assertEquals(true, detail.get().isFinishing)
        controller.restart().resume()
        waitUntil { list.adapter!!.itemCount == 1 }
    }
}
