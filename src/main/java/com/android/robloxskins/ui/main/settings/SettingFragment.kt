/*
 * Sets up the Settings buttons. Three open an external page through ACTION_VIEW, and one starts
 * the remove-ads purchase through MainViewModel. The remove-ads button follows adsRemoved, so it
 * becomes disabled once a purchase reports that it was paid.
 */
package com.android.robloxskins.ui.main.settings

import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import com.android.robloxskins.BuildConfig
import com.android.robloxskins.R
import com.android.robloxskins.databinding.FragmentSettingBinding
import dagger.hilt.android.AndroidEntryPoint

/**
 * Settings tab: privacy policy, terms of use, the store page, and the remove-ads purchase.
 */
@AndroidEntryPoint(Fragment::class)
class SettingFragment : Hilt_SettingFragment() {

    private val viewModel: MainViewModel by viewModels()

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        FragmentSettingBinding.inflate(inflater, container, false).root

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val binding = FragmentSettingBinding.bind(view)
        binding.btnPrivacyPolicy.setOnClickListener { open(BuildConfig.POLICY_URL) }
        binding.btnTermOfUse.setOnClickListener { open(BuildConfig.TERM_URL) }
        binding.btnReviewApp.setOnClickListener { open("market://details?id=${BuildConfig.APPLICATION_ID}") }
        binding.btnRemoveAds.setOnClickListener {
            // Only a failed purchase shows a toast. A paid purchase shows up through adsRemoved
            // instead.
            viewModel.removeAds { paid ->
                if (!paid) Toast.makeText(requireContext(), R.string.something_went_wrong, Toast.LENGTH_SHORT).show()
            }
        }
        viewModel.adsRemoved.observe(viewLifecycleOwner) { binding.btnRemoveAds.isEnabled = !it }
    }

    private fun open(url: String) {
        // startActivity throws ActivityNotFoundException when no app can handle the URL, for
        // example a market: link on a device without a store. runCatching turns that into a toast
        // instead of a crash.
        runCatching { startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(url))) }
            .onFailure { Toast.makeText(requireContext(), R.string.something_went_wrong, Toast.LENGTH_SHORT).show() }
    }
}
