package sizeselection

import analytics.AnalyticsTracker
import de.fenrorel.lounge.cart.data.CartDataSource
import de.fenrorel.lounge.cart.data.CartService
import de.fenrorel.lounge.cart.data.model.Cart
import de.fenrorel.lounge.cart.data.model.CartItem
import de.fenrorel.lounge.cart.multiplesizeselector.MultipleSizeSelectionView.SelectionState
import presentation.BasePresenter
import resources.ResourceProvider

/**
 * Presenter of the size-conflict dialog: it follows the cart line of the article in the other size
 * and switches the sizes in the cart as the user chose ([selectionState]).
 */
class MultipleSizeSelectionPresenter : BasePresenter<SizeSelectionView>() {

    lateinit var cartService: CartService
    lateinit var sizeFormatter: SizeFormatter
    lateinit var analyticsTracker: AnalyticsTracker
    lateinit var resourceProvider: ResourceProvider

    var selectionState = SelectionState.Undecided

    private var conflictingItem: CartItem? = null

    val cartDataSource: CartDataSource
        get() = cartService.cartDataSource

    /** The cart's lines by article (config SKU); the conflicting one is that of the dialog's article. */
    fun findConflictingItem(cart: Cart): Map<String, CartItem> = cart.items.associateBy { it.configSku }

    fun onConflictingItemLoaded(configSku: String, linesByConfigSku: Map<String, CartItem>) {
        conflictingItem = linesByConfigSku[configSku]
    }

    fun onConflictingItemError(error: Throwable) {
        watchdog.error(error)
    }

    /**
     * Puts the new size [simpleSku] in the cart: beside the conflicting line (AddBothSizes) or in its
     * place (ReplaceOldWithNewSize). Keeping the original size, or no choice, leaves the cart as it is.
     */
    fun switchSizesInCart(configSku: String, simpleSku: String, quantity: Int, campaignIdentifier: String) {
        val keepOriginalSize = when (selectionState) {
            SelectionState.AddBothSizes -> true
            SelectionState.ReplaceOldWithNewSize -> false
            else -> return
        }
        subscribe(
            cartService.switchSizes(configSku, conflictingItem?.simpleSku, simpleSku, quantity, campaignIdentifier, keepOriginalSize),
            {},
            { watchdog.error(it) },
        )
    }
}
