package login

/** Marks a screen from which the login flow can be started. */
interface LoginFlowHost
