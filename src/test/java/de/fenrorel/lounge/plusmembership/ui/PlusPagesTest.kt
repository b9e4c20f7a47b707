/*
 * Robolectric tests that host each Plus fragment alone in a fresh FragmentActivity, with the app
 * pointed at a StubBackend through a system property. They check the visible texts, snackbars,
 * started activities and the events in the component's tracking service. Sign-in state is switched
 * through signInService, and Plus membership through the backend. waitUntil and idle drive the
 * main looper until the asynchronous loads land. launch replaces controller each time, so every
 * helper that reads it looks at the activity of the most recently launched page.
 */
package de.fenrorel.lounge.plusmembership.ui

import android.content.Intent
import android.net.Uri
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.ImageButton
import android.widget.ImageView
import android.widget.TextView
import androidx.appcompat.widget.Toolbar
import androidx.core.view.isVisible
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.RecyclerView
import backend.StubBackend
import carousel.PlusMembershipPagerSnapHelper
import de.fenrorel.lounge.LoungeApplication
import de.fenrorel.lounge.R
import de.fenrorel.lounge.mylounge.ui.MyLoungeActivity
import de.fenrorel.lounge.plusmembership.ui.pluseducationpage.GetPlusState
import de.fenrorel.lounge.plusmembership.ui.pluseducationpage.PlusEducationalPagesFragment
import de.fenrorel.lounge.plusmembership.ui.pluseducationpage.PlusEducationalPagesViewModel
import de.fenrorel.lounge.plusmembership.ui.plusmembershippage.PlusMembershipFragment
import de.fenrorel.lounge.plusmembership.ui.subscriptionsuccesspage.SubscriptionSuccessFragment
import de.fenrorel.lounge.plusmembership.ui.subscriptionsuccesspage.SubscriptionSuccessViewModel
import de.fenrorel.lounge.testing.waitUntil
import de.fenrorel.lounge.tracking.ga.ScreenNames
import events.NamedEvent
import gaevents.ClickTrackingEvent
import gatracking.ScreenViewEvent
import kotlinx.coroutines.runBlocking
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
import org.robolectric.annotation.Config
import screenevents.ScreenActionEvent
import screenevents.TrackingParamsEvent
import tracking.TrackingEvents
import java.io.File

/** The three Plus pages hosted on their own, as AppComponent joins them, against the stand-in backend's sample data. */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w400dp-h780dp")
class PlusPagesTest {

    private lateinit var backend: StubBackend
    /**
     * Assigned only by launch; snackbarTexts, startedActivity and the lifecycle cycles all act on
     * the latest launch's activity.
     */
    private lateinit var controller: ActivityController<FragmentActivity>
    /**
     * Read anew on each access. Robolectric gives each test a new application, so the recorded
     * events start empty in every test and exact-list assertions are possible.
     */
    private val component get() = (RuntimeEnvironment.getApplication() as LoungeApplication).component

    @Before
    fun startBackend() {
        backend = StubBackend(File("stubs/backend/sample-data.json"))
        // Set before any page launches, so the pages' loads are sent to this backend's URL.
        System.setProperty(BackendSetting.PROPERTY, backend.url())
    }

    @After
    fun stopBackend() {
        // Cleared so that a later test does not inherit the URL of a backend that is already
        // closed.
        System.clearProperty(BackendSetting.PROPERTY)
        backend.close()
    }

