package network

/** The network state. */
class Connectivity
