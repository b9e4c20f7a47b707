package helpers

/** View helpers, injected into the cart notification screen (which calls nothing on it). */
class ViewHelper
