package errors

/** Maps errors to messages. */
class ErrorMapper
