package notifierext;

import android.view.View;

import snackbar.SnackbarHelper;

import notifying.Notifier;

public final class NotifierExtensions {
    private NotifierExtensions() {
    }

    /** Shows the message as a Snackbar on the given view. */
    public static void showMessage(Notifier notifier, View view, String message) {
        SnackbarHelper.Companion.show(view, null, message);
    }
}
