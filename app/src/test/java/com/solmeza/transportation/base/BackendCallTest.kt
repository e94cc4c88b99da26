/*
 * Calls the API service directly, with no screen involved, as a signed-in carrier. Taking a
 * stowage task with an empty JSON body must leave the order in WAIT_SIGN when its detail is
 * fetched again.
 */
package com.solmeza.transportation.base

import com.solmeza.transportation.TestSession
import com.solmeza.transportation.base.data.repository.request.HttpRequestManger
import kotlinx.coroutines.runBlocking
import okhttp3.MediaType
import okhttp3.RequestBody
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** NetworkApi + ApiService reach the backend stand-in through the "tms.backend.url" setting. */
@RunWith(RobolectricTestRunner::class)
class BackendCallTest {

    @Test
    fun carrierTakesTaskAndTheDetailShowsIt() = runBlocking {
        TestSession.signIn("carrier01", "carrier123")
        val api = HttpRequestManger.apiService

        api.takeCarrierTask("ST2024050002", RequestBody.create(MediaType.parse("application/json"), "{}"))

        // The two !! fail the test at once if the detail call returns no body or no data.
        assertEquals("WAIT_SIGN", api.getCarrierDetail("ST2024050002")!!.data!!.orderStatus)
    }
}
