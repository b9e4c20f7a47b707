package snackbar

import android.view.View
import com.google.android.material.snackbar.Snackbar

/** Shows messages as snackbars. */
class SnackbarHelper {

    companion object {
        /** Shows [message] in [parentView], or in [view] when there is no parent view. */
        fun show(parentView: View?, view: View?, message: String) {
            val host = parentView ?: view ?: return
            Snackbar.make(host, message, Snackbar.LENGTH_LONG).show()
        }
    }
}
