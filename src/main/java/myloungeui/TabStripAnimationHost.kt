package myloungeui

/** The screen whose tab strip the category tab pages animate or snap. */
interface TabStripAnimationHost
