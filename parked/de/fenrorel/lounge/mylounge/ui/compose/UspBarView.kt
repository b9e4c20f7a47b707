/*
 * Hosts Compose content inside an Android view: the item and the expanded flag sit in Compose
 * state, so setting either from view code triggers recomposition, and Content draws UspBar under
 * AppTheme(false) only once an item is set.
 */
package de.fenrorel.lounge.mylounge.ui.compose

import android.content.Context
import android.util.AttributeSet
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableStateOf
import androidx.compose.ui.platform.AbstractComposeView
import theme.AppTheme
import usp.UspBarItem

class UspBarView(
    context: Context,
    attrs: AttributeSet?,
) : AbstractComposeView(context, attrs, 0) {

    private val itemState = mutableStateOf<UspBarItem?>(null)
    /**
     * Starts expanded until setExpanded(false) is called.
     */
    private val expandedState = mutableStateOf(true)

    var item: UspBarItem?
        get() = itemState.value
        set(value) {
            itemState.value = value
        }

    @Composable
    override fun Content() {
        item?.let { item ->
            AppTheme(false) {
                UspBar(
                    item = item,
                    expanded = expandedState.value,
                )
            }
        }
    }

    fun setExpanded(expanded: Boolean) {
        expandedState.value = expanded
    }
}
