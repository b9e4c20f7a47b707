package screen

/** Marks a screen that shows content rather than a form. */
interface ContentScreen