    @Test
    fun membershipPageShowsItsContentAndReminderStatesAndTracksThePageViewOfMembersAndOthers() {
        val page = launch(PlusMembershipFragment())
        // Checked straight after commitNow, before the looper has run the load, so the loading
        // layout is still showing.
        assertTrue(page.binding.loading.root.isVisible)
        // Waits for the last expected text, so every row is bound before the exact list is
        // compared.
        waitUntil { "Early Access · Reminder set" in texts(page.binding.recyclerView) }
        // texts walks the views depth-first, so each benefit gives its title and then its
        // description, and each campaign gives its name and then its label. Only the second
        // campaign's label carries the reminder suffix.
        assertEquals(
            listOf("Early Access", "Shop selected campaigns 24 hours before everyone else.", "Free shipping", "On all your orders, all year long.",
                "Exclusive campaigns", "Campaigns only for Plus members.", "Designer Handbags", "Early Access", "Cashmere Knitwear", "Early Access · Reminder set"),
            texts(page.binding.recyclerView),
        )
        assertFalse(page.binding.loading.root.isVisible)
        val attributes = mapOf("flow" to "plus_sign_up", "interaction" to false)
        // Exact order matters: the ScreenViewEvent appears both before and after the page-view
        // events. Signed out, the page-view label uses the EM form.
        assertEquals(
            listOf(NamedEvent("app.screen.account.plus", attributes), ScreenViewEvent(ScreenNames.PLUS_MEMBERSHIP_PAGE),
                gaEvent("plus_membershipPage_pv_EM|Plus|Membership Page|Event - Plus Sign up Flow"), TrackingEvents.PAGE_VIEW,
                ScreenViewEvent(ScreenNames.PLUS_MEMBERSHIP_PAGE)),
            component.trackingService.events,
        )

        // A signed-in member (as only a test can make one) is tracked as such.
        component.signInService.signedIn = true
        backend.setPlusMember(true)
        // runBlocking finishes the profile refresh before the next launch, so that page already
        // sees a member.
        runBlocking { component.refreshCustomerProfile() }
        launch(PlusMembershipFragment())
        // Checked with `in` rather than as a whole list, because the events of the first launch
        // are still recorded.
        assertTrue(gaEvent("plus_membershipPage_pv_PM|Plus|Membership Page|Event - Plus Sign up Flow") in component.trackingService.events)
    }

    @Test
    fun membershipPageShowsTheMappedErrorOfAFailedLoad() {
        // Set before launch, so the very first load fails.
        backend.setFailing(true)
        val page = launch(PlusMembershipFragment())
        waitUntil { snackbarTexts().isNotEmpty() }
        assertEquals(listOf("Something went wrong. Please try again."), snackbarTexts())
        assertFalse(page.binding.loading.root.isVisible)
        // A failed load leaves the adapter with no rows at all.
        assertEquals(0, page.binding.recyclerView.adapter!!.itemCount)
    }

    @Test
    fun membershipPageSnapsItsListAgainAfterTheAppComesBack() {
        val page = launch(PlusMembershipFragment())
        // A full background and foreground round trip on the hosting activity.
        controller.pause().stop().restart().start().resume()
        // RecyclerView keeps its scroll listeners in this private field, so it is read by
        // reflection.
        val listeners = RecyclerView::class.java.getDeclaredField("mScrollListeners").apply { isAccessible = true }
        // A count of exactly one shows that the restart neither dropped the snap helper nor added
        // a second one.
        assertEquals(1, (listeners.get(page.binding.recyclerView) as List<*>).count { it is PlusMembershipPagerSnapHelper })
    }

    @Test
    fun tappingACampaignRowOpensItSignedInAtOnceAndSignedOutAfterTheHardLogin() {
        component.signInService.signedIn = true
        val page = launch(PlusMembershipFragment())
        waitUntil { "Cashmere Knitwear" in texts(page.binding.recyclerView) }
        tapRow(page, "Designer Handbags")
        // Runs the queued click handling on the main looper before the started activity is
        // checked.
        idle()
        assertOpened("p1")
        // After navigating, the page has consumed its one-shot event.
        assertNull(page.viewModel.state.value.event)

        component.signInService.signedIn = false
        tapRow(page, "Cashmere Knitwear")
        // Signed out, the tap only records the campaign and requests a login; the campaign opens
        // after the sign-in.
        waitUntil { page.pendingCampaignId != null }
        assertEquals("p2", page.pendingCampaignId)
        assertEquals(1, component.signInService.loginRequests)
        // Nothing may start before the login succeeds.
        assertNull(shadowOf(controller.get()).nextStartedActivity)
        component.signInService.signedIn = true
        // Lets the page react to the sign-in state it now reads.
        idle()
        assertOpened("p2")
        // Having opened it, the page no longer waits for a login.
        component.signInService.signedIn = true
        // assertOpened has already popped the p2 intent, so a null here means the repeated sign-in
        // started nothing new.
        idle()
        assertNull(shadowOf(controller.get()).nextStartedActivity)

        // Signed out, a campaign whose Plus campaigns cannot be loaded is not opened: the error shows.
        component.signInService.signedIn = false
        backend.setFailing(true)
        tapRow(page, "Designer Handbags")
        waitUntil { snackbarTexts().isNotEmpty() }
        // Still one request in total, so this tap asked for no new login.
        assertEquals(1, component.signInService.loginRequests)
        assertNull(shadowOf(controller.get()).nextStartedActivity)
    }

