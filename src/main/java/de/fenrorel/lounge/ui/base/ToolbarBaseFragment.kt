package de.fenrorel.lounge.ui.base

import android.graphics.Color
import android.os.Bundle
import android.view.View
import base.BaseFragment
import com.google.android.material.snackbar.Snackbar

/**
 * Base of the screens with their own toolbar: [toolbarController] holds the layout's [toolbarId]
 * view, whose home button and title follow the screen's state; errors show in a snackbar.
 */
abstract class ToolbarBaseFragment : BaseFragment() {

    val toolbarController = ToolbarController()

    abstract val toolbarId: Int

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        toolbarController.toolbar = view.findViewById(toolbarId)
    }

    /**
     * Shows [mode]'s home button: a dark back arrow, a white one (over images), an X, or none.
     * [showAsX] shows the X whatever the mode.
     */
    fun updateToolbarState(mode: ToolbarController.HomeButtonMode, showAsX: Boolean) {
        val toolbar = toolbarController.toolbar
        if (mode == ToolbarController.HomeButtonMode.NONE && !showAsX) {
            toolbar.navigationIcon = null
            return
        }
        val close = showAsX || mode == ToolbarController.HomeButtonMode.CLOSE
        toolbar.setNavigationIcon(
            if (close) androidx.appcompat.R.drawable.abc_ic_clear_material else androidx.appcompat.R.drawable.abc_ic_ab_back_material
        )
        toolbar.navigationIcon?.mutate()?.setTint(if (mode == ToolbarController.HomeButtonMode.BACK_WHITE) Color.WHITE else Color.BLACK)
    }

    /** An expanded toolbar shows the screen's (the activity's) title; otherwise it shows none. */
    fun setExpanded(expanded: Boolean) {
        toolbarController.toolbar.title = if (expanded) requireActivity().title else null
    }

    fun showError(message: String) {
        Snackbar.make(requireView(), message, Snackbar.LENGTH_LONG).show()
    }
}
