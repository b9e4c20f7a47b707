package de.fenrorel.lounge.ui.base

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.content.res.AppCompatResources
import androidx.fragment.app.Fragment
import de.fenrorel.lounge.LoungeApplication
import de.fenrorel.lounge.R
import de.fenrorel.lounge.tracing.watchdog.Watchdog
import di.ActivityCImpl
import di.FragmentCImpl
import snackbar.SnackbarHelper

/**
 * Base of the screens with a toolbar: its view is a toolbar above a container ([containerId]) that
 * holds the screen's layout ([layoutId]). The generated subclass injects the screen ([inject]) from
 * its component ([f]).
 */
abstract class ToolbarBaseFragment : Fragment() {

    lateinit var snackbarHelper: SnackbarHelper

    lateinit var watchdog: Watchdog

    lateinit var toolbarController: ToolbarController

    val router = FragmentRouter(this)

    open val layoutId: Int? = null

    abstract val containerId: Int

    open fun inject() {
    }

    /** The screen's generated component. */
    fun f(): Any {
        val component = (requireContext().applicationContext as LoungeApplication).component
        return FragmentCImpl(component.appCImpl, ActivityCImpl())
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val root = inflater.inflate(R.layout.toolbar_base_fragment, container, false)
        layoutId?.let { inflater.inflate(it, root.findViewById(containerId), true) }
        toolbarController = ToolbarController(root.findViewById(R.id.toolbar))
        return root
    }

    /** Shows the home button of [mode]: none, close (also when [showAsX]) or back. */
    fun setupToolBar(mode: ToolbarController.HomeButtonMode, showAsX: Boolean) {
        val icon = when {
            mode == ToolbarController.HomeButtonMode.NONE -> null
            mode == ToolbarController.HomeButtonMode.CLOSE || showAsX -> androidx.appcompat.R.drawable.abc_ic_clear_material
            else -> androidx.appcompat.R.drawable.abc_ic_ab_back_material
        }
        toolbarController.toolbar.navigationIcon = icon?.let { AppCompatResources.getDrawable(requireContext(), it) }
    }

    fun setToolbarTitle(title: String) {
        toolbarController.toolbar.title = title
    }
}
