package presentation

/**
 * A cart screen's settings as the screen declares them. Their meaning is not known here and the
 * screens' base reads none of them, so they are not kept.
 */
@Suppress("UNUSED_PARAMETER")
class ScreenConfig(flags: Int, firstOption: Boolean, secondOption: Boolean)
