package com.android.robloxskins

import android.app.Activity
import android.graphics.Bitmap
import android.graphics.Canvas
import android.os.Looper
import com.android.robloxskins.arch.module.ApiModules
import com.android.robloxskins.data.remote.RemoteDataSource
import com.android.robloxskins.data.repository.RemoteRepository
import java.io.File
import java.time.Duration
import org.robolectric.Shadows.shadowOf
import skinsapi.SkinsApiServer

/** The skins API stand-in, started once; the app's Retrofit is pointed at it. */
object StandInApi {
    val server: SkinsApiServer by lazy {
        SkinsApiServer.start(0).also { System.setProperty(ApiModules.BASE_URL_SETTING, it.baseUrl()) }
    }
}

/** A RemoteRepository built from ApiModules' own providers, pointed at [baseUrl]. */
fun repositoryAt(baseUrl: String): RemoteRepository {
    val previous = System.getProperty(ApiModules.BASE_URL_SETTING)
    System.setProperty(ApiModules.BASE_URL_SETTING, baseUrl)
    try {
        return RemoteRepository(RemoteDataSource(ApiModules.provideApiService(ApiModules.provideRetrofit(ApiModules.provideOkHttpClient()))))
    } finally {
        if (previous == null) System.clearProperty(ApiModules.BASE_URL_SETTING) else System.setProperty(ApiModules.BASE_URL_SETTING, previous)
    }
}

/** Runs the main looper, a frame at a time, until [condition] holds, while background work goes on. */
fun waitUntil(timeoutMillis: Long = 10_000, condition: () -> Boolean) {
    val end = System.currentTimeMillis() + timeoutMillis
    while (true) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(16))
        if (condition()) return
        check(System.currentTimeMillis() < end) { "condition not met in $timeoutMillis ms" }
        Thread.sleep(20)
    }
}

/** Draws the activity's window into target/screens/[name].png. */
fun screenshot(activity: Activity, name: String): File {
    val root = activity.window.decorView
    val bitmap = Bitmap.createBitmap(root.width, root.height, Bitmap.Config.ARGB_8888)
    root.draw(Canvas(bitmap))
    return File("target/screens/$name.png").apply {
        parentFile!!.mkdirs()
        outputStream().use { bitmap.compress(Bitmap.CompressFormat.PNG, 100, it) }
    }
}
