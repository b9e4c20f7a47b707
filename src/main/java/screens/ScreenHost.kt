package screens

/** Marks a screen that hosts the rows of its own list. */
interface ScreenHost
