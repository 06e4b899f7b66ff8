package com.android.robloxskins.ui.main.settings

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import billing.Billing
import com.android.robloxskins.arch.base.BaseViewModel
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject

/**
 * Backs the Settings tab: the remove-ads purchase and whether ads are removed.
 */
@HiltViewModel
class MainViewModel @Inject constructor() : BaseViewModel() {
    private val _adsRemoved = MutableLiveData(false)
    val adsRemoved: LiveData<Boolean> = _adsRemoved

    /** Asks the store for the remove-ads purchase; onResult tells whether it was paid. */
    fun removeAds(onResult: (paid: Boolean) -> Unit) = Billing.launchPurchase(REMOVE_ADS_PRODUCT) { paid ->
        if (paid) _adsRemoved.value = true
        onResult(paid)
    }

    companion object {
        const val REMOVE_ADS_PRODUCT = "remove_ads"
    }
}
