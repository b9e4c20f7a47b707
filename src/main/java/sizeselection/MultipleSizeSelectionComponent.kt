package sizeselection

/** The size-conflict dialog's component, through which its generated base injects it. */
interface MultipleSizeSelectionComponent
