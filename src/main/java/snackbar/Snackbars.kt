package snackbar

import android.view.View
import com.google.android.material.snackbar.Snackbar

/** Shows [message] in a snackbar of this host view, placed above [anchor]. */
fun View.showSnack(anchor: View, message: String?) {
    Snackbar.make(this, message.orEmpty(), Snackbar.LENGTH_LONG).setAnchorView(anchor).show()
}
