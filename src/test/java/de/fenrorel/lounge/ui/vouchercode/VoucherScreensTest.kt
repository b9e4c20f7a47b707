/*
 * Runs the two voucher fragments inside a bare FragmentActivity and checks what they show and how
 * their buttons end the activity. One voucher carries every text key and a local image URI, the
 * other carries none, so each screen is seen both with its values and with its fallbacks. The show
 * helper hands the voucher over as the voucherData argument, commits the fragment synchronously
 * into the content view and idles the main looper before any assertion. The code screen's buttons
 * finish the activity with RESULT_CANCELED, and the conditions screen's button finishes it with
 * RESULT_OK.
 */
package de.fenrorel.lounge.ui.vouchercode

import android.app.Activity
import android.os.Looper
import android.widget.Button
import android.widget.ImageView
import android.widget.TextView
import androidx.core.os.bundleOf
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import de.fenrorel.lounge.R
import de.fenrorel.lounge.voucher.VoucherData
import java.io.File
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class VoucherScreensTest {

    /**
     * A file URI of a drawable in the source tree, resolved against the directory the tests run
     * from, so the image loads without network access.
     */
    private val image = File("src/main/res/drawable/ic_paypal.png").toURI().toString()

    private val allKeys = VoucherData(
        "SAVE10",
        mapOf(
            "z_title" to "10% off",
            "z_description" to "on your next order",
            "apply_button" to "Redeem",
            "close_button" to "Not now",
            "image_url" to image,
        ),
    )

    /**
     * The same code with an empty map, so every text and the image fall back.
     */
    private val noKeys = VoucherData("SAVE10", emptyMap())

    /** Shows [fragment] with the voucher as its `voucherData` argument, as the start command does. */
    private fun show(fragment: Fragment, voucher: VoucherData): FragmentActivity {
        val activity = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()
        fragment.arguments = bundleOf("voucherData" to voucher)
        activity.supportFragmentManager.beginTransaction().replace(android.R.id.content, fragment).commitNow()
        // Runs the tasks posted to the main looper during the commit, so the views are in their
        // final state when the test reads them.
        shadowOf(Looper.getMainLooper()).idle()
        return activity
    }

    /**
     * The !! makes a missing view fail the test at once instead of yielding null text.
     */
    private fun FragmentActivity.text(id: Int) = findViewById<TextView>(id)!!.text.toString()

    @Test
    fun codeScreenShowsTheVoucherTextsAndImage() {
        val activity = show(VoucherCodeFragment(), allKeys)

        assertEquals("10% off", activity.text(R.id.voucher_title))
        assertEquals("on your next order", activity.text(R.id.voucher_description))
        assertEquals("SAVE10", activity.text(R.id.voucher_code))
        assertEquals("Redeem", activity.text(R.id.button_apply_reedem))
        assertEquals("Not now", activity.text(R.id.button_close))
        val imageView = activity.findViewById<ImageView>(R.id.voucher_code_campaign_image)!!
        // The drawable arrives later, so the test polls for up to five seconds, sleeping 20 ms and
        // idling the looper each round so that the delivery can run.
        val deadline = System.currentTimeMillis() + 5000
        while (imageView.drawable == null && System.currentTimeMillis() < deadline) {
            Thread.sleep(20)
            shadowOf(Looper.getMainLooper()).idle()
        }
        assertNotNull(imageView.drawable)
    }

    @Test
    fun codeScreenWithMissingKeysKeepsButtonTextsAndClearsTheOthers() {
        val activity = show(VoucherCodeFragment(), noKeys)

        assertEquals("", activity.text(R.id.voucher_title))
        assertEquals("", activity.text(R.id.voucher_description))
        assertEquals("SAVE10", activity.text(R.id.voucher_code))
        assertEquals(activity.getString(R.string.voucher_apply), activity.text(R.id.button_apply_reedem))
        assertEquals(activity.getString(R.string.voucher_close), activity.text(R.id.button_close))
        assertNull(activity.findViewById<ImageView>(R.id.voucher_code_campaign_image)!!.drawable)
    }

    @Test
    fun eitherCodeScreenButtonFinishesWithoutResult() {
        // Each button gets a fresh activity, because a click finishes the activity it is shown in.
        for (button in listOf(R.id.button_apply_reedem, R.id.button_close)) {
            val activity = show(VoucherCodeFragment(), noKeys)
            assertFalse(activity.isFinishing)
            activity.findViewById<Button>(button)!!.performClick()
            assertTrue(activity.isFinishing)
            // RESULT_CANCELED is also an Activity's default result code, so this holds whether the
            // fragment sets it or not.
            assertEquals(Activity.RESULT_CANCELED, shadowOf(activity).resultCode)
        }
    }

    @Test
    fun conditionsScreenShowsItsTextsAndItsButtonFinishesWithResultOk() {
        val withKeys = show(VoucherConditionsFragment(), allKeys)
        assertEquals("10% off", withKeys.text(R.id.description))
        // This screen puts the title key's text in R.id.description and the code in
        // R.id.voucher_title.
        assertEquals("SAVE10", withKeys.text(R.id.voucher_title))
        assertEquals("Redeem", withKeys.text(R.id.button_close))

        val missing = show(VoucherConditionsFragment(), noKeys)
        assertEquals("", missing.text(R.id.description))
        assertEquals("SAVE10", missing.text(R.id.voucher_title))
        assertEquals(missing.getString(R.string.voucher_close), missing.text(R.id.button_close))

        withKeys.findViewById<Button>(R.id.button_close)!!.performClick()
        assertTrue(withKeys.isFinishing)
        assertEquals(Activity.RESULT_OK, shadowOf(withKeys).resultCode)
    }
}
