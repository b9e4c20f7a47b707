/*
 * Exercises the cart notification activity under Robolectric against a StubBackend whose
 * reservation length each test picks: the countdown ending in a finish, a failed load followed by
 * its retry, and closing by a background tap or by the close button. Each test starts the backend
 * through CartNotificationServiceTest.startBackend, which points the BackendSetting system
 * property at it. Each test then polls with await until the main looper has delivered the
 * asynchronous result. tearDown clears that property and closes the backend, so the next test
 * starts with no backend setting.
 */
package de.fenrorel.lounge.cart.notification;

import static de.fenrorel.lounge.cart.notification.CartNotificationServiceTest.await;
import static de.fenrorel.lounge.cart.notification.CartNotificationServiceTest.component;
import static de.fenrorel.lounge.cart.notification.CartNotificationServiceTest.startBackend;
import static de.fenrorel.lounge.cart.notification.CartNotificationServiceTest.trackedEvents;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.widget.TextView;

import backend.StubBackend;

import de.fenrorel.lounge.R;
import de.fenrorel.lounge.cart.domain.model.CartEvent;

import java.util.List;

import network.BackendSetting;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

import trackingevents.CartNotificationEvent;

/** The cart notification screen against the stand-in cart. */
@RunWith(RobolectricTestRunner.class)
public class CartNotificationActivityTest {

    /**
     * tearDown closes this without a null check, so every test must assign it before anything else
     * can fail.
     */
    private StubBackend backend;

    @After
    public void tearDown() {
        System.clearProperty(BackendSetting.PROPERTY);
        backend.close();
    }

    /**
     * Finds the Material Snackbar's text view by the library's id. Returns an empty string while
     * no snackbar is shown, so await can poll it without null checks.
     */
    private static String snackbarText(CartNotificationActivity activity) {
        TextView text = activity.findViewById(com.google.android.material.R.id.snackbar_text);
        return text == null ? "" : text.getText().toString();
    }

    @Test
    public void countsDownThenFinishesWhenTheReservationEnds() throws Exception {
        // A two-second reservation keeps the test short: the screen should show 0:02 or 0:01 and
        // then finish.
        backend = startBackend(2);
        CartNotificationActivity activity = Robolectric.buildActivity(CartNotificationActivity.class).setup().get();
        TextView remainingTime = activity.findViewById(R.id.remaining_time);
        // First waits for the timer to reach one of the last two seconds, then waits for the
        // activity to finish on its own.
        await(() -> remainingTime.getText().toString().matches("0:0[12]"));
        await(activity::isFinishing);
        // Zero never reaches the screen.
        assertTrue(remainingTime.getText().toString().matches("0:0[12]"));
    }

    @Test
    public void aFailedLoadShowsAMessageAndTheRetryLoadsTheCartEvent() throws Exception {
        // 120 seconds keeps the reservation open for the whole test. setFailing makes the backend
        // fail requests, so the first load ends in the snackbar message.
        backend = startBackend(120);
        backend.setFailing(true);
        CartNotificationActivity activity = Robolectric.buildActivity(CartNotificationActivity.class).setup().get();
        await(() -> snackbarText(activity).equals("Your cart could not be loaded."));

        // The failure is cleared before the click so that the retry's request succeeds.
        backend.setFailing(false);
        activity.findViewById(R.id.retry_loading_cart_btn).performClick();
        List<Object> events = trackedEvents();
        // Passes once an opened event carrying CartFirstNotificationDue is tracked. With 600
        // seconds, the test below expects CartEvent.None instead.
        await(() -> events.contains(new CartNotificationEvent("opened", CartEvent.CartFirstNotificationDue)));
    }

    @Test
    public void reportsInteractionOnceAndClosesOnTheCloseButtonAndOnTheBackground() throws Exception {
        // A 600-second reservation makes the opened event carry CartEvent.None.
        backend = startBackend(600);
        ActivityController<CartNotificationActivity> controller = Robolectric.buildActivity(CartNotificationActivity.class).setup();
        CartNotificationActivity activity = controller.get();
        await(() -> trackedEvents().contains(new CartNotificationEvent("opened", CartEvent.None)));
        // A down and an up at the same moment and at point (5, 5) of the root view form one tap,
        // which the test treats as a tap on the background.
        long now = SystemClock.uptimeMillis();
        for (int action : new int[] {MotionEvent.ACTION_DOWN, MotionEvent.ACTION_UP}) {
            activity.findViewById(R.id.remaining_time).getRootView().dispatchTouchEvent(MotionEvent.obtain(now, now, action, 5, 5, 0));
        }
        // The tap on the background is a click, which runs on the main looper.
        shadowOf(Looper.getMainLooper()).idle();
        // The single tap must produce exactly one interaction event with a null cart event, and it
        // must also finish the activity.
        assertEquals(1, trackedEvents().stream()
                .filter(event -> event.equals(new CartNotificationEvent("interaction", null))).count());
        assertTrue(activity.isFinishing());

        // A fresh instance checks the other way out: the close button finishes it as well.
        CartNotificationActivity second = Robolectric.buildActivity(CartNotificationActivity.class).setup().get();
        second.findViewById(R.id.close).performClick();
        assertTrue(second.isFinishing());
    }
}
