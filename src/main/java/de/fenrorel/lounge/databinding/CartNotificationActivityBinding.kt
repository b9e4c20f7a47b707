/*
 * Holds typed references to the cart notification layout's views, looked up once by ID. inflate
 * creates the layout without a parent and binds it. bind casts the root to FrameLayout, and any
 * absent view makes it throw a NullPointerException naming the missing ID's resource.
 */
package de.fenrorel.lounge.databinding

import android.view.LayoutInflater
import android.view.View
import android.widget.Button
import android.widget.FrameLayout
import android.widget.TextView
import androidx.appcompat.widget.Toolbar
import androidx.viewbinding.ViewBinding
import de.fenrorel.lounge.R

/** View binding of `cart_notification_activity`. */
class CartNotificationActivityBinding private constructor(
    private val rootView: FrameLayout,
    val toolbar: Toolbar,
    val close: View,
    val remainingTime: TextView,
    val retryLoadingCartBtn: Button,
    val snackbarAnchor: View,
) : ViewBinding {

    override fun getRoot(): FrameLayout = rootView

    companion object {
        /**
         * With a null parent and attachToRoot false, the root's layout_ attributes are not
         * applied, and the caller must attach the root view itself.
         */
        @JvmStatic
        fun inflate(inflater: LayoutInflater): CartNotificationActivityBinding =
            bind(inflater.inflate(R.layout.cart_notification_activity, null, false))

        /**
         * The view must be the FrameLayout root, or the cast throws ClassCastException before any
         * lookup runs.
         */
        @JvmStatic
        fun bind(view: View): CartNotificationActivityBinding = CartNotificationActivityBinding(
            view as FrameLayout,
            view.required(R.id.toolbar),
            view.required(R.id.close),
            view.required(R.id.remaining_time),
            view.required(R.id.retry_loading_cart_btn),
            view.required(R.id.snackbar_anchor),
        )

        /**
         * findViewById searches this view and its descendants. A view whose class does not match
         * the parameter fails with ClassCastException.
         */
        private fun <T : View> View.required(id: Int): T =
            findViewById(id) ?: throw NullPointerException("Missing required view with ID: " + resources.getResourceName(id))
    }
}
