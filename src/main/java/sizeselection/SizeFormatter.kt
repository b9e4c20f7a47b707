package sizeselection

/** Formats sizes; handed to the size-conflict presenter, which calls nothing on it. */
class SizeFormatter
