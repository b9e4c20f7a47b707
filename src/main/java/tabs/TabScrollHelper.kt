package tabs

/** Scroll helper of a tab page; the category tab page creates one and calls nothing on it. */
class TabScrollHelper
