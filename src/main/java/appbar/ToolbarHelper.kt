package appbar

/** Sets up toolbars. */
class ToolbarHelper
