package tabs

/** Marks a fragment shown as a page of a tab host. */
interface TabFragmentInterface
