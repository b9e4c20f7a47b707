package reporting

/** The error reporter of the presenters (they call nothing on it). */
class ErrorReporter
