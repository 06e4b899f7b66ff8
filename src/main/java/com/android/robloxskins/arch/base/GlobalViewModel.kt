/*
 * A ViewModel that adds nothing to BaseViewModel's shared commonError.
 */
package com.android.robloxskins.arch.base

import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject

@HiltViewModel
class GlobalViewModel @Inject constructor() : BaseViewModel()
