/*
 * Shows the onboarding pages in a ViewPager2 that uses an inline adapter. The adapter binds each
 * Page's drawable and two strings into fragment_onboarding. Next moves forward one page at a time.
 * On the last page it stores a flag in shared preferences, starts MainActivity and finishes, so
 * Back does not return here. LoadingActivity reads the same flag through isDone.
 */
package com.android.robloxskins.ui.onboarding

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager2.widget.ViewPager2
import com.android.robloxskins.R
import com.android.robloxskins.ui.main.MainActivity
import dagger.hilt.android.AndroidEntryPoint

/**
 * Pages through the three onboarding pages; Next on the last one opens the main screen, and the
 * app remembers that onboarding was seen.
 */
@AndroidEntryPoint(AppCompatActivity::class)
class OnboardingActivity : Hilt_OnboardingActivity() {

    /**
     * Holds resource ids, not values: image is a drawable id, and title and sub are string ids.
     */
    private class Page(val image: Int, val title: Int, val sub: Int)

    private val pages = listOf(
        Page(R.drawable.img_onboarding1, R.string.awesome_skin, R.string.awesome_skin_sub),
        Page(R.drawable.img_onboarding2, R.string.best_collection, R.string.best_collection_sub),
        Page(R.drawable.img_onboarding3, R.string.over_1000_skins, R.string.over_1000_skins_sub)
    )

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_onboarding)
        val viewPager = findViewById<ViewPager2>(R.id.view_pager)
        viewPager.adapter = object : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
            override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) = object : RecyclerView.ViewHolder(
                LayoutInflater.from(parent.context).inflate(R.layout.fragment_onboarding, parent, false)
            ) {}

            override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
                val view = holder.itemView
                view.findViewById<ImageView>(R.id.image).setImageResource(pages[position].image)
                view.findViewById<TextView>(R.id.tv_description).setText(pages[position].title)
                view.findViewById<TextView>(R.id.tv_sub_description).setText(pages[position].sub)
            }

            override fun getItemCount() = pages.size
        }
        findViewById<View>(R.id.btnNext).setOnClickListener {
            // With three pages, positions 0 and 1 move forward and position 2 finishes. Both this
            // check and getItemCount use pages.size, so adding a page needs no other change.
            if (viewPager.currentItem < pages.size - 1) {
                viewPager.currentItem = viewPager.currentItem + 1
            } else {
                // apply updates the in-memory preferences at once and writes to disk in the
                // background, so isDone returns true straight away.
                getSharedPreferences(PREFS, Context.MODE_PRIVATE).edit().putBoolean(KEY_DONE, true).apply()
                startActivity(Intent(this, MainActivity::class.java))
                finish()
            }
        }
    }

    companion object {
        private const val PREFS = "onboarding"
        private const val KEY_DONE = "done"

        fun isDone(context: Context) =
            context.getSharedPreferences(PREFS, Context.MODE_PRIVATE).getBoolean(KEY_DONE, false)
    }
}
