package appbar

/** Toolbar set-up; handed to the subscription success page, which calls nothing on it. */
class ToolbarHelper
