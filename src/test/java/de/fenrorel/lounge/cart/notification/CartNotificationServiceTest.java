/*
 * Drives CartNotificationService through Robolectric's ServiceController against a StubBackend and
 * checks its notifications, lifecycle states, tracking and stopping. The same class also holds the
 * static helpers that the activity test imports. startBackend serves a fixed one-item cart and
 * points BackendSetting at it, and await pumps the main looper while background work finishes.
 * component and trackedEvents reach into the LoungeApplication component for the lifecycle
 * provider and the analytics events. The lifecycle state is expected to be CREATED after create,
 * FOREGROUND after startCommand and DESTROYED after destroy.
 */
package de.fenrorel.lounge.cart.notification;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Notification;
import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;
import android.os.Looper;
import android.widget.TextView;

import backend.StubBackend;

import de.fenrorel.lounge.LoungeApplication;
import de.fenrorel.lounge.R;
import de.fenrorel.lounge.cart.domain.model.CartEvent;
import de.fenrorel.lounge.cart.notification.CartNotificationServiceLifecycle.State;

import di.AppCImpl;

import java.util.List;
import java.util.function.BooleanSupplier;

import network.BackendSetting;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ServiceController;
import org.robolectric.shadows.ShadowLog;

import trackingevents.CartNotificationEvent;

/** The cart notification service, as the framework runs it, against the stand-in cart. */
@RunWith(RobolectricTestRunner.class)
public class CartNotificationServiceTest {

    /**
     * Null until a test starts it, which is why tearDown checks for null before closing.
     */
    private StubBackend backend;

    /** Starts the stand-in backend with a cart whose reservation ends in [seconds]. */
    public static StubBackend startBackend(int seconds) throws Exception {
        // Only expiresInSeconds varies, spliced in from the argument. For example,
        // startBackend(180) serves "expiresInSeconds": 180, and the single item and the sizes map
        // are always the same.
        StubBackend backend = new StubBackend("{\"cart\": {\"expiresInSeconds\": " + seconds + ", \"items\": [{\"configSku\": \"AB1\","
                + " \"simpleSku\": \"AB1-38\", \"campaignCode\": \"c2\", \"price\": {}, \"size\": \"38\", \"nameCategoryTag\": \"Sneaker\","
                + " \"nameColor\": \"black\", \"brand\": \"Adidas\", \"brandCode\": \"ADI\"}], \"sizes\": {\"AB1-40\": \"40\"}}}");
        // The property must be set before any service or activity is built so the app's network
        // code uses this backend. Every test's tearDown clears it again.
        System.setProperty(BackendSetting.PROPERTY, backend.url());
        return backend;
    }

    /** Lets the main looper run until [condition] holds (background network work included). */
    public static void await(BooleanSupplier condition) throws InterruptedException {
        // Runs at most 100 rounds of idling the main looper and sleeping 50 ms, which is about
        // five seconds plus idle time, and stops as soon as the condition holds. The sleep gives
        // background threads time to post their results.
        for (int i = 0; i < 100 && !condition.getAsBoolean(); i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(50);
        }
        // Checks once more after the loop, so a timeout fails the test here instead of letting it
        // continue on stale state.
        assertTrue(condition.getAsBoolean());
    }

    public static AppCImpl component() {
        return ((LoungeApplication) RuntimeEnvironment.getApplication()).getComponent().getAppCImpl();
    }

    /** The events that reached the analytics stand-in. */
    public static List<Object> trackedEvents() {
        return ((LoungeApplication) RuntimeEnvironment.getApplication()).getComponent().getTrackingService().getEvents();
    }

    /**
     * Reads the notification posted under id 1 from the shadow NotificationManager. text accepts a
     * null notification, so polling works before anything is posted.
     */
    private static Notification posted() {
        NotificationManager manager = RuntimeEnvironment.getApplication().getSystemService(NotificationManager.class);
        return shadowOf(manager).getNotification(1);
    }

