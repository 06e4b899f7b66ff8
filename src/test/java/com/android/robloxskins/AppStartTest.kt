/*
 * Follows the launch path under Robolectric. On a fresh install LoadingActivity must hand over to
 * onboarding, three taps on Next must reach MainActivity, and the home list must fill with twenty
 * skins and load its first image. A second LoadingActivity must then go straight to MainActivity,
 * which checks the flag that onboarding wrote. Robolectric only records started activities, so
 * each one is built by hand from the recorded Intent.
 */
package com.android.robloxskins

import android.graphics.drawable.BitmapDrawable
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager2.widget.ViewPager2
import com.android.robloxskins.ui.main.MainActivity
import com.android.robloxskins.ui.onboarding.OnboardingActivity
import com.android.robloxskins.ui.splash.LoadingActivity
import java.util.concurrent.TimeUnit
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode
import org.robolectric.shadows.ShadowLooper

/** The README's start command: the app from its launcher, with screenshots in target/screens. */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h640dp-xxhdpi")
class AppStartTest {

    @Test
    fun firstLaunchGoesThroughOnboardingToTheHomeTabAndLaterLaunchesSkipIt() {
        // The value is discarded. The line exists only for the effect of touching
        // StandInApi.server before any activity runs.
        StandInApi.server
        val loading = Robolectric.buildActivity(LoadingActivity::class.java).setup().get()
        screenshot(loading, "1-loading")
        // Moves the paused main looper forward by the splash delay, so the postDelayed callback
        // runs without a real wait.
        ShadowLooper.idleMainLooper(LoadingActivity.LOADING_MILLIS, TimeUnit.MILLISECONDS)
        val toOnboarding = shadowOf(loading).nextStartedActivity
        assertEquals(OnboardingActivity::class.java.name, toOnboarding.component!!.className)
        assertTrue(loading.isFinishing)

        val onboarding = Robolectric.buildActivity(OnboardingActivity::class.java, toOnboarding).setup().get()
        val pager = onboarding.findViewById<ViewPager2>(R.id.view_pager)
        val titles = listOf(R.string.awesome_skin, R.string.best_collection, R.string.over_1000_skins)
        // Before each tap, the pager must be on the expected page. The third tap, on the last
        // page, finishes onboarding instead of paging.
        titles.forEachIndexed { page, title ->
            assertEquals(page, pager.currentItem)
            waitUntil { pager.findViewWithText(onboarding.getString(title)) }
            if (page == 0) screenshot(onboarding, "2-onboarding")
            onboarding.findViewById<View>(R.id.btnNext).performClick()
        }
        val toMain = shadowOf(onboarding).nextStartedActivity
        assertEquals(MainActivity::class.java.name, toMain.component!!.className)

        val main = Robolectric.buildActivity(MainActivity::class.java, toMain).setup().get()
        waitUntil { main.findViewById<RecyclerView>(R.id.recyclerView)?.adapter?.itemCount == 20 }
        val firstCell = { main.findViewById<RecyclerView>(R.id.recyclerView).findViewHolderForAdapterPosition(0)?.itemView }
        // Waits until the first cell's image has loaded, which is detected by the width of the
        // decoded bitmap.
        waitUntil { (firstCell()?.findViewById<ImageView>(R.id.imgSkin)?.drawable as? BitmapDrawable)?.bitmap?.width == 585 }
        screenshot(main, "3-home")

        // The shared preferences written by onboarding are still there, so this launch must skip
        // onboarding.
        val again = Robolectric.buildActivity(LoadingActivity::class.java).setup().get()
        ShadowLooper.idleMainLooper(LoadingActivity.LOADING_MILLIS, TimeUnit.MILLISECONDS)
        assertEquals(MainActivity::class.java.name, shadowOf(again).nextStartedActivity.component!!.className)
    }

    private fun View.findViewWithText(text: String): Boolean =
        this is TextView && this.text == text || this is android.view.ViewGroup && (0 until childCount).any { getChildAt(it).findViewWithText(text) }
}
