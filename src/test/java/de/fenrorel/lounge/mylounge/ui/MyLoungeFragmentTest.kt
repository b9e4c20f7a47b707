/*
 * Runs MyLoungeActivity under Robolectric against a StubBackend fed from the sample data file, and
 * checks what MyLoungeFragment shows, tracks and does with links. Before each test a fresh
 * StubBackend starts and BackendSetting.PROPERTY is set to its URL, so the app reads from it; the
 * After step closes it and clears the property. launch builds the activity from
 * MyLoungeActivity.intent, idles the main looper and takes the fragment from fragment_container.
 * Loads finish asynchronously, so tests poll with waitUntil and use the backend's held and failing
 * switches to pause or break its answers partway through.
 */
package de.fenrorel.lounge.mylounge.ui

import android.net.Uri
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import androidx.core.view.isVisible
import androidx.fragment.app.Fragment
import backend.StubBackend
import de.fenrorel.lounge.LoungeApplication
import de.fenrorel.lounge.R
import de.fenrorel.lounge.testing.waitUntil
import de.fenrorel.lounge.tracking.braze.MyLoungeBrazeEvent
import de.fenrorel.lounge.tracking.ga.ScreenNames
import gatracking.ScreenViewEvent
import network.BackendSetting
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import org.robolectric.shadows.ShadowDialog
import screentracking.ScreenTrackingEvent
import java.io.File

/** My Lounge as the launcher starts it, against the stand-in backend with the sample data. */
@RunWith(RobolectricTestRunner::class)
class MyLoungeFragmentTest {

    /**
     * Resolved against the working directory, so the tests need to run from the module root; the
     * shutdown test derives its variant from this text by plain string replacement.
     */
    private val sampleData = File("stubs/backend/sample-data.json").readText()
    private lateinit var backend: StubBackend

    @Before
    fun startBackend() {
        startBackend(sampleData)
    }

    @After
    fun stopBackend() {
        backend.close()
        // The property is process-wide, so it is cleared or the next test would still see the URL
        // of a closed backend.
        System.clearProperty(BackendSetting.PROPERTY)
    }

    @Test
    fun startLoadsTheTabsShowsTheSuccessMessageOnceAndTracksTheScreen() {
        val (controller, fragment) = launch(successMessage = "Welcome back")
        // Tabs are filled in after the asynchronous load, so the test waits for all three before
        // reading them.
        waitUntil { fragment.tabAdapter.itemCount == 3 }

        val tabLayout = fragment.binding.tabLayout
        // Titles are read from the TabLayout and ids from the adapter, so both must be built from
        // the same ordered tab list.
        assertEquals(listOf("Women", "Men", "Home & Living"), (0 until tabLayout.tabCount).map { tabLayout.getTabAt(it)!!.text })
        assertEquals(listOf("1", "2", "3"), fragment.tabAdapter.tabs.map { it.id })
        assertFalse(fragment.progressLayout.isVisible)
        waitUntil { "Welcome back" in texts(controller.get().window.decorView) }
        // The text is first awaited and then counted, so showing the message a second time would
        // fail this count of exactly one.
        assertEquals(1, texts(controller.get().window.decorView).count { it == "Welcome back" })
        val events = trackedEvents()
        assertTrue(events.containsAll(listOf(ScreenTrackingEvent("app.screen.myLounge"), ScreenViewEvent(ScreenNames.MYLOUNGE), MyLoungeBrazeEvent)))
        // The first page shown is tracked as the tab the user sees.
        assertTrue(ScreenTrackingEvent("app.screen.myLounge.tab.1") in events)

        // A reload shows the progress layout until the content is there again (the backend holds its
        // answer until the layout has been checked).
        backend.setHeld(true)
        // While the backend is held this reload cannot finish, so after the main looper is idled
        // the progress layout must still be up; releasing the backend then lets it hide.
        fragment.viewModel.refresh(true)
        idle()
        assertTrue(fragment.progressLayout.isVisible)
        backend.setHeld(false)
        waitUntil { !fragment.progressLayout.isVisible }
        // Still three tabs after the reload, so a second load replaces the tabs and does not
        // append them, which would give six.
        assertEquals(3, fragment.tabAdapter.itemCount)
    }

