/*
 * Drives OnBoardingActivity under Robolectric on SDK 35 and checks the fragment it starts with,
 * the one-time error snackbar, the edge-to-edge window setup and its teardown, and addFragment
 * with back navigation. start builds the activity from an intent, takes it to resumed and idles
 * the main looper, so posted work has run before any assertion. Private framework and fragment
 * transaction fields are read with ReflectionHelpers, which ties those checks to the field names
 * of the platform and fragment library classes.
 */
package de.fenrorel.lounge.onboarding.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.net.Uri;
import android.os.Looper;
import android.view.View;
import android.view.Window;
import android.widget.TextView;

import androidx.core.graphics.Insets;
import androidx.core.view.ViewCompat;
import androidx.core.view.WindowInsetsCompat;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

import de.fenrorel.prive.R;

import java.util.ArrayList;
import java.util.List;

import kotlin.Unit;

import onboardingui.OnBoardingFragment;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.util.ReflectionHelpers;

@RunWith(RobolectricTestRunner.class)
@Config(sdk = 35)
public class OnBoardingActivityTest {

    private static Intent intent() {
        return new Intent(RuntimeEnvironment.getApplication(), OnBoardingActivity.class);
    }

    private static ActivityController<OnBoardingActivity> start(Intent intent) {
        ActivityController<OnBoardingActivity> controller = Robolectric.buildActivity(OnBoardingActivity.class, intent).setup();
        shadowOf(Looper.getMainLooper()).idle();
        return controller;
    }

    /**
     * Null when no snackbar text view is in the activity's hierarchy.
     */
    private static String snackbarText(OnBoardingActivity activity) {
        TextView text = activity.findViewById(com.google.android.material.R.id.snackbar_text);
        return text == null ? null : text.getText().toString();
    }

    /**
     * Returns View's window insets listener from the private mListenerInfo holder, or null when
     * there is no holder or no listener is set.
     */
    private static Object insetsListener(View view) {
        Object info = ReflectionHelpers.getField(view, "mListenerInfo");
        return info == null ? null : ReflectionHelpers.getField(info, "mOnApplyWindowInsetsListener");
    }

    @Test
    public void startsWithTheOnBoardingFragmentHoldingTheRedirectUri() {
        Uri redirect = Uri.parse("https://lounge.example/pdp/AB1C2D-001");
        Intent intent = intent().putExtra("intent_redirect_extra", redirect);
        // Resolving the intent confirms the activity is registered with the package manager.
        assertNotNull(RuntimeEnvironment.getApplication().getPackageManager().resolveActivity(intent, 0));

        OnBoardingActivity activity = start(intent).get();

        Fragment fragment = activity.getSupportFragmentManager().findFragmentById(R.id.container_frame_layout);
        assertTrue(fragment instanceof OnBoardingFragment);
        // The redirect extra is passed on to the fragment's arguments under "redirectUri".
        assertEquals(redirect, fragment.requireArguments().getParcelable("redirectUri"));
    }

    @Test
    public void errorMessageIsShownOnceAndNotAfterRecreation() {
        ActivityController<OnBoardingActivity> controller = start(intent().putExtra("intent_error_message_extra", "Session expired"));
        assertEquals("Session expired", snackbarText(controller.get()));

        // The recreated activity still has the same intent extra, yet the snackbar does not come
        // back.
        controller.recreate();
        shadowOf(Looper.getMainLooper()).idle();
        assertNull(snackbarText(controller.get()));
    }

    @Test
    public void blankOrMissingErrorMessageShowsNothing() {
        // A text of only spaces counts as blank, just like a missing extra.
        for (Intent intent : new Intent[] {intent().putExtra("intent_error_message_extra", "  "), intent()}) {
            assertNull(snackbarText(start(intent).get()));
        }
    }

    @Test
    public void drawsEdgeToEdgeWhileAliveAndUndoesItOnDestroy() {
        ActivityController<OnBoardingActivity> controller = start(intent());
        Window window = controller.get().getWindow();
        assertFalse(window.decorFitsSystemWindows());
        // The status bar is made fully transparent.
        assertEquals(0, window.getStatusBarColor());
        // The decor view keeps clear of the status bar.
        ViewCompat.dispatchApplyWindowInsets(window.getDecorView(), new WindowInsetsCompat.Builder()
                .setInsets(WindowInsetsCompat.Type.statusBars(), Insets.of(0, 63, 0, 0))
                .setInsets(WindowInsetsCompat.Type.navigationBars(), Insets.of(0, 0, 0, 48)).build());
        // Only the status bar inset (63 at the top) becomes decor padding; the navigation bar's 48
        // at the bottom does not.
        assertEquals(List.of(0, 63, 0, 0), List.of(window.getDecorView().getPaddingLeft(), window.getDecorView().getPaddingTop(),
                window.getDecorView().getPaddingRight(), window.getDecorView().getPaddingBottom()));

        // Destroy restores window fitting, sets an opaque white status bar and removes the insets
        // listener from the decor view.
        controller.pause().stop().destroy();
        assertTrue(window.decorFitsSystemWindows());
        assertEquals(0xFFFFFFFF, window.getStatusBarColor());
        assertNull(insetsListener(window.getDecorView()));
    }

    @Test
    public void addFragmentSlidesItInAfterTheBlockAndBackPopsIt() {
        OnBoardingActivity activity = start(intent()).get();
        FragmentManager fragments = activity.getSupportFragmentManager();
        Fragment initial = fragments.findFragmentById(R.id.container_frame_layout);
        List<Integer> seen = new ArrayList<>();
        Fragment added = new Fragment();

        // The block gets the transaction before the fragment operation is added, so the four
        // animation fields are already set while the ops list is still empty (size 0).
        activity.addFragment(added, transaction -> {
            // the animations are set and the fragment is not added yet when the block runs
            seen.add(ReflectionHelpers.getField(transaction, "mEnterAnim"));
            seen.add(ReflectionHelpers.getField(transaction, "mExitAnim"));
            seen.add(ReflectionHelpers.getField(transaction, "mPopEnterAnim"));
            seen.add(ReflectionHelpers.getField(transaction, "mPopExitAnim"));
            seen.add(((List<?>) ReflectionHelpers.getField(transaction, "mOps")).size());
            return Unit.INSTANCE;
        });
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(List.of(R.anim.slide_in_bottom, R.anim.slide_out_bottom, R.anim.slide_in_bottom, R.anim.slide_out_bottom, 0), seen);
        // The fragment is tagged with its class name and replaces the initial one in the
        // container, with one back stack entry.
        assertEquals(added, fragments.findFragmentByTag(Fragment.class.getName()));
        assertEquals(added, fragments.findFragmentById(R.id.container_frame_layout));
        assertEquals(1, fragments.getBackStackEntryCount());

        // Back pops the entry and brings the initial fragment back, without finishing the
        // activity.
        activity.getOnBackPressedDispatcher().onBackPressed();
        shadowOf(Looper.getMainLooper()).idle();
        assertFalse(added.isAdded());
        assertEquals(0, fragments.getBackStackEntryCount());
        assertEquals(initial, fragments.findFragmentById(R.id.container_frame_layout));
        assertFalse(activity.isFinishing());
    }
}
