package de.fenrorel.lounge.links

import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotEquals
import org.junit.Assert.assertTrue
import org.junit.Test

class LinkTypesTest {

    @Test
    fun homeErrorIsAHomeAndComparesByValueWhileHomeComparesByIdentity() {
        val error = HomeError(Type.HomeError, Source.PushNotification, "Oops", "Later")
        // A "when" that tests "is Home" first would swallow HomeError, as My Lounge's mapping notes.
        assertTrue((error as Any) is Home)
        assertEquals(error, HomeError(Type.HomeError, Source.PushNotification, "Oops", "Later"))
        assertNotEquals(Home(Type.Home, Source.External), Home(Type.Home, Source.External))
    }
}
