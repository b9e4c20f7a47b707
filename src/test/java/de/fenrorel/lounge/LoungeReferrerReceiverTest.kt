/*
 * Robolectric tests of the install-referrer broadcast as the manifest's receivers handle it.
 * Adjust's receiver always gets the raw referrer. With tracking enabled, the app stores the
 * decoded campaign parameters and rewrites the intent's extra without the Adjust tag. With
 * tracking disabled by the feature config, nothing is stored or rewritten.
 */
package de.fenrorel.lounge

import android.content.Context
import android.content.Intent
import android.os.Looper
import backend.StubBackend
import com.adjust.sdk.AdjustReferrerReceiver
import kotlinx.coroutines.runBlocking
import network.BackendSetting
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class LoungeReferrerReceiverTest {

    private val app = RuntimeEnvironment.getApplication() as LoungeApplication
    /**
     * This is the preferences file the receiver writes its "pref_install_referrer_string" key
     * into.
     */
    private val preferences = app.getSharedPreferences("app_preferences", Context.MODE_PRIVATE)

    @Before
    fun clearAdjust() {
        // The tests call single() on the intents Adjust's receiver collected, so that list must
        // start empty in each test.
        AdjustReferrerReceiver.received.clear()
    }

    /** Sends the store's broadcast; the manifest's receiver handles it. */
    private fun sendReferrer(referrer: String): Intent {
        val intent = Intent("com.android.vending.INSTALL_REFERRER").putExtra("referrer", referrer)
        app.sendBroadcast(intent)
        // Broadcasts are delivered on the main looper; idling it runs the receivers before the
        // intent is returned.
        shadowOf(Looper.getMainLooper()).idle()
        return intent
    }

    @Test
    fun trackingEnabledStoresTheCampaignPartAndRewritesTheExtra() {
        val raw = "utm_source%3Dnewsletter%26adjust_reftag%3Dc1%26utm_campaign%3Dspring"
        val intent = sendReferrer(raw)

        assertEquals(raw, AdjustReferrerReceiver.received.single().getStringExtra("referrer"))
        // The stored value is decoded and drops adjust_reftag=c1, keeping the utm parameters in
        // their order. The extra below gets the re-encoded form of the same string.
        assertEquals("utm_source=newsletter&utm_campaign=spring", preferences.getString("pref_install_referrer_string", null))
        assertEquals("utm_source%3Dnewsletter%26utm_campaign%3Dspring", intent.getStringExtra("referrer"))

        // A referrer without campaign parameters parses to nothing: nothing is stored or rewritten.
        val other = sendReferrer("adjust_reftag%3Dc2")
        assertEquals("adjust_reftag%3Dc2", other.getStringExtra("referrer"))
        // The first referrer's stored value is still there.
        assertEquals("utm_source=newsletter&utm_campaign=spring", preferences.getString("pref_install_referrer_string", null))
    }

    @Test
    fun trackingDisabledInTheFeatureConfigStoresNothing() {
        // BackendSetting redirects the config request to the StubBackend only while the property
        // is set, so the config is loaded with tracking disabled. The property is cleared right
        // after.
        StubBackend("""{"featureConfig":{"tracking":{"enabled":false}}}""").use { backend ->
            System.setProperty(BackendSetting.PROPERTY, backend.url())
            runBlocking { app.component.configService.load() }
            System.clearProperty(BackendSetting.PROPERTY)
        }
        val raw = "utm_source%3Dnewsletter"
        val intent = sendReferrer(raw)

        assertEquals(raw, AdjustReferrerReceiver.received.single().getStringExtra("referrer"))
        // No key is written at all, not even an empty value.
        assertFalse(preferences.contains("pref_install_referrer_string"))
        assertEquals(raw, intent.getStringExtra("referrer"))
    }
}
