package scrolling

/** A screen whose content can be scrolled back to its top. */
interface ScrollToTopHandler {
    fun scrollToTop()
}
