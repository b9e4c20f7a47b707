package educationpages

/** The Plus sign-up is to begin, for [email]. */
data class PlusSignUpAction(val email: String)
