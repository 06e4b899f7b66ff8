/*
 * Shows the loading layout for LOADING_MILLIS, then starts MainActivity or OnboardingActivity
 * according to OnboardingActivity.isDone. It finishes itself so that it leaves the back stack.
 */
package com.android.robloxskins.ui.splash

import android.content.Intent
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import androidx.appcompat.app.AppCompatActivity
import com.android.robloxskins.R
import com.android.robloxskins.ui.main.MainActivity
import com.android.robloxskins.ui.onboarding.OnboardingActivity
import dagger.hilt.android.AndroidEntryPoint

/**
 * Launcher: shows activity_loading, then onboarding on the first launch and the main screen after.
 */
@AndroidEntryPoint(AppCompatActivity::class)
class LoadingActivity : Hilt_LoadingActivity() {

    private val handler = Handler(Looper.getMainLooper())

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_loading)
        handler.postDelayed({
            val next = if (OnboardingActivity.isDone(this)) MainActivity::class.java else OnboardingActivity::class.java
            startActivity(Intent(this, next))
            finish()
        }, LOADING_MILLIS)
    }

    override fun onDestroy() {
        // Removes the pending delayed start if the activity is destroyed first. Otherwise a closed
        // launcher could still open the next screen, and the posted lambda would keep the activity
        // reachable.
        handler.removeCallbacksAndMessages(null)
        super.onDestroy()
    }

    companion object {
        const val LOADING_MILLIS = 1500L
    }
}
