/*
 * Checks that AppSetIdProvider's suspending getConsentId resumes with the app set id the client
 * reports.
 */
package de.fenrorel.mobile.consent

import android.content.Context
import android.os.Looper
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.async
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/** The consent id from the real AppSet client, which here, without Play services, reports the app's own stored app set id. */
@RunWith(RobolectricTestRunner::class)
class AppSetIdProviderTest {

    @Test
    fun resumesWithTheAppSetIdThatTheClientReports() {
        val app = RuntimeEnvironment.getApplication()
        // commit writes synchronously, so the id and a fresh last-used time are stored before the
        // provider asks for them.
        app.getSharedPreferences("app_set_id_storage", Context.MODE_PRIVATE).edit()
            .putString("app_set_id", "3f0c2a8e-consent").putLong("app_set_id_last_used_time", System.currentTimeMillis()).commit()
        // Unconfined starts the coroutine on this thread. The loop then idles the main looper for
        // up to ten seconds so the answer can arrive.
        val id = CoroutineScope(Dispatchers.Unconfined).async { AppSetIdProvider(app).getConsentId() }
        val end = System.currentTimeMillis() + 10_000
        while (!id.isCompleted && System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(20)
        }
        // getCompleted throws if the deferred is still running, so a timeout shows up as an
        // exception and not as a wrong id.
        assertEquals("3f0c2a8e-consent", id.getCompleted())
    }
}
