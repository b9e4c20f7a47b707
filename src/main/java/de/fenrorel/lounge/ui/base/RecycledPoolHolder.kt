package de.fenrorel.lounge.ui.base

import androidx.recyclerview.widget.RecyclerView

/** An activity that shares one pool of recycled views between its lists. */
interface RecycledPoolHolder {
    val recycledViewPool: RecyclerView.RecycledViewPool
}
