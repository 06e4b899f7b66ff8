package com.android.robloxskins.data.network.error

/**
 * A failed API response: its HTTP code and the server's message.
 */
class ErrorModel(val code: Int, message: String) : Exception(message)
