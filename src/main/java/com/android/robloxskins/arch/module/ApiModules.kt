/*
 * Builds the app-wide network stack: one OkHttp client, one Retrofit built on it, and the
 * ApiService created from that Retrofit. Each is a singleton that Hilt hands to anything that
 * injects it.
 */
package com.android.robloxskins.arch.module

import com.android.robloxskins.BuildConfig
import com.android.robloxskins.data.network.ApiService
import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent
import java.util.concurrent.TimeUnit
import javax.inject.Singleton
import okhttp3.OkHttpClient
import okhttp3.logging.HttpLoggingInterceptor
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory

@Module
@InstallIn(SingletonComponent::class)
object ApiModules {

    /** The system property skins.api.url points the app at another skins API than BuildConfig's. */
    const val BASE_URL_SETTING = "skins.api.url"

    /**
     * Logs the request and response lines of each call, and gives up on connecting or reading
     * after 30 seconds.
     */
    @Provides
    @Singleton
    fun provideOkHttpClient(): OkHttpClient = OkHttpClient.Builder()
        .addInterceptor(HttpLoggingInterceptor().apply { level = HttpLoggingInterceptor.Level.BASIC })
        .connectTimeout(30, TimeUnit.SECONDS)
        .readTimeout(30, TimeUnit.SECONDS)
        .build()

    /**
     * Retrofit rejects a base URL whose path does not end in a slash, whether it comes from the
     * system property or from BuildConfig.
     */
    @Provides
    @Singleton
    fun provideRetrofit(client: OkHttpClient): Retrofit = Retrofit.Builder()
        .baseUrl(System.getProperty(BASE_URL_SETTING, BuildConfig.BASE_URL))
        .client(client)
        .addConverterFactory(GsonConverterFactory.create())
        .build()

    @Provides
    @Singleton
    fun provideApiService(retrofit: Retrofit): ApiService = retrofit.create(ApiService::class.java)
}
