package sizeselection

/** Formats article sizes. */
class SizeFormatter
