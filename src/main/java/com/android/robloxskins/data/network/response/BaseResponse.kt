/*
 * Envelope of every API answer; either field may be absent.
 */
package com.android.robloxskins.data.network.response

data class BaseResponse<T>(val list_photo: T?, val message: String?)
