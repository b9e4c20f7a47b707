package network

/** Watches the network. */
class NetworkMonitor
