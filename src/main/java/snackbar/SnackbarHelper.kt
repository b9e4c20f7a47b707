package snackbar

/** The app's snackbar helper, injected into the toolbar fragments (which call nothing on it). */
class SnackbarHelper
