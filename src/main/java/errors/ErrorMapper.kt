package errors

/** Maps errors to messages; the My Lounge screen is handed it but calls nothing on it. */
class ErrorMapper
