package com.android.robloxskins

import android.app.Application
import dagger.hilt.android.HiltAndroidApp

/**
 * Hilt application root. Its component tree is the committed MyApplication_HiltComponents.
 */
@HiltAndroidApp(Application::class)
class MyApplication : Hilt_MyApplication()
