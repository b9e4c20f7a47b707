package resources

/** Resource look-ups; injected into the category tab page (which calls nothing on it). */
class ResourceProvider
