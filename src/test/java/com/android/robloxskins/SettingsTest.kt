/*
 * Opens the settings tab of a Robolectric MainActivity and checks that the privacy, terms and
 * review buttons each start an ACTION_VIEW intent for the expected URI. It then taps remove-ads,
 * whose Billing purchase answers unpaid, and expects one request for REMOVE_ADS_PRODUCT, an error
 * toast and a button that is still enabled.
 */
package com.android.robloxskins

import android.content.Intent
import android.net.Uri
import android.widget.TextView
import billing.Billing
import com.android.robloxskins.databinding.FragmentSettingBinding
import com.android.robloxskins.ui.main.MainActivity
import com.android.robloxskins.ui.main.settings.MainViewModel
import com.google.android.material.bottomnavigation.BottomNavigationView
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast

@RunWith(RobolectricTestRunner::class)
class SettingsTest {

    @Test
    fun opensPolicyTermsAndStorePageAndTheRemoveAdsPurchaseAnswersUnpaid() {
        val main = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        main.findViewById<BottomNavigationView>(R.id.bottomBar).selectedItemId = R.id.navSettings
        val binding = FragmentSettingBinding.bind(main.supportFragmentManager.findFragmentByTag("navSettings")!!.requireView())
        // Each call clicks and then takes the next recorded started intent, so the three checks
        // below must stay in click order.
        val opened = { button: TextView ->
            button.performClick()
            shadowOf(main).nextStartedActivity.also { assertEquals(Intent.ACTION_VIEW, it.action) }.data
        }
        assertEquals(Uri.parse(BuildConfig.POLICY_URL), opened(binding.btnPrivacyPolicy))
        assertEquals(Uri.parse(BuildConfig.TERM_URL), opened(binding.btnTermOfUse))
        assertEquals(Uri.parse("market://details?id=" + BuildConfig.APPLICATION_ID), opened(binding.btnReviewApp))

        // Billing.requests belongs to a shared object and keeps entries from earlier tests, so
        // only the entries after this count are compared.
        val asked = Billing.requests.size
        binding.btnRemoveAds.performClick()
        assertEquals(listOf(MainViewModel.REMOVE_ADS_PRODUCT), Billing.requests.drop(asked))
        assertEquals(main.getString(R.string.something_went_wrong), ShadowToast.getTextOfLatestToast())
        assertTrue(binding.btnRemoveAds.isEnabled)
    }
}
