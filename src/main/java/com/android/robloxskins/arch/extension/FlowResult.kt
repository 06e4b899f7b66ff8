/*
 * Wraps each repository outcome as Success or Error. The extension functions let a caller chain a
 * reaction to either case, while every item still passes on downstream.
 */
package com.android.robloxskins.arch.extension

import com.android.robloxskins.arch.base.BaseViewModel
import com.android.robloxskins.data.network.error.ErrorModel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.onEach
import retrofit2.Response

/**
 * Outcome of one repository call.
 */
sealed class FlowResult<out T> {
    data class Success<T>(val data: T) : FlowResult<T>()
    /**
     * Typed with Nothing, so one Error fits a FlowResult of any type.
     */
    data class Error(val error: Throwable) : FlowResult<Nothing>()
}

fun <T> Flow<FlowResult<T>>.onSuccess(action: suspend (T) -> Unit): Flow<FlowResult<T>> =
    onEach { if (it is FlowResult.Success) action(it.data) }

fun <T> Flow<FlowResult<T>>.onError(action: suspend (Throwable) -> Unit): Flow<FlowResult<T>> =
    onEach { if (it is FlowResult.Error) action(it.error) }

/**
 * Hands each failure to the ViewModel's commonError, which its screen shows to the user.
 */
fun <T> Flow<FlowResult<T>>.bindCommonError(viewModel: BaseViewModel): Flow<FlowResult<T>> =
    onError { viewModel.commonError.tryEmit(it) }

/**
 * Uses the error body's text as the message, or the HTTP status message when there is no body.
 */
fun Response<*>.toError() = ErrorModel(code(), errorBody()?.string() ?: message())
