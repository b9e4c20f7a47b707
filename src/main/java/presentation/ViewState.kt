package presentation

/** The view state of the presenters and the cart notification handler, built with its initial flag. */
@Suppress("UNUSED_PARAMETER")
class ViewState(initial: Boolean)
