package tabs

import androidx.fragment.app.Fragment

/** Switches a tab host's screens. */
interface TabFragmentController {

    fun currentFragment(): Fragment?
}
