/*
 * Hosts CategoryTabFragment for tab "1" inside MyLoungeActivity on a 400×780dp screen, and checks
 * its loading, errors, grid, scrolling and event handling against a StubBackend. The Before step
 * builds the backend JSON: one tab, an upcoming campaign u1 and thirty running campaigns c1 to
 * c30. Tests that need a feature config call useBackend, which swaps in a new backend and reloads
 * the app config before launch. The view model is fetched through ViewModelProvider on the
 * fragment, so tests see the same instance the fragment uses. Tracked events and dispatched events
 * are read from the LoungeApplication component.
 */
package de.fenrorel.lounge.mylounge.ui.campaigns

import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import backend.StubBackend
import com.squareup.moshi.JsonDataException
import de.fenrorel.lounge.LoungeApplication
import de.fenrorel.lounge.R
import de.fenrorel.lounge.mylounge.ui.MyLoungeActivity
import de.fenrorel.lounge.mylounge.ui.listener.MainEvent
import de.fenrorel.lounge.testing.waitUntil
import de.fenrorel.lounge.ui.view.ErrorView
import dialog.InfoDialogFragment
import events.NamedEvent
import highlights.Carousel
import highlights.CarouselClicked
import highlights.PopularNearYouItemClicked
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.cancel
import kotlinx.coroutines.launch
import kotlinx.coroutines.runBlocking
import network.BackendSetting
import java.time.Duration
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowLog
import popularnearyou.PopularNearYouCampaignClicked
import popularnearyou.PopularNearYouTrackingEvent
import state.TabItemsState

/** The category tab page hosted in My Lounge's activity, as AppComponent joins it, against the stand-in backend. */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w400dp-h780dp")
class CategoryTabFragmentTest {

    private lateinit var backend: StubBackend
    /**
     * Kept so that tests can derive variants by adding a featureConfig key to the same campaigns.
     */
    private lateinit var data: String

    @Before
    fun startBackend() {
        // Thirty running campaigns, enough that c25 starts off screen at this height; all share
        // one end time, which the first row shows as the formatted text asserted below.
        val campaigns = (1..30).joinToString(",") {
            """{"campaign_id":"c$it","name":"Campaign $it","starts_at":"2020-01-01T00:00:00Z","ends_at":"2030-06-01T12:00:00Z","tab_ids":["1"]}"""
        }
        // It starts far ahead and has no end time, so it goes into the upcoming slots and not the
        // ongoing ones.
        val upcoming = """{"campaign_id":"u1","name":"Upcoming Sale","starts_at":"2099-01-01T00:00:00Z","tab_ids":["1"]}"""
        // The upcoming campaign comes first in the JSON, and every campaign points to tab "1", the
        // tab the fragment is launched for.
        data = """{"tabs":[{"id":"1","name":"Women"}],"campaigns":[$upcoming,$campaigns]}"""
        backend = StubBackend(data)
        System.setProperty(BackendSetting.PROPERTY, backend.url())
    }

    @After
    fun stopBackend() {
        System.clearProperty(BackendSetting.PROPERTY)
        backend.close()
    }

    @Test
    fun showsCampaignsAfterInitialErrorAndReloadsWithForceOnRetryAndRefresh() {
        backend.setFailing(true)
        val fragment = launch()
        val errorView = fragment.requireView().findViewById<ErrorView>(R.id.error_view)!!
        waitUntil { errorView.visibility == View.VISIBLE }
        // texts lists the retry button's label last, and dropLast(1) removes it so only the
        // message is compared.
        assertEquals(listOf("Something went wrong. Please try again."), texts(errorView).dropLast(1))

        backend.setFailing(false)
        // No longer failing but held: the retry click starts a load the backend has not answered
        // yet, so isLoading is visible right after the click.
        backend.setHeld(true)
        errorView.findButton().performClick()
        assertTrue(viewModel(fragment).uiState.value.isLoading)
        backend.setHeld(false)
        waitUntil { texts(recycler(fragment)).isNotEmpty() }
        assertEquals(View.GONE, errorView.visibility)
        val rows = texts(recycler(fragment))
        // The upcoming row comes first, then the first ongoing campaign's name and its formatted
        // end time.
        assertEquals(listOf("Upcoming Sale", "Campaign 1", "Ends Jun 1, 2030, 12:00 PM"), rows.take(3))
        val model = viewModel(fragment).uiState.value.displayedCampaigns!!
        // upCommingSlots is the model's own property name.
        assertEquals(listOf("u1"), model.upCommingSlots.map { it.id })
        assertEquals(30, model.onGoingSlots.size)

        // Pull-to-refresh forces a load: the spinner shows although content is there (the backend
        // holds its answer until then), and a failure now keeps the content and shows the error
        // once as a snackbar instead of the error view.
        backend.setFailing(true)
        backend.setHeld(true)
        val swipeRefresh = fragment.requireView().findViewById<SwipeRefreshLayout>(R.id.swipe_refresh)!!
        // The refresh listener is taken from SwipeRefreshLayout's private mListener field and
        // called directly, which runs the fragment's refresh handler without a swipe gesture.
        val listener = SwipeRefreshLayout::class.java.getDeclaredField("mListener").apply { isAccessible = true }
        (listener.get(swipeRefresh) as SwipeRefreshLayout.OnRefreshListener).onRefresh()
        // Because the backend is held, the spinner stays on long enough to be seen even though
        // content is already shown.
        waitUntil { swipeRefresh.isRefreshing }
        backend.setHeld(false)
        waitUntil { !swipeRefresh.isRefreshing }
        val decor = fragment.requireActivity().window.decorView
        assertEquals(listOf("Something went wrong. Please try again."), snackbarTexts(decor))
        // A failure while content is shown is not stored as uiState.error, so the error view stays
        // gone and the rows stay the same.
        assertEquals(null, viewModel(fragment).uiState.value.error)
        assertEquals(View.GONE, errorView.visibility)
        assertEquals(rows, texts(recycler(fragment)))
        // After openCarousel and an idle the window still holds exactly one snackbar text, so the
        // failure message was not shown a second time.
        viewModel(fragment).openCarousel("car1", component().categoryTabIdentifier)
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(1, snackbarTexts(decor).size)
        // The snackbar times out, so the snackbars of later tests are not queued behind it.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(5))
    }

