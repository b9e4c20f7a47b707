package model

import de.fenrorel.lounge.mylounge.ui.model.MyLoungeBlockType

/** One row of a category tab's list. */
interface BlockItem {
    val id: String
    val blockType: MyLoungeBlockType
    val isHeader: Boolean
}