    @Test
    fun aBenefitWithAnImageShowsItInItsRow() {
        // The URI of a drawable file in the project, used as the benefit's image URL.
        val image = File("src/main/res/drawable/ic_paypal.png").absoluteFile.toURI()
        backend.close()
        // Two benefits: only the first has a primary_image, so exactly one row should show an
        // image.
        backend = StubBackend("""{"plusMembershipPage":[{"title":"Early Access","description":"24 hours before","highlighted":true,"primary_image":{"url":"$image"}},
            {"title":"Free shipping","description":"On all orders","highlighted":false}]}""")
        System.setProperty(BackendSetting.PROPERTY, backend.url())
        val page = launch(PlusMembershipFragment())
        waitUntil { "Free shipping" in texts(page.binding.recyclerView) }
        val images = (0 until 2).map { page.binding.recyclerView.getChildAt(it).findViewById<ImageView>(R.id.carousel_item_image)!! }
        // The image loads asynchronously, so the test waits for the drawable before checking
        // visibility.
        waitUntil { images[0].drawable != null }
        // Image visibility follows whether the row's data has a primary_image.
        assertEquals(listOf(true, false), images.map { it.isVisible })
    }

    @Test
    fun educationPageShowsItsPagesAndWhetherTheUserCanGetPlus() {
        val page = launch(PlusEducationalPagesFragment())
        // Both conditions are needed: the state can be set while the loading layout is still
        // showing.
        waitUntil { educationViewModel(page).uiState.value.getPlusState != null && !loadingShown(page) }
        assertEquals(GetPlusState.UserNotLoggedIn, educationViewModel(page).uiState.value.getPlusState)
        assertTrue(signInLinkShown(page))
        val pages = page.requireView().findViewById<androidx.recyclerview.widget.RecyclerView>(R.id.horizontal_list_plus_onboarding)!!
        // Waits until both onboarding pages are in the adapter.
        waitUntil { pages.adapter!!.itemCount == 2 }
        assertTrue("Welcome to the Lounge" in texts(pages))
        assertEquals(
            listOf(gaevents.ScreenViewTrackingEvent("app.screen.plusEducation", mapOf("flow" to "plus_sign_up", "interaction" to false)),
                ScreenViewEvent(ScreenNames.PLUS_EDUCATION_STEP), gaEvent("plus_educationStep_pv|Plus|Education Step|Event - Plus Sign up Flow")),
            component.trackingService.events,
        )

        component.signInService.signedIn = true
        val signedIn = launch(PlusEducationalPagesFragment())
        // Signed in but not a member, the user can get Plus.
        assertEquals(GetPlusState.UserEligibleForPlus, plusStateOf(signedIn))
        assertFalse(signInLinkShown(signedIn))
        backend.setPlusMember(true)
        // Membership is switched only in the backend; this launch's own load reports the user as
        // not eligible.
        assertEquals(GetPlusState.UserNotEligibleForPlus, plusStateOf(launch(PlusEducationalPagesFragment())))
    }

    @Test
    fun educationPagesCloseButtonAndSignInLinkLeaveTheFlowWithTracking() {
        val exit = gaEvent("plus_educationStep_exit|Plus|Education Step|Event - Plus Sign up Flow")
        val exitAction = ScreenActionEvent(ScreenNames.PLUS_EDUCATION_STEP, mapOf("flow" to "plus_sign_up"), 6)
        val page = launch(PlusEducationalPagesFragment())
        val toolbar = page.requireView().findViewById<Toolbar>(R.id.toolbar)!!
        (0 until toolbar.childCount).map { toolbar.getChildAt(it) }.filterIsInstance<ImageButton>().single().performClick()
        assertTrue(controller.get().isFinishing)
        assertEquals(listOf(exit, exitAction), component.trackingService.events.takeLast(2))
        // Closing leaves the flow without asking for a login.
        assertEquals(0, component.signInService.loginRequests)

        val again = launch(PlusEducationalPagesFragment())
        again.requireView().findViewById<View>(R.id.sign_in_link)!!.performClick()
        assertTrue(controller.get().isFinishing)
        assertEquals(listOf(exit, exitAction), component.trackingService.events.takeLast(2))
        // The sign-in link leaves with the same two tracking events as the close button, plus
        // exactly one login request.
        assertEquals(1, component.signInService.loginRequests)
    }

