package notifierext;

import android.view.View;

import com.google.android.material.snackbar.Snackbar;

import notifying.Notifier;

public final class NotifierExtensions {
    private NotifierExtensions() {
    }

    /** Shows the message as a Snackbar on the given view. */
    public static void showMessage(Notifier notifier, View view, String message) {
        Snackbar.make(view, message, Snackbar.LENGTH_LONG).show();
    }
}
