package common

/** The user logger of the presenters (they call nothing on it). */
class UserLogger
