package network

/** Watches the network; the My Lounge screen is handed it but calls nothing on it. */
class NetworkMonitor