    @Test
    fun aFailedLoadShowsTheErrorViewAndItsRetryLoadsAgain() {
        // Set before launch, so even the first load fails.
        backend.setFailing(true)
        val (_, fragment) = launch()
        waitUntil { fragment.binding.errorView.isVisible && !fragment.progressLayout.isVisible }
        // Nothing from the failed load reached the adapter.
        assertEquals(0, fragment.tabAdapter.itemCount)
        assertTrue(texts(fragment.binding.errorView).contains(fragment.getString(R.string.error_generic)))

        backend.setFailing(false)
        (fragment.binding.errorView.getChildAt(1) as Button).performClick()
        waitUntil { fragment.tabAdapter.itemCount == 3 }
        // A successful retry hides the error view again.
        assertFalse(fragment.binding.errorView.isVisible)
    }

    @Test
    fun shutdownInTheAppConfigShowsItsMessageOverMaintenance() {
        // The backend from the Before step is closed here, because startBackend overwrites the
        // field and would leave it running.
        backend.close()
        // Both flags are switched on, and the shutdown message is expected, so shutdown wins over
        // maintenance. The replacement needs the exact spacing used in the sample file; if that
        // spacing differs, replace changes nothing and no error is raised.
        startBackend(sampleData.replace("\"maintenance\": false", "\"maintenance\": true").replace("\"shutdown\": false", "\"shutdown\": true"))
        val (_, fragment) = launch()
        waitUntil { fragment.binding.maintenanceMessage.isVisible }
        assertEquals(fragment.getString(R.string.mylounge_shutdown_message), fragment.binding.maintenanceMessage.text.toString())
    }

    @Test
    fun theSavedTabIsSelectedAgainWhenTheScreenIsRecreated() {
        val (controller, fragment) = launch()
        waitUntil { fragment.tabAdapter.itemCount == 3 }
        // Tabs are chosen by id: id "3" is the third tab, so the pager lands on index 2.
        fragment.selectTab("3", true)
        assertEquals(2, fragment.binding.viewPager.currentItem)

        controller.recreate()
        // Recreation builds a new fragment instance, so it is looked up again instead of reusing
        // the old reference.
        val restored = controller.get().supportFragmentManager.findFragmentById(R.id.fragment_container) as MyLoungeFragment
        waitUntil { restored.tabAdapter.itemCount == 3 }
        assertEquals(2, restored.binding.viewPager.currentItem)
        // Both the pager position and the selected tab id come back from saved state.
        assertEquals("3", restored.getSelectedTabId())

        // Saved again while another screen covers it and its view is gone, it comes back from the
        // back stack with its tabs.
        controller.get().supportFragmentManager.beginTransaction()
            .replace(R.id.fragment_container, Fragment()).addToBackStack(null).commit()
        // Idling lets the committed replace run, so MyLoungeFragment's view is destroyed before
        // the activity is recreated.
        idle()
        controller.recreate()
        // Popping brings MyLoungeFragment back from state saved while it had no view; waiting for
        // three tabs checks that it loads them again.
        controller.get().supportFragmentManager.popBackStackImmediate()
        val back = controller.get().supportFragmentManager.findFragmentById(R.id.fragment_container) as MyLoungeFragment
        waitUntil { back.tabAdapter.itemCount == 3 }
    }

    @Test
    fun aDeepLinkBeforeTheContentIsHandledOnceTheContentIsThere() {
        // The content is not there while the backend fails.
        backend.setFailing(true)
        val (_, fragment) = launch(link = Uri.parse("lounge://mylounge/tabs/2"))
        waitUntil { fragment.binding.errorView.isVisible }
        // While there is no content, the link is kept in pendingUri instead of being dropped.
        assertEquals(Uri.parse("lounge://mylounge/tabs/2"), fragment.viewModel.pendingUri)

        backend.setFailing(false)
        fragment.viewModel.refresh(true)
        waitUntil { fragment.tabAdapter.itemCount == 3 }
        // Once content arrives the parked link is applied (tab id "2" is index 1), and both
        // pendingUri and navigation are cleared so it is not applied a second time.
        assertEquals(1, fragment.binding.viewPager.currentItem)
        assertNull(fragment.viewModel.pendingUri)
        assertNull(fragment.viewModel.uiStateFlow.value.navigation)
    }

