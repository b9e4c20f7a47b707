package carousel

import androidx.fragment.app.Fragment
import scrolling.PlusScrollListener

/** Snaps the membership page's list to a whole row when it comes to rest. */
class PlusMembershipPagerSnapHelper(fragment: Fragment) : PlusScrollListener(fragment)
