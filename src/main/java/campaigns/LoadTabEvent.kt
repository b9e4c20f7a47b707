package campaigns

/**
 * A request to load a category tab. Not a data class: two requests with the same values are two
 * loads (a second pull-to-refresh must load again).
 */
class LoadTabEvent(val tag: String, val forceRefresh: Boolean)
