package plusflow

/** Marks a screen of the Plus sign-up flow. */
interface PlusFlowScreen
