package dialog

/** Shows the app's dialogs; handed to the subscription success page, which calls nothing on it. */
class DialogController
