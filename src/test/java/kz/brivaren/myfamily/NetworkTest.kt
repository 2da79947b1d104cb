/*
 * Checks that the REST client points at the server address given to the test run as a system
 * property. It also checks that an authorised user request is refused with HTTP 401 before
 * login(), and after login returns the seeded user's full name.
 */
package kz.brivaren.myfamily

import kz.brivaren.myfamily.network.RestManager

import org.junit.Assert.assertEquals
import org.junit.Assert.fail
import org.junit.Test

import retrofit2.HttpException

class NetworkTest : AppTest() {

    @Test
    fun authorisedCallsCarryTheBearerTokenToTheConfiguredServer() {
        assertEquals(System.getProperty("myfamily.baseUrl"), RestManager.BASE_URL)
        assertEquals("http://127.0.0.1:$port/", RestManager.BASE_URL)

        try {
            RestManager.getRetrofitMethods(true).getUser().blockingFirst()
            // Reached only if the call succeeded; fail throws an AssertionError, which the
            // HttpException catch below does not catch.
            fail("a call without a token must be refused")
        } catch (e: HttpException) {
            assertEquals(401, e.code())
        }

        login()
        assertEquals("Серикова Айгуль Маратовна", RestManager.getRetrofitMethods(true).getUser().blockingFirst().fullname)
    }
}
