package notifying;

/** The app's message service, injected into the activities: NotifierExtensions.showMessage shows a message with it. */
public class Notifier {
}
