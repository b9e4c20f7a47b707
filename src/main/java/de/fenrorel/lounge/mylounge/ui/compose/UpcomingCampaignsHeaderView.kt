package de.fenrorel.lounge.mylounge.ui.compose

import android.content.Context
import android.util.AttributeSet
import android.widget.FrameLayout

/** The header above a category tab's upcoming campaigns. */
class UpcomingCampaignsHeaderView(context: Context, attributeSet: AttributeSet?) : FrameLayout(context, attributeSet)