    @Test
    fun linksAreActedOnWithinTheScreen() {
        val (controller, fragment) = launch()
        waitUntil { fragment.tabAdapter.itemCount == 3 }
        // An upcoming-campaign link counts as one the screen can take.
        assertTrue(fragment.isSupportedLink(Uri.parse("lounge://mylounge/upcoming/c9")))

        // A tab switch with the tab not visible is not tracked.
        fragment.handleLink(false, Uri.parse("lounge://mylounge/tabs/2"))
        idle()
        assertEquals(1, fragment.binding.viewPager.currentItem)
        assertFalse(ScreenTrackingEvent("app.screen.myLounge.tab.2") in trackedEvents())

        // Home is the first tab ("1").
        fragment.handleLink(true, Uri.parse("lounge://mylounge"))
        idle()
        assertEquals(0, fragment.binding.viewPager.currentItem)

        // The errorTitle and errorDescription query parameters become the title and text of an
        // AlertDialog, with %20 decoded to a space.
        fragment.handleLink(true, Uri.parse("lounge://mylounge?errorTitle=Sorry&errorDescription=Not%20found"))
        idle()
        val dialog = ShadowDialog.getLatestDialog() as AlertDialog
        assertTrue(dialog.isShowing)
        assertTrue(texts(dialog.window!!.decorView).containsAll(listOf("Sorry", "Not found")))
        dialog.dismiss()

        // An error link shows the generic error text in the activity window, and the extra
        // utm_source parameter does not stop it.
        fragment.handleLink(true, Uri.parse("lounge://error?utm_source=mail"))
        waitUntil { fragment.getString(R.string.error_generic) in texts(controller.get().window.decorView) }

        // A link the screen does not take leaves no navigation.
        fragment.handleLink(true, Uri.parse("lounge://nowhere"))
        idle()
        // An unknown link sets no navigation, and the pager stays on index 0, where the home link
        // left it.
        assertNull(fragment.viewModel.uiStateFlow.value.navigation)
        assertEquals(0, fragment.binding.viewPager.currentItem)
    }

    /**
     * Overwrites the backend field without closing the old backend, so callers must close it
     * first.
     */
    private fun startBackend(data: String) {
        backend = StubBackend(data)
        System.setProperty(BackendSetting.PROPERTY, backend.url())
    }

    /**
     * Both arguments go into MyLoungeActivity.intent and default to null. setup takes the activity
     * to resumed, and the idle runs posted fragment work before the fragment is looked up.
     */
    private fun launch(successMessage: String? = null, link: Uri? = null): Pair<ActivityController<MyLoungeActivity>, MyLoungeFragment> {
        val intent = MyLoungeActivity.intent(RuntimeEnvironment.getApplication(), successMessage, link)
        val controller = Robolectric.buildActivity(MyLoungeActivity::class.java, intent).setup()
        idle()
        val fragment = controller.get().supportFragmentManager.findFragmentById(R.id.fragment_container) as MyLoungeFragment
        return controller to fragment
    }

    /**
     * Events collect in the application component's tracking service across the whole test, so
     * checks use containment rather than equality.
     */
    private fun trackedEvents(): List<Any> =
        (RuntimeEnvironment.getApplication() as LoungeApplication).component.trackingService.events

    private fun idle() {
        // Runs only tasks already queued on the main looper; background loads are awaited with
        // waitUntil instead.
        shadowOf(Looper.getMainLooper()).idle()
    }

    /**
     * Depth-first texts of shown TextViews; isShown also requires every ancestor to be visible, so
     * text inside hidden containers is skipped.
     */
    private fun texts(view: View): List<String> = when {
        !view.isShown -> emptyList()
        view is TextView -> listOf(view.text.toString())
        view is ViewGroup -> (0 until view.childCount).flatMap { texts(view.getChildAt(it)) }
        else -> emptyList()
    }
}
