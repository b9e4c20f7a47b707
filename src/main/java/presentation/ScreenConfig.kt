package presentation

/** A cart screen's settings as the screen declares them. */
@Suppress("UNUSED_PARAMETER")
class ScreenConfig(flags: Int, firstOption: Boolean, secondOption: Boolean)
