package com.android.robloxskins.data.model

/**
 * The empty list returned when a response carries no list.
 */
class EmptyModel<T> : ArrayList<T>()
