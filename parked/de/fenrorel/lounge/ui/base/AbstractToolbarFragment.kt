/*
 * Base fragment that inflates a shared toolbar layout and passes its content slot to subclasses.
 * onViewCreated first gives the toolbar view to the controller and sets a back button, then asks
 * the subclass to build its content into the container.
 */
package de.fenrorel.lounge.ui.base

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import de.fenrorel.lounge.R
import toolbar.ToolbarController

abstract class AbstractToolbarFragment : Hilt_AbstractToolbarFragment() {

    val toolbarController = ToolbarController()

    abstract fun createContentView(layoutInflater: LayoutInflater, container: ViewGroup?): View

    /**
     * Final so every subclass uses the layout whose toolbar and container ids onViewCreated looks
     * up.
     */
    final override val layoutId: Int?
        get() = R.layout.fragment_base_toolbar

    fun setHomeButtonMode(buttonMode: `ToolbarController$HomeButtonMode`, showAsX: Boolean) {
        toolbarController.setHomeButtonMode(buttonMode, showAsX)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        toolbarController.toolbar = view.findViewById(R.id.toolbar)
        setHomeButtonMode(`ToolbarController$HomeButtonMode`.BACK, false)
        val layoutInflater = LayoutInflater.from(requireContext())
        val container: ViewGroup? = view.findViewById(R.id.toolbar_content_container)
        // The returned view is ignored here, and container is null if the layout lacks that id.
        createContentView(layoutInflater, container)
    }
}
