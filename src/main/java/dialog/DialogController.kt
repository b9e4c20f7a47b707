package dialog

/** Shows the app's dialogs. */
class DialogController
