/*
 * Hosts CategoryTabToolbarFragment for tab "7" in a plain FragmentActivity and checks its item
 * list, its error handling and its toolbar against a StubBackend. The backend's tab items are a
 * header, twelve products, a closing item, a footer and a TEASER item. Native graphics mode lets
 * iconColor draw the toolbar's navigation icon into real pixels. launch keeps the controller in a
 * field, so lifecycle steps in a test act on the most recently launched activity.
 */
package de.fenrorel.lounge.mylounge.ui.campaigns

import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import android.widget.ImageButton
import android.widget.TextView
import androidx.appcompat.widget.Toolbar
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import backend.StubBackend
import de.fenrorel.lounge.R
import de.fenrorel.lounge.testing.waitUntil
import de.fenrorel.lounge.ui.view.LoungeAppBarLayout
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
import org.robolectric.android.controller.ActivityController
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode

/** The category tab banners page hosted on its own, as AppComponent joins it, against the stand-in backend. */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w400dp-h780dp")
class CategoryTabToolbarFragmentTest {

    private lateinit var backend: StubBackend
    private lateinit var controller: ActivityController<FragmentActivity>

    @Before
    fun startBackend() {
        // Subtitles follow the pattern "N,95 €", so the first product reads "1,95 €".
        val products = (1..12).joinToString(",") { """{"type":"REGULAR_PRODUCT","title":"Dress $it","subtitle":"$it,95 €"}""" }
        backend = StubBackend(
            """{"tabs":[{"id":"7","name":"Sale"}],"tabItems":{"7":[
              {"type":"REGULAR_HEADER","title":"Summer Sale","subtitle":"Until Friday"},$products,
              {"type":"CLOSING","title":"Show all"},{"type":"FOOTER","title":"Prices incl. VAT"},{"type":"TEASER","title":"Unknown"}]}}"""
        )
        System.setProperty(BackendSetting.PROPERTY, backend.url())
    }

    @After
    fun stopBackend() {
        System.clearProperty(BackendSetting.PROPERTY)
        backend.close()
    }

    @Test
    fun showsTheTabItemsInAListOrOnATabletInAGridWithTheCodesSpans() {
        val fragment = launch()
        waitUntil { texts(recycler(fragment)).isNotEmpty() }
        // The header's title and subtitle come first, then the first product's.
        assertEquals(listOf("Summer Sale", "Until Friday", "Dress 1", "1,95 €"), texts(recycler(fragment)).take(4))
        assertFalse(recycler(fragment).layoutManager is GridLayoutManager)
        val rows = viewModel(fragment).uiState.value.items!!
        // Sixteen items in the JSON but fifteen rows: the TEASER item is left out, so the footer
        // is the last row.
        assertEquals(15, rows.size)
        assertEquals("Prices incl. VAT", (rows.last().content as data.TabItem).title)

        RuntimeEnvironment.setQualifiers("+sw600dp-w900dp-h1200dp")
        // A second activity is built with the tablet qualifiers, and the controller field now
        // points to it.
        val tablet = launch()
        waitUntil { texts(recycler(tablet)).isNotEmpty() }
        val grid = recycler(tablet).layoutManager as GridLayoutManager
        assertEquals(2, grid.spanCount)
        // Header and products: one column each; closing and footer: the whole row.
        assertEquals(listOf(1, 1, 1, 2, 2), listOf(0, 1, 12, 13, 14).map { grid.spanSizeLookup.getSpanSize(it) })
    }

    @Test
    fun showsTheMappedMessageOfAFailedLoadAndLoadsAgainOnTheNextStart() {
        backend.setFailing(true)
        val fragment = launch()
        // The failure shows as a snackbar inside the fragment's own view, not as an error view.
        waitUntil { snackbarText(fragment) != null }
        assertEquals("Something went wrong. Please try again.", snackbarText(fragment))
        assertEquals(emptyList<String>(), texts(recycler(fragment)))
        // Loading has ended even though nothing was shown.
        assertFalse(viewModel(fragment).uiState.value.isLoading)

        backend.setFailing(false)
        // Passing through stop and start again triggers a new load, which now succeeds and clears
        // the error.
        controller.pause().stop().start().resume()
        waitUntil { texts(recycler(fragment)).isNotEmpty() }
        assertNull(viewModel(fragment).uiState.value.error)
    }

