/*
 * Robolectric tests of the size-conflict dialog against a StubBackend started through the
 * cart-notification tests' helpers. They check the events tracked on opening, the labels of the
 * dialog's choices, the cart after continuing, and the tracking of a close.
 */
package de.fenrorel.lounge.cart.multiplesizeselector;

import static de.fenrorel.lounge.cart.notification.CartNotificationServiceTest.await;
import static de.fenrorel.lounge.cart.notification.CartNotificationServiceTest.component;
import static de.fenrorel.lounge.cart.notification.CartNotificationServiceTest.startBackend;
import static de.fenrorel.lounge.cart.notification.CartNotificationServiceTest.trackedEvents;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.robolectric.Shadows.shadowOf;

import android.os.Bundle;
import android.os.Looper;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.fragment.app.FragmentActivity;

import backend.StubBackend;

import de.fenrorel.lounge.R;
import de.fenrorel.lounge.cart.data.model.CartItem;
import de.fenrorel.lounge.tracking.ga.ContentType;
import de.fenrorel.lounge.tracking.ga.ScreenNames;

import java.util.Arrays;
import java.util.List;
import java.util.stream.Collectors;

import network.BackendSetting;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import screenevents.ContentEvent;
import trackingevents.ClickEvent;
import trackingevents.ContentSelectionEvent;
import trackingevents.ScreenViewEvent;

/** The size-conflict dialog for the stand-in cart's article AB1 (in the cart in size 38), new size 40. */
@RunWith(RobolectricTestRunner.class)
public class MultipleSizeSelectionFragmentTest {

    /**
     * Each test starts it. tearDown closes it after clearing BackendSetting's property.
     */
    private StubBackend backend;

    @After
    public void tearDown() {
        System.clearProperty(BackendSetting.PROPERTY);
        backend.close();
    }

    /**
     * Opens the dialog for article AB1 in new size 40 (simple SKU AB1-40), quantity 1, campaign
     * c2. commitNow makes the fragment's views exist when this returns.
     */
    private static MultipleSizeSelectionFragment show(FragmentActivity activity) {
        Bundle arguments = new Bundle();
        arguments.putString("configSku", "AB1");
        arguments.putInt("quantity", 1);
        arguments.putString("additionalSimpleSku", "AB1-40");
        arguments.putString("campaignIdentifier", "c2");
        arguments.putString("additionalSizeName", "40");
        MultipleSizeSelectionFragment fragment = new MultipleSizeSelectionFragment();
        fragment.setArguments(arguments);
        activity.getSupportFragmentManager().beginTransaction().replace(android.R.id.content, fragment).commitNow();
        return fragment;
    }

    /**
     * Loads the cart synchronously through the app component and lists its lines' simple SKUs in
     * cart order.
     */
    private static List<String> simpleSkusInCart() {
        return component().cartDataSourceProvider.get().loadCart().blockingGet().getItems().stream()
                .map(CartItem::getSimpleSku).collect(Collectors.toList());
    }

    @Test
    public void labelsTheChoiceAndSwitchesTheSizesInTheCart() throws Exception {
        backend = startBackend(600);
        FragmentActivity activity = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        MultipleSizeSelectionFragment fragment = show(activity);
        // The end of the test checks that this list still holds only two entries.
        List<Object> events = trackedEvents();
        // Opening tracks exactly the screen view, then the content event, in that order.
        assertEquals(Arrays.asList(new ScreenViewEvent("app_screen_multiSize_conflict"), new ContentEvent(ScreenNames.MULTISIZE_SELECTION)), events);
        // The "40" here comes from the additionalSizeName argument.
        assertEquals("New size: 40", ((TextView) activity.findViewById(R.id.keep_selected_size_indicator)).getText().toString());

        CheckBox replace = activity.findViewById(R.id.replace_selected_size_radio_button);
        CheckBox keep = activity.findViewById(R.id.keep_selected_size_radio_button);
        Button proceed = activity.findViewById(R.id.continue_and_update_size_button);
        assertEquals("Already in your cart in another size", proceed.getText().toString());
        // Tapping add_both_sizes changes the button's label. The following steps uncheck and
        // toggle the boxes to walk through the other labels.
        activity.findViewById(R.id.add_both_sizes).performClick();
        assertEquals("Choose one size", proceed.getText().toString());
        replace.setChecked(false);
        assertEquals("Keep the old size", proceed.getText().toString());
        // A tap on the new size's indicator toggles the replace choice.
        activity.findViewById(R.id.keep_selected_size_indicator).performClick();
        // The indicator tap re-checked replace, so unchecking keep leaves only the replace choice.
        keep.setChecked(false);
        assertEquals("Take the new size", proceed.getText().toString());

        // The cart's line of AB1 reached the dialog; continuing replaces its size 38 with 40.
        component().cartDataSourceProvider.get().cartUpdates().blockingFirst();
        // Runs the main-thread delivery of the cart update, so the presenter has the conflicting
        // line before the click.
        shadowOf(Looper.getMainLooper()).idle();
        proceed.performClick();
        // The switch runs on the io scheduler, so the test waits until the cart holds only AB1-40.
        // Size 38 was replaced, not kept beside it.
        await(() -> simpleSkusInCart().equals(Arrays.asList("AB1-40")));

        // Leaving after the switch is no close.
        activity.getSupportFragmentManager().beginTransaction().remove(fragment).commitNow();
        // Neither the size switch nor removing the fragment added an event.
        assertEquals(2, events.size());
    }

    @Test
    public void closingTracksTheCloseClickAndContent() throws Exception {
        backend = startBackend(600);
        FragmentActivity activity = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        MultipleSizeSelectionFragment fragment = show(activity);
        Toolbar toolbar = activity.findViewById(R.id.toolbar);
        // The toolbar title is the same text as the proceed button's first label.
        assertEquals("Already in your cart in another size", toolbar.getTitle().toString());

        // The close control is found as the toolbar's ImageButton child; each one found is
        // clicked.
        for (int i = 0; i < toolbar.getChildCount(); i++) {
            if (toolbar.getChildAt(i) instanceof ImageButton) {
                toolbar.getChildAt(i).performClick();
            }
        }
        // Idling the looper lets the dialog's removal finish before isAdded is checked.
        shadowOf(Looper.getMainLooper()).idle();
        assertFalse(fragment.isAdded());
        // Events 0 and 1 are the opening pair. The close adds a click named as
        // name|category|action|label, then a CLOSE content selection for AB1.
        assertEquals(Arrays.asList(
                new ClickEvent("pdp_multiSizeConflict_close|PDP|Cart Interactions|Event - PDP - Cart", "app_screen_multiSize_conflict", null),
                new ContentSelectionEvent("AB1", ContentType.CLOSE)),
                trackedEvents().subList(2, 4));
    }
}
