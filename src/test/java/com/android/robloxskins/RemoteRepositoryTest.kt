/*
 * Runs RemoteRepository's three calls against the server from StandInApi and checks both the data
 * and how it is wrapped. Each flow emits one FlowResult, and Success carries the list. A response
 * without a list gives EmptyModel, and an HTTP failure becomes an Error holding an ErrorModel with
 * the status code.
 */
package com.android.robloxskins

import com.android.robloxskins.arch.extension.FlowResult
import com.android.robloxskins.data.model.EmptyModel
import com.android.robloxskins.data.model.PhotoByCategoryAndType
import com.android.robloxskins.data.network.error.ErrorModel
import com.android.robloxskins.data.network.request.GetListPhotoRequest
import com.android.robloxskins.data.network.request.SearchPhotoRequest
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.single
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test

/** RemoteRepository over RemoteDataSource and ApiModules' Retrofit, against the skins API stand-in. */
class RemoteRepositoryTest {

    private val repository = repositoryAt(StandInApi.server.baseUrl())

    /**
     * single() fails if the flow emits no value or several values, so this also checks that each
     * call emits exactly one result.
     */
    private fun <T> Flow<FlowResult<T>>.data() = (runBlocking { single() } as FlowResult.Success).data

    @Test
    fun photoListGivesPagesOfTwentyOfOneTypeAndCategory() {
        val first = repository.getPhotoList(GetListPhotoRequest("shirt", "top", 1)).data()
        assertEquals(20, first.size)
        assertTrue(first.all { it.typeSkin == "shirt" && it.category == "top" })
        assertEquals("Classic Red Shirt", first[0].name)
        assertEquals(StandInApi.server.baseUrl() + "images/1.png", first[0].url)
        // Page 3 of the 45 Top shirts holds the last 5 (20 + 20 + 5).
        assertEquals(5, repository.getPhotoList(GetListPhotoRequest("shirt", "top", 3)).data().size)
    }

    @Test
    fun searchPhotoMatchesTheKeywordInTheTypeAndCategory() {
        // Keyword matching ignores case: CLASSIC finds the same shirts as classic, 27 over two
        // pages.
        val first = repository.searchPhoto(SearchPhotoRequest("CLASSIC", "shirt", currentPage = 1, "top")).data()
        assertEquals(20, first.size)
        assertTrue(first.all { it.name.contains("classic", ignoreCase = true) })
        assertEquals(7, repository.searchPhoto(SearchPhotoRequest("classic", "shirt", currentPage = 2, "top")).data().size)
        assertEquals(0, repository.searchPhoto(SearchPhotoRequest("classic", "pants", currentPage = 1, "top")).data().size)
    }

    @Test
    fun totalPhotoCountsEachTypeAndCategory() {
        val totals = repository.getTotalPhoto().data()
        assertTrue(totals.contains(PhotoByCategoryAndType("shirt", "top", 45)))
        assertEquals(168, totals.sumOf { it.total })
    }

    @Test
    fun aResponseWithoutAListGivesEmptyModelAndAFailedOneAnErrorModel() {
        // The type hats gets a response without a list, which becomes an empty EmptyModel rather
        // than an error.
        val missing = repository.getPhotoList(GetListPhotoRequest("hats", "top", 1)).data()
        assertTrue(missing is EmptyModel<*>)
        assertTrue(missing.isEmpty())
        // Page 0 is rejected with HTTP 400, and the message mentions the page parameter.
        val failed = runBlocking { repository.searchPhoto(SearchPhotoRequest("classic", "shirt", currentPage = 0, "top")).single() }
        val error = (failed as FlowResult.Error).error as ErrorModel
        assertEquals(400, error.code)
        assertTrue(error.message!!.contains("page"))
    }
}
