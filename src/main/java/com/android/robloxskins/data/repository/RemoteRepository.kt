/*
 * Turns each data-source call into a cold flow of one FlowResult, so callers handle success and
 * failure as items rather than as exceptions.
 */
package com.android.robloxskins.data.repository

import com.android.robloxskins.arch.extension.FlowResult
import com.android.robloxskins.data.network.request.GetListPhotoRequest
import com.android.robloxskins.data.network.request.SearchPhotoRequest
import com.android.robloxskins.data.remote.RemoteDataSource
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn

/**
 * Each call runs on the IO dispatcher when collected and emits one FlowResult; what the collector
 * chains after it runs in the collector's context.
 */
class RemoteRepository @Inject constructor(private val remoteDataSource: RemoteDataSource) {

    fun getTotalPhoto() = result { remoteDataSource.getTotalPhoto() }

    fun getPhotoList(getListPhotoRequest: GetListPhotoRequest) =
        result { remoteDataSource.getPhotoList(getListPhotoRequest) }

    fun searchPhoto(searchPhotoRequest: SearchPhotoRequest) =
        result { remoteDataSource.searchPhoto(searchPhotoRequest) }

    /**
     * Any exception thrown by call becomes a single Error item instead of reaching the collector.
     * Collecting the same flow twice runs the call twice.
     */
    private fun <T> result(call: suspend () -> T): Flow<FlowResult<T>> =
        flow<FlowResult<T>> { emit(FlowResult.Success(call())) }
            .catch { emit(FlowResult.Error(it)) }
            .flowOn(Dispatchers.IO)
}