    @Test
    fun leavesOutTheUpcomingCampaignWhenTheFeatureConfigSwitchesUpcomingCampaignsOff() {
        // replaceFirst puts featureConfig first in the top-level object; upcoming_campaigns false
        // should remove u1 from the list.
        useBackend(data.replaceFirst("{", """{"featureConfig":{"upcoming_campaigns":false},"""))
        val fragment = launch()
        waitUntil { texts(recycler(fragment)).isNotEmpty() }
        assertEquals("Campaign 1", texts(recycler(fragment)).first())
        assertEquals(emptyList<Any>(), viewModel(fragment).uiState.value.displayedCampaigns!!.upCommingSlots)
    }

    @Test
    fun aFeatureConfigThatCannotBeReadShowsTheErrorAndALaterLoadStillRuns() {
        // A string where a boolean is expected, so reading the config fails; failuresReported
        // counts that failure as a JsonDataException.
        useBackend(data.replaceFirst("{", """{"featureConfig":{"upcoming_campaigns":"yes"},"""))
        val fragment = launch()
        val errorView = fragment.requireView().findViewById<ErrorView>(R.id.error_view)!!
        waitUntil { errorView.visibility == View.VISIBLE }
        assertEquals(listOf("Something went wrong. Please try again."), texts(errorView).dropLast(1))

        // The count is taken before the click, so the wait only succeeds if the retry logs a new
        // failure and does not just find the first one.
        val reported = failuresReported()
        errorView.findButton().performClick()
        waitUntil { failuresReported() > reported }
    }

    @Test
    fun onATabletEveryCampaignTakesOneColumnOfTheGrid() {
        // The leading "+" adds to the class qualifiers, and sw600dp selects the tablet layout with
        // a grid.
        RuntimeEnvironment.setQualifiers("+sw600dp-w900dp-h1200dp")
        val fragment = launch()
        waitUntil { texts(recycler(fragment)).isNotEmpty() }
        val grid = recycler(fragment).layoutManager as GridLayoutManager
        assertEquals(2, grid.spanCount)
        // Span count 2 with span size 1 each means two campaigns per row; position 0, the upcoming
        // row, takes one column too.
        assertEquals(listOf(1, 1, 1), listOf(0, 1, 2).map { grid.spanSizeLookup.getSpanSize(it) })
    }

    @Test
    fun scrollsToCampaignOnceLoadedAndShowsInfoDialogForAnUnknownOne() {
        val fragment = launch()
        // Called before the list has loaded, so the fragment has to remember the id and scroll
        // once the rows arrive.
        fragment.scrollToCampaign("c25")
        waitUntil { texts(recycler(fragment)).isNotEmpty() }
        val layoutManager = recycler(fragment).layoutManager as LinearLayoutManager
        val shown = layoutManager.findFirstVisibleItemPosition()..layoutManager.findLastVisibleItemPosition()
        // u1 is at index 0 and c1 to c25 follow, so c25 is at adapter index 25; the first row
        // scrolling out of view shows a real scroll happened.
        assertTrue(25 in shown && 0 !in shown)

        // c99 is not among c1 to c30.
        fragment.scrollToCampaign("c99")
        shadowOf(Looper.getMainLooper()).idle()
        // single() also checks that exactly one InfoDialogFragment was added.
        val dialog = fragment.childFragmentManager.fragments.filterIsInstance<InfoDialogFragment>().single()
        val alert = dialog.dialog as AlertDialog
        assertTrue(alert.isShowing)
        assertEquals("Campaign not found", alert.findViewById<TextView>(androidx.appcompat.R.id.alertTitle)!!.text)
        // A failed lookup leaves the scroll position as it was.
        assertEquals(shown.first, layoutManager.findFirstVisibleItemPosition())
    }