    @Test
    fun toolbarFollowsTheAppBarStateWhileResumedAndItsButtonFinishesTheActivity() {
        val fragment = launch()
        val appBar = fragment.requireView().findViewById<LoungeAppBarLayout>(R.id.app_bar_layout)!!
        val toolbar = fragment.requireView().findViewById<Toolbar>(R.id.toolbar)!!
        waitUntil { texts(recycler(fragment)).isNotEmpty() }
        assertEquals(Color.WHITE, iconColor(toolbar))

        // Collapsed without animation; the state change still arrives asynchronously, so the test
        // waits for it.
        appBar.setExpanded(false, false)
        waitUntil { appBar.state == LoungeAppBarLayout.State.COLLAPSED }
        assertEquals(Color.BLACK, iconColor(toolbar))
        assertNull(toolbar.background)
        assertEquals(fragment.requireActivity().title, toolbar.title)

        // Half the scroll range still counts as EXPANDED; in that state the toolbar gets a
        // translucent background with a black icon.
        appBar.onOffsetChanged(appBar, -appBar.totalScrollRange / 2)
        assertEquals(LoungeAppBarLayout.State.EXPANDED, appBar.state)
        assertEquals(0x99000000.toInt(), (toolbar.background as ColorDrawable).color)
        assertEquals(Color.BLACK, iconColor(toolbar))

        appBar.setExpanded(true, false)
        waitUntil { appBar.state == LoungeAppBarLayout.State.FULL_EXPANDED }
        assertEquals(Color.WHITE, iconColor(toolbar))
        assertNull(toolbar.title)

        // Fully collapsed, then given a positive offset, the bar reports IDLE, and the toolbar
        // shows a white icon and no title.
        appBar.onOffsetChanged(appBar, -appBar.totalScrollRange)
        appBar.onOffsetChanged(appBar, 10)
        assertEquals(LoungeAppBarLayout.State.IDLE, appBar.state)
        assertEquals(Color.WHITE, iconColor(toolbar))
        assertNull(toolbar.title)

        // Paused, the page no longer listens: the bar's changes leave the toolbar as it was.
        controller.pause()
        appBar.onOffsetChanged(appBar, -appBar.totalScrollRange)
        // The bar still tracks its own state, but the toolbar keeps the white icon from before the
        // pause.
        assertEquals(LoungeAppBarLayout.State.COLLAPSED, appBar.state)
        assertEquals(Color.WHITE, iconColor(toolbar))

        controller.resume()
        (0 until toolbar.childCount).map { toolbar.getChildAt(it) }.filterIsInstance<ImageButton>().single().performClick()
        assertTrue(fragment.requireActivity().isFinishing)
    }

    private fun launch(): CategoryTabToolbarFragment {
        controller = Robolectric.buildActivity(FragmentActivity::class.java).setup()
        // The tab id is passed under the "categoryTabTag" argument key.
        val fragment = CategoryTabToolbarFragment().apply { arguments = Bundle().apply { putString("categoryTabTag", "7") } }
        controller.get().supportFragmentManager.beginTransaction().replace(android.R.id.content, fragment).commitNow()
        return fragment
    }

    private fun viewModel(fragment: CategoryTabToolbarFragment) =
        androidx.lifecycle.ViewModelProvider(fragment)[OpenCampaignsCategoryTabViewModel::class.java]

    private fun recycler(fragment: CategoryTabToolbarFragment): RecyclerView =
        fragment.requireView().findViewById(R.id.tab_vertical_grid_view)!!

    private fun snackbarText(fragment: CategoryTabToolbarFragment): String? =
        fragment.requireView().findViewById<TextView>(com.google.android.material.R.id.snackbar_text)?.text?.toString()

    /** The colour of the toolbar's home button icon: that of its most opaque pixel. */
    private fun iconColor(toolbar: Toolbar): Int {
        // A fresh drawable from the constant state, made mutable, is drawn, so setBounds here does
        // not touch the toolbar's own icon.
        val icon = toolbar.navigationIcon!!.constantState!!.newDrawable().mutate()
        val bitmap = Bitmap.createBitmap(icon.intrinsicWidth, icon.intrinsicHeight, Bitmap.Config.ARGB_8888)
        icon.setBounds(0, 0, bitmap.width, bitmap.height)
        icon.draw(Canvas(bitmap))
        val pixels = IntArray(bitmap.width * bitmap.height).also { bitmap.getPixels(it, 0, bitmap.width, 0, 0, bitmap.width, bitmap.height) }
        // Edge pixels are partly transparent, so the most opaque one gives the icon's real colour;
        // maxBy returns the first on a tie.
        return pixels.maxBy { Color.alpha(it) }
    }

    private fun texts(view: View): List<String> = when {
        view.visibility != View.VISIBLE -> emptyList()
        view is TextView -> listOfNotNull(view.text.toString().takeIf { it.isNotEmpty() })
        view is ViewGroup -> (0 until view.childCount).flatMap { texts(view.getChildAt(it)) }
        else -> emptyList()
    }
}
