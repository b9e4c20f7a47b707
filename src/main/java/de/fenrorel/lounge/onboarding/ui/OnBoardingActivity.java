/*
 * Hosts the onboarding flow. It reads an optional redirect URI from the launching intent and gives
 * it to the first OnBoardingFragment. Later fragments are stacked into one container with
 * slide-from-bottom animations, and an error message supplied by the intent is shown once. setUp
 * makes the window draw behind a transparent status bar, and onDestroy returns the window to
 * fitting system windows with the window_background colour.
 */
package de.fenrorel.lounge.onboarding.ui;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;

import androidx.core.content.ContextCompat;
import androidx.core.view.ViewCompat;
import androidx.core.view.WindowCompat;
import androidx.core.view.WindowInsetsCompat;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import baseui.BaseActivity;

import de.fenrorel.prive.R;

import insetslistener.WindowInsetsHandler;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;

import notifierext.NotifierExtensions;

import notifying.Notifier;

import onboardingui.OnBoardingFragment;

import transactions.FragmentTransactions;

public final class OnBoardingActivity extends BaseActivity {
    /**
     * Set only by readIntent; createInitialFragment passes whatever it holds, null included.
     */
    public Uri redirectUri;

    public OnBoardingActivity() {
        super(WindowManager.LayoutParams.SOFT_INPUT_STATE_HIDDEN);
    }

    @Override
    public final void readIntent(Intent intent) {
        redirectUri = (Uri) intent.getParcelableExtra("intent_redirect_extra");
    }

    @Override
    public final void addFragment(Fragment fragment, Function1 block) {
        Intrinsics.checkNotNullParameter(block, "block");

        // The class name becomes the fragment's tag, so two fragments of the same class share a
        // tag.
        String name = fragment.getClass().getName();
        FragmentManager supportFragmentManager = getSupportFragmentManager();
        supportFragmentManager.getClass();
        FragmentTransaction transaction = supportFragmentManager.beginTransaction();
        // The same slide pair serves both the add and the back-stack pop, so fragments enter and
        // leave from the bottom.
        transaction.setCustomAnimations(
                R.anim.slide_in_bottom,
                R.anim.slide_out_bottom,
                R.anim.slide_in_bottom,
                R.anim.slide_out_bottom
        );
        // The caller's block runs before the add, so it can change the transaction first,
        // including the animations set above.
        block.invoke(transaction);
        transaction.add(R.id.container_frame_layout, fragment, name);
        // The unnamed back-stack entry lets Back remove this fragment again.
        transaction.addToBackStack(null);
        FragmentTransactions.withCurrentFragment(transaction, getSupportFragmentManager().findFragmentById(R.id.container_frame_layout), false).commit();
    }

    @Override
    public final void setUp(Bundle savedInstanceState) {
        super.setUp(savedInstanceState);

        // Runs only on a fresh start; after recreation the saved state is non-null and the message
        // is not shown again.
        if (savedInstanceState == null) {
            String errorMessage = getIntent().getStringExtra("intent_error_message_extra");
            // Null or blank messages are skipped, and a message with no notifier set throws an
            // uninitialised-property exception.
            if(errorMessage != null && !StringsKt.isBlank(errorMessage)) {
                Notifier notifier = this.notifier;
                if(notifier != null) {
                    NotifierExtensions.showMessage(notifier, findViewById(android.R.id.content), errorMessage);
                } else {
                    Intrinsics.throwUninitializedPropertyAccessException("notifier");
                    throw null;
                }
            }
        }

        Window window = getWindow();
        // Passing false lets content draw behind the system bars. The status bar colour below
        // makes the bar fully transparent.
        WindowCompat.setDecorFitsSystemWindows(window, false);
        window.setStatusBarColor(Color.TRANSPARENT);

        View decorView = window.getDecorView();
        // The listener is given the status bar inset type.
        ViewCompat.setOnApplyWindowInsetsListener(decorView, new WindowInsetsHandler(WindowInsetsCompat.Type.statusBars()));
    }

    @Override
    public final Fragment createInitialFragment() {
        OnBoardingFragment fragment = new OnBoardingFragment();
        fragment.setRedirectUri(redirectUri);
        return fragment;
    }

    @Override
    public final void onDestroy() {
        super.onDestroy();

        Window window = getWindow();
        // Undoes setUp: the window fits system windows again, takes the window_background colour
        // and loses the insets listener.
        WindowCompat.setDecorFitsSystemWindows(window, true);

        Context context = window.getDecorView().getContext();
        Intrinsics.checkNotNullExpressionValue(context, "getContext(...)");
        int color = ContextCompat.getColor(context, R.color.window_background);
        window.setStatusBarColor(color);

        View decorView = window.getDecorView();
        ViewCompat.setOnApplyWindowInsetsListener(decorView, null);
    }
}
