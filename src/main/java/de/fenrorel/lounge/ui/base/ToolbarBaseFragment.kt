package de.fenrorel.lounge.ui.base

import android.graphics.Color
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import base.BaseFragment
import de.fenrorel.lounge.LoungeApplication
import de.fenrorel.lounge.R
import di.ActivityCImpl
import di.FragmentCImpl
import snackbar.SnackbarHelper

/**
 * Base of the screens with a toolbar. A screen either brings the toolbar in its own layout
 * ([layoutResId], the toolbar at [toolbarId]) or has its layout ([layoutId]) put into the container
 * ([containerId]) under the base's toolbar. [toolbarController] holds that toolbar, whose home button
 * and title follow the screen's state; errors show in a snackbar. A generated subclass injects the
 * screen ([inject]) from its component ([f]).
 */
abstract class ToolbarBaseFragment : BaseFragment() {

    lateinit var snackbarHelper: SnackbarHelper

    val toolbarController = ToolbarController()

    val router = FragmentRouter(this)

    open val toolbarId: Int = R.id.toolbar

    open val layoutId: Int? = null

    open val containerId: Int = 0

    /** The screen's generated component. */
    fun fragmentComponent(): Any {
        val component = (requireContext().applicationContext as LoungeApplication).component
        return FragmentCImpl(component.appCImpl, ActivityCImpl())
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        val id = layoutId ?: return super.onCreateView(inflater, container, savedInstanceState)
        val root = inflater.inflate(R.layout.toolbar_base_fragment, container, false)
        inflater.inflate(id, root.findViewById(containerId), true)
        return root
    }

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

    /** Shows the home button of [mode], as [updateToolbarState] does. */
    fun setupToolBar(mode: ToolbarController.HomeButtonMode, showAsX: Boolean) {
        updateToolbarState(mode, showAsX)
    }

    /** An expanded toolbar shows the screen's (the activity's) title; otherwise it shows none. */
    fun setExpanded(expanded: Boolean) {
        toolbarController.toolbar.title = if (expanded) requireActivity().title else null
    }

    fun setToolbarTitle(title: String) {
        toolbarController.toolbar.title = title
    }

    fun showError(message: String) {
        SnackbarHelper.show(requireView(), null, message)
    }
}
