package de.fenrorel.lounge.ui.base

/** An activity that shares one pool of recycled views between its lists. */
interface RecycledPoolHolder
