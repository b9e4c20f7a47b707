package tabs

/** Scroll helper of a tab page. */
class TabScrollHelper