    @Test
    fun signUpBeginsAfterTheLoginAndACancelledSignUpShowsItsErrorOnce() {
        // Signed out, beginSignUp only refreshes the profile: loading until the pages are there again, no sign-up.
        val page = launch(PlusEducationalPagesFragment())
        val model = educationViewModel(page)
        waitUntil { model.uiState.value.getPlusState != null }
        // A held backend keeps its responses pending, so the loading layout stays visible until it
        // is released.
        backend.setHeld(true)
        model.beginSignUp("anna@example.com")
        idle()
        assertTrue(loadingShown(page))
        backend.setHeld(false)
        // The refresh finishes once the backend is released, and the pages show again.
        waitUntil { !loadingShown(page) }
        assertNull(shadowOf(controller.get()).nextStartedActivity)
        assertEquals(
            listOf(ClickTrackingEvent("plus_educationStep_beginSignUpPlus|Plus|Education Step|Event - Plus Sign up Flow", "app.screen.plusEducation",
                mapOf("flow" to "plus_sign_up", "interaction" to true)), ScreenActionEvent(ScreenNames.PLUS_EDUCATION_STEP, mapOf("flow" to "plus_sign_up"), 9)),
            component.trackingService.events.takeLast(2),
        )

        // The sign-up waits for the hard login, then opens its payment step.
        page.signUp("anna@example.com")
        // Signed out, the sign-up first requests the hard login.
        assertEquals(1, component.signInService.loginRequests)
        component.signInService.signedIn = true
        idle()
        // Pops the next started intent; the payment step is opened as an ACTION_VIEW with the
        // email in its query.
        val signUp = startedActivity()
        assertEquals(Intent.ACTION_VIEW, signUp.action)
        assertEquals("anna@example.com", signUp.data!!.getQueryParameter("email"))
        // The action has been consumed once the intent is started.
        assertNull(model.uiState.value.action)

        // Back on the page without having signed up: the sign-up was cancelled.
        controller.pause().stop().restart().start().resume()
        idle()
        // Coming back without a completed sign-up counts as a cancellation and shows this message.
        assertEquals(listOf(page.getString(R.string.invites_sign_up_error_message)), snackbarTexts())
        assertEquals(
            listOf(gaEvent("plus_paymentStep_cancelSignUp|Plus|Payment Step|Event - Plus Sign up Flow"), TrackingParamsEvent(mapOf("flow" to "plus_sign_up"))),
            component.trackingService.events.takeLast(2),
        )
        val events = component.trackingService.events.size
        controller.pause().stop().restart().start().resume()
        // A second round trip adds no events, so the cancellation is reported only once.
        assertEquals(events, component.trackingService.events.size)
    }

    @Test
    fun successPageLoadsTheMembershipDataAndShowsItsList() {
        component.signInService.signedIn = true
        // Held before launch, so the model is seen in its loading state.
        backend.setHeld(true)
        val page = launch(SubscriptionSuccessFragment())
        // Reads the model from the fragment's own ViewModelStore, where the page keeps its
        // instance.
        val model = ViewModelProvider(page)[SubscriptionSuccessViewModel::class.java]
        assertTrue(model.uiStateFlow.value.isLoading)
        backend.setHeld(false)
        val list = page.requireView().findViewById<ViewGroup>(R.id.adapter_list)!!
        // Waits for the last campaign, so the whole list is bound before isLoading is checked.
        waitUntil { "Cashmere Knitwear" in texts(list) }
        assertFalse(model.uiStateFlow.value.isLoading)
        assertEquals(listOf("Early Access", "Shop selected campaigns 24 hours before everyone else."), texts(list).take(2))
        assertTrue(NamedEvent("app.screen.plusSubscriptionSuccess", mapOf("flow" to "plus_sign_up", "interaction" to false)) in component.trackingService.events)
    }

