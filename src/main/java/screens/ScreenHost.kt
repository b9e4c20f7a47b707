package screens

/** Marks a screen; the membership page carries the mark and nothing reads it. */
interface ScreenHost
