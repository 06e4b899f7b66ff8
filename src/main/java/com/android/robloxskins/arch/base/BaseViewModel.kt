package com.android.robloxskins.arch.base

import android.content.Context
import android.widget.Toast
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.ViewModel
import androidx.lifecycle.lifecycleScope
import com.android.robloxskins.R
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.launch

/**
 * Base of the app's ViewModels. Failed calls bound with bindCommonError arrive in commonError.
 */
abstract class BaseViewModel : ViewModel() {
    val commonError = MutableSharedFlow<Throwable>(extraBufferCapacity = 1)
}

/**
 * Tells the user of the screen that owns [owner] when a call of this ViewModel fails.
 */
fun BaseViewModel.showCommonError(owner: LifecycleOwner, context: Context) {
    owner.lifecycleScope.launch {
        commonError.collect {
            Toast.makeText(context, R.string.something_went_wrong, Toast.LENGTH_SHORT).show()
        }
    }
}
