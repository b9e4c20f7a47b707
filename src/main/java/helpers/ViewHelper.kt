package helpers

/** View helpers of the cart screens. */
class ViewHelper