    /**
     * Returns an empty string for a missing notification and for a missing extra alike. Regex
     * checks inside await then simply fail until the value arrives, instead of throwing.
     */
    private static String text(Notification notification, String key) {
        CharSequence text = notification == null ? null : notification.extras.getCharSequence(key);
        return text == null ? "" : text.toString();
    }

    @After
    public void tearDown() {
        System.clearProperty(BackendSetting.PROPERTY);
        if (backend != null) {
            backend.close();
        }
    }

    @Test
    public void goesForegroundThenNotifiesTheRemainingTimeAndItsIntentOpensTheScreen() throws Exception {
        backend = startBackend(180);
        ServiceController<CartNotificationService> controller = Robolectric.buildService(CartNotificationService.class).create();
        // After create alone, the lifecycle state is CREATED and not yet FOREGROUND.
        assertEquals(State.CREATED, component().lifecycleProvider.get().getState());
        // The app created the channel when it started.
        assertNotNull(RuntimeEnvironment.getApplication().getSystemService(NotificationManager.class).getNotificationChannel("alerts"));

        // Flags 0 and start id 1. The start command puts the service in the foreground with the
        // preparing notification, and the state becomes FOREGROUND.
        controller.startCommand(0, 1);
        Notification foreground = shadowOf(controller.get()).getLastForegroundNotification();
        assertEquals("Preparing your cart…", text(foreground, Notification.EXTRA_TITLE));
        assertEquals(State.FOREGROUND, component().lifecycleProvider.get().getState());

        // With 180 seconds reserved, the text shows 3:00 or 2:xx depending on how much time has
        // passed, so the regex accepts either minute.
        await(() -> text(posted(), Notification.EXTRA_TEXT).matches("[23]:\\d\\d left"));
        assertEquals("Your cart is reserved", text(posted(), Notification.EXTRA_TITLE));
        await(() -> trackedEvents()
                .contains(new CartNotificationEvent("shown", CartEvent.CartFirstNotificationDue)));

        // The content PendingIntent's saved intent opens the activity, which must show the same
        // countdown without the " left" suffix.
        Intent intent = shadowOf(posted().contentIntent).getSavedIntent();
        CartNotificationActivity activity = Robolectric.buildActivity(CartNotificationActivity.class, intent).setup().get();
        TextView remainingTime = activity.findViewById(R.id.remaining_time);
        await(() -> remainingTime.getText().toString().matches("[23]:\\d\\d"));

        // destroy must dispose every subscription held by notificationHandler and move the state
        // to DESTROYED.
        controller.destroy();
        assertEquals(0, controller.get().notificationHandler.getDisposables().size());
        assertEquals(State.DESTROYED, component().lifecycleProvider.get().getState());
    }

    @Test
    public void stopsWhenTheTimerEnds() throws Exception {
        // With a one-second reservation, the service must stop itself and leave the foreground
        // once the timer ends.
        backend = startBackend(1);
        ServiceController<CartNotificationService> controller = Robolectric.buildService(CartNotificationService.class).create();
        controller.startCommand(0, 1);
        await(() -> shadowOf(controller.get()).isStoppedBySelf());
        assertTrue(shadowOf(controller.get()).isForegroundStopped());
    }

    @Test
    public void aFailedForegroundStartGoesToTheWatchdogAndLeavesTheState() throws Exception {
        backend = startBackend(180);
        ServiceController<CartNotificationService> controller = Robolectric.buildService(CartNotificationService.class).create();
        // Makes startForeground throw. The service must then keep the state at CREATED and log the
        // original exception under the Watchdog tag with a fixed message.
        shadowOf(controller.get()).setThrowInStartForeground(new IllegalStateException("not allowed now"));
        controller.startCommand(0, 1);
        assertEquals(State.CREATED, component().lifecycleProvider.get().getState());
        assertTrue(ShadowLog.getLogsForTag("Watchdog").stream()
                .anyMatch(log -> log.msg.equals("Failed to start cart foreground service") && log.throwable.getMessage().equals("not allowed now")));
    }
}
