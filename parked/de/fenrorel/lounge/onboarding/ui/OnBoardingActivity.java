package de.fenrorel.lounge.onboarding.ui;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.view.View;
import android.view.Window;

import androidx.fragment.app.BackStackRecord;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

import baseui.BaseActivity;

import checks.NullChecks;

import colorcompat.Colors;

import de.fenrorel.prive.R;

import functional.SingleArgFunction;

import insetslistener.WindowInsetsHandler;

import notifierext.NotifierExtensions;

import notifying.Notifier;

import onboardingui.OnBoardingFragment;

import textcheck.TextChecks;

import transactions.FragmentTransactions;

import viewcompat.InsetsListeners;
import viewcompat.WindowApi30Decor;
import viewcompat.WindowLegacyDecor;

/**
 * Hosts the onboarding fragments in R.id.container_frame_layout and draws edge to edge while it is
 * alive. onDestroy reverses the window changes that setUp makes.
 */
public final class OnBoardingActivity extends BaseActivity {
    public Uri redirectUri;

    public OnBoardingActivity() {
        super(2);
    }

    @Override
    public final void readIntent(Intent intent) {
        // Null when the launching intent carries no redirect extra. The value is handed on to the
        // initial fragment.
        redirectUri = (Uri) intent.getParcelableExtra("intent_redirect_extra");
    }

    @Override
    public final void addFragment(Fragment fragment, SingleArgFunction block) {
        NullChecks.checkParameterNotNull("block", block);

        String name = fragment.getClass().getName();
        FragmentManager supportFragmentManager = getSupportFragmentManager();
        supportFragmentManager.getClass();
        BackStackRecord transition = new BackStackRecord(supportFragmentManager);
        transition.setCustomAnimations(
                R.anim.slide_in_bottom,
                R.anim.slide_out_bottom,
                R.anim.slide_in_bottom,
                R.anim.slide_out_bottom
        );
        // The caller's block runs before the add op, so anything it sets on the transaction
        // applies to the fragment added below.
        block.invoke(transition);
        // operation 1 adds the fragment to the container
        transition.doAddOp(R.id.container_frame_layout, fragment, name, 1);
        // Back navigation pops this fragment and plays the slide-out pop animation set above.
        transition.addToBackStack(null);
        FragmentTransactions.withCurrentFragment(transition, getSupportFragmentManager().findFragmentById(R.id.container_frame_layout), false).commitInternal(false);
    }

    @Override
    public final void setUp(Bundle savedInstanceState) {
        super.setUp(savedInstanceState);

        // Only on first creation, so the error message is not shown again after the activity is
        // recreated from saved state.
        if (savedInstanceState == null) {
            String errorMessage = getIntent().getStringExtra("intent_error_message_extra");
            // Null, empty and whitespace-only messages are not shown.
            if(errorMessage != null && !TextChecks.isBlank(errorMessage)) {
                Notifier notifier = this.notifier;
                if(notifier != null) {
                    NotifierExtensions.showMessage(notifier, findViewById(android.R.id.content), errorMessage, 28);
                } else {
                    // The notifier must be set before setUp runs; if it is missing, this fails
                    // immediately.
                    NullChecks.throwUninitialized("notifier");
                    throw null;
                }
            }
        }

        Window window = getWindow();
        // Passing false lets content draw behind the system bars. The status bar colour 0 below
        // makes the bar fully transparent.
        if (Build.VERSION.SDK_INT >= 30) {
            WindowApi30Decor.setDecorFitsSystemWindows(window, false);
        } else {
            WindowLegacyDecor.setDecorFitsSystemWindows(window, false);
        }
        window.setStatusBarColor(0);

        View decorView = window.getDecorView();
        InsetsListeners.setOnApplyWindowInsetsListener(decorView, new WindowInsetsHandler(1));
    }

    @Override
    public final Fragment createInitialFragment() {
        Notifier notifier = OnBoardingFragment.Companion;
        notifier.getClass();
        OnBoardingFragment fragment = new OnBoardingFragment();
        propertyref.PropertyReference property = OnBoardingFragment.properties[0];
        fragment.redirectUriArg.setValue(fragment, property, redirectUri);
        return fragment;
    }

    @Override
    public final void onDestroy() {
        super.onDestroy();

        // Undoes setUp: the window fits the system bars again, the status bar takes the window
        // background colour, and the insets listener is removed.
        Window window = getWindow();
        if (Build.VERSION.SDK_INT >= 30) {
            WindowApi30Decor.setDecorFitsSystemWindows(window, true);
        } else {
            WindowLegacyDecor.setDecorFitsSystemWindows(window, true);
        }

        Context context = window.getDecorView().getContext();
        NullChecks.checkExpressionNotNull("getContext(...)", context);
        int color = Colors.getColor(context, R.color.window_background);
        window.setStatusBarColor(color);

        View decorView = window.getDecorView();
        InsetsListeners.setOnApplyWindowInsetsListener(decorView, null);
    }
}
