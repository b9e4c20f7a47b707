package sizeselection

/** The size-conflict dialog, as its presenter knows it. */
interface SizeSelectionView
