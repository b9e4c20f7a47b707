package myloungetabs

/** A category tab of My Lounge as its tab strip shows it. */
data class MyLoungeTab(val id: String, val title: String)
