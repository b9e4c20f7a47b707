package screens

/** Marks a screen. */
interface ScreenHost
