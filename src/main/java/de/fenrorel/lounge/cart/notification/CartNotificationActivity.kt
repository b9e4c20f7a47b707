/*
 * Shows a cart notification screen with a countdown of remaining seconds, a close action and a
 * retry for loading the cart. setupViews wires the clicks. onStart attaches the presenter and
 * streams the remaining time into a label, finishing the activity when that stream completes. It
 * also loads the cart event on the IO context and reports touches as user interaction. onStop
 * undoes the touch listener and detaches the presenter, so the two methods must stay paired.
 */
package de.fenrorel.lounge.cart.notification

import activitybinding.ActivityBindingDelegate
import android.os.Bundle
import cartnotification.BaseCartActivity
import cartnotification.CartNotificationPresenter
import cartnotification.CartNotificationView
import de.fenrorel.lounge.R
import de.fenrorel.lounge.databinding.CartNotificationActivityBinding
import helpers.ViewHelper
import insets.applyWindowInsets
import javax.inject.Inject
import kotlinx.coroutines.rx2.rxSingle
import presentation.ScreenConfig
import presentation.observe
import snackbar.showSnack
import views.doOnBackgroundClick

class CartNotificationActivity(
) : BaseCartActivity(), CartNotificationView {

    @Inject
    lateinit var presenter: CartNotificationPresenter

    @Inject
    lateinit var viewHelper: ViewHelper

    /**
     * Injection waits until a context is available, and injected starts as false until then.
     */
    init {
        injected = false
        addOnContextAvailableListener { inject() }
    }

    override val binding: CartNotificationActivityBinding by ActivityBindingDelegate(CartNotificationActivityBinding::inflate)

    override val screenConfig: ScreenConfig = ScreenConfig(247, false, true)

    override fun setupViews(savedInstanceState: Bundle?) {
        binding.toolbar.applyWindowInsets(true)
        window.statusBarColor = getColor(R.color.black)

        binding.apply {
            close.setOnClickListener { finishSafe() }
            retryLoadingCartBtn.setOnClickListener { presenter.onRetryLoadingCart() }
        }

        // A tap on the background closes the screen, just as the close button does.
        binding.root.doOnBackgroundClick { finishSafe() }
    }

    override fun showMessage(message: String?) {
        snackbarHost().showSnack(binding.snackbarAnchor, message)
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        // This runs after the super call and stores a null value under the cart-event key in the
        // saved state.
        outState.putString("intent_extra.cart.event", null)
    }

    override fun onStart() {
        super.onStart()
        val presenter = presenter
        presenter.attach(this)
        val remainingTime = presenter.cartDataSource.observeRemainingSeconds()
            .filter { it > 0 }
            .map(presenter.remainingTimeMapper::invoke)
        presenter.observe(
            remainingTime,
            { binding.remainingTime.text = it.text },
            onComplete = { finish() }
        )
        presenter.subscribe(
            rxSingle(presenter.coroutineContexts().io) { presenter.loadCartEvent() },
            { presenter.onCartEventLoaded(it) },
            { presenter.onCartEventFailed(it) }
        )
        binding.root.setOnTouchListener { _, _ ->
            presenter.onUserInteraction()
            // Returning false leaves the touch unconsumed, so the root's own click handling still
            // runs.
            false
        }
    }

    override fun onStop() {
        super.onStop()
        // The listener is cleared here because it calls the presenter, which is detached on the
        // next line.
        binding.root.setOnTouchListener(null)
        presenter.detach()
    }

}