    @Test
    fun successPageShowsTheErrorOfAFailedLoadOnceAsASnackbar() {
        backend.setFailing(true)
        val page = launch(SubscriptionSuccessFragment())
        val model = ViewModelProvider(page)[SubscriptionSuccessViewModel::class.java]
        waitUntil { snackbarTexts().isNotEmpty() }
        assertEquals(listOf("Something went wrong. Please try again."), snackbarTexts())
        // Once the snackbar is shown, the error is cleared from the state.
        assertNull(model.uiStateFlow.value.error)
        assertFalse(model.uiStateFlow.value.isLoading)
        // A failed load also opens My Lounge.
        assertEquals(MyLoungeActivity::class.java.name, startedActivity().component!!.className)
        // A new view of the page finds no error left to show.
        controller.get().supportFragmentManager.beginTransaction().detach(page).commitNow()
        // Detaching and attaching again destroys the fragment's view and creates a new one, as a
        // return to the page would.
        controller.get().supportFragmentManager.beginTransaction().attach(page).commitNow()
        idle()
        // The earlier snackbar is still the only one, so the new view showed no second error.
        assertEquals(1, snackbarTexts().size)
    }

    private fun <F : Fragment> launch(fragment: F): F {
        // A new activity for each page, so pages launched earlier in a test stay in their own
        // activities.
        controller = Robolectric.buildActivity(FragmentActivity::class.java).setup()
        // commitNow creates the view synchronously, so requireView and binding work as soon as
        // launch returns.
        controller.get().supportFragmentManager.beginTransaction().replace(android.R.id.content, fragment).commitNow()
        return fragment
    }

    private fun tapRow(page: PlusMembershipFragment, title: String) {
        val recycler = page.binding.recyclerView
        (0 until recycler.childCount).map { recycler.getChildAt(it) }.single { title in texts(it) }.performClick()
    }

    private fun educationViewModel(page: PlusEducationalPagesFragment) = ViewModelProvider(page)[PlusEducationalPagesViewModel::class.java]

    private fun plusStateOf(page: PlusEducationalPagesFragment): GetPlusState? {
        // Waits until loading has ended and a state is set, because a fresh launch starts without
        // one.
        waitUntil { !loadingShown(page) && educationViewModel(page).uiState.value.getPlusState != null }
        return educationViewModel(page).uiState.value.getPlusState
    }

    private fun signInLinkShown(page: PlusEducationalPagesFragment) = page.requireView().findViewById<View>(R.id.sign_in_link)!!.isVisible

    /**
     * The splash-video layout serves as this page's loading indicator.
     */
    private fun loadingShown(page: PlusEducationalPagesFragment) = page.requireView().findViewById<View>(R.id.layout_splash_video)!!.isVisible

    /**
     * Every GA event is a NamedEvent called ga_event, with its label as the only attribute.
     */
    private fun gaEvent(label: String) = NamedEvent("ga_event", mapOf("label" to label))

    /**
     * nextStartedActivity removes the intent it returns, and the !! fails when nothing was
     * started.
     */
    private fun startedActivity(): Intent = shadowOf(controller.get()).nextStartedActivity!!

    /** The campaign was opened: My Lounge, at the campaign among the upcoming ones. */
    private fun assertOpened(campaignId: String) {
        val started = startedActivity()
        assertEquals(MyLoungeActivity::class.java.name, started.component!!.className)
        assertEquals(Uri.parse("lounge://mylounge/upcoming/$campaignId"), started.data)
    }

    /**
     * Matches Material's snackbar_text id anywhere under the decor view, hidden views included.
     */
    private fun snackbarTexts(view: View = controller.get().window.decorView): List<String> = when {
        view.id == com.google.android.material.R.id.snackbar_text -> listOf((view as TextView).text.toString())
        view is ViewGroup -> (0 until view.childCount).flatMap { snackbarTexts(view.getChildAt(it)) }
        else -> emptyList()
    }

    /**
     * Skips views that are not shown, including those under a hidden parent, and TextViews with
     * empty text. The result is in depth-first order.
     */
    private fun texts(view: View): List<String> = when {
        !view.isShown -> emptyList()
        view is TextView -> listOfNotNull(view.text.toString().takeIf { it.isNotEmpty() })
        view is ViewGroup -> (0 until view.childCount).flatMap { texts(view.getChildAt(it)) }
        else -> emptyList()
    }

    private fun idle() {
        // Runs only the tasks already queued on the main looper. Unlike waitUntil, it does not
        // wait for background work.
        shadowOf(Looper.getMainLooper()).idle()
    }
}