    @Test
    fun handsEventsToBothReceivers() {
        val fragment = launch()
        waitUntil { texts(recycler(fragment)).isNotEmpty() }
        val component = (RuntimeEnvironment.getApplication() as LoungeApplication).component
        val dispatched = mutableListOf<Any>()
        // Unconfined runs the collector right away, so it is subscribed before the events below
        // and records each one as it is emitted.
        val scope = CoroutineScope(Dispatchers.Unconfined)
        scope.launch { component.eventDispatcher.events.collect { dispatched += it } }
        val viewModel = viewModel(fragment)

        viewModel.onEvent(CarouselClicked(2, Carousel("car1")))
        viewModel.onEvent(PopularNearYouItemClicked(3))
        viewModel.onEvent(PopularNearYouCampaignClicked("c1", mapOf("slot" to "4")))
        viewModel.onEvent(PopularNearYouTrackingEvent("pny_shown"))
        shadowOf(Looper.getMainLooper()).idle()
        scope.cancel()

        val popular = mapOf("ITEM_TYPE" to "POPULAR_NEAR_YOU_CAROUSEL_TYPE")
        // Compared as a whole list, so any other NamedEvent tracked in this test would fail it.
        // The item click adds the category path "1" (the tab id), the campaign click keeps its
        // given map and adds the id, and pny_shown gets the screen location for tab 1.
        assertEquals(
            listOf(
                "carousel_click" to mapOf("position" to 2, "carousel_id" to "car1"),
                "carousel_item_click" to popular + mapOf("position" to 3, "category_path" to "1"),
                "campaign_click" to mapOf("slot" to "4", "campaign_id" to "c1"),
                "pny_shown" to popular + ("location" to "app.screen.myLounge/1"),
            ),
            component.trackingService.events.filterIsInstance<NamedEvent>().map { it.name to it.attributes },
        )
        // The carousel click also moves the tab state to that carousel's items.
        assertEquals(TabItemsState("car1"), viewModel.uiState.value.tabState)
        // Of the four events, only the campaign click reaches the event dispatcher, as
        // OnCampaignItemClicked carrying the same location.
        assertEquals(listOf(MainEvent.OnCampaignItemClicked("c1", "app.screen.myLounge/1")), dispatched)
    }

    /** Points the app at a stand-in backend with [data] and loads the app's config from it. */
    private fun useBackend(data: String) {
        // Closes the backend the Before step started, because the field is overwritten next.
        backend.close()
        backend = StubBackend(data)
        System.setProperty(BackendSetting.PROPERTY, backend.url())
        // runBlocking waits until the config has loaded, so the fragment launched afterwards reads
        // the new feature config.
        runBlocking { component().configService.load() }
    }

    private fun failuresReported() =
        ShadowLog.getLogsForTag("Watchdog").count { it.msg == "CategoryTabViewModel failed" && it.throwable is JsonDataException }

    private fun launch(): CategoryTabFragment {
        // setup takes the activity to resumed before the fragment is put into
        // android.R.id.content.
        val activity = Robolectric.buildActivity(MyLoungeActivity::class.java).setup().get()
        val fragment = CategoryTabFragment.newInstance(0, "1")
        // commitNow runs the transaction at once, so the fragment's view exists when launch
        // returns.
        activity.supportFragmentManager.beginTransaction().replace(android.R.id.content, fragment).commitNow()
        return fragment
    }

    /**
     * Scoped to the fragment, so this returns the instance the fragment itself created.
     */
    private fun viewModel(fragment: CategoryTabFragment) = ViewModelProvider(fragment)[CategoryTabViewModel::class.java]

    private fun recycler(fragment: CategoryTabFragment): RecyclerView =
        fragment.requireView().findViewById<RecyclerView>(R.id.category_tab_recycler_view)!!

    private fun component() = (RuntimeEnvironment.getApplication() as LoungeApplication).component

    private fun snackbarTexts(view: View): List<String> = when {
        // Matches on the snackbar text id without checking visibility.
        view.id == com.google.android.material.R.id.snackbar_text -> listOf((view as TextView).text.toString())
        view is ViewGroup -> (0 until view.childCount).flatMap { snackbarTexts(view.getChildAt(it)) }
        else -> emptyList()
    }

    /**
     * single() fails if the group holds no Button or more than one.
     */
    private fun ViewGroup.findButton(): Button = (0 until childCount).map { getChildAt(it) }.filterIsInstance<Button>().single()

    /**
     * Only the view's own visibility is checked. Buttons are listed even when their text is empty,
     * other empty TextViews are dropped, and Button is tested before TextView because it is a
     * subclass.
     */
    private fun texts(view: View): List<String> = when {
        view.visibility != View.VISIBLE -> emptyList()
        view is Button -> listOf(view.text.toString())
        view is TextView -> listOfNotNull(view.text.toString().takeIf { it.isNotEmpty() })
        view is ViewGroup -> (0 until view.childCount).flatMap { texts(view.getChildAt(it)) }
        else -> emptyList()
    }
}
