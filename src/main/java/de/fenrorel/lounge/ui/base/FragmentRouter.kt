package de.fenrorel.lounge.ui.base

import androidx.fragment.app.Fragment

/** Navigation from a dialog screen ([fragment]). */
class FragmentRouter(private val fragment: Fragment) {

    /** Closes the dialog: removes its fragment. */
    fun closeDialog() {
        fragment.parentFragmentManager.beginTransaction().remove(fragment).commit()
    }
}
