package network

/** The network state, as the presenters are handed it (they call nothing on it). */
class Connectivity
