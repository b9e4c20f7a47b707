package eventreceiver

/** An event that an [EventReceiver] may handle. */
interface Event
