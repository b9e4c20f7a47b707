package presentation

/**
 * The view state handed to the presenters and the cart notification handler, built with its
 * initial flag. Nothing reads it, so the flag is not kept.
 */
@Suppress("UNUSED_PARAMETER")
class ViewState(initial: Boolean)
