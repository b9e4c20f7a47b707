package de.fenrorel.lounge.mylounge.data.model

import androidx.annotation.Keep

/** The campaign-tab part of a MyLoungeResponse. */
@Keep
class CampaignTabResponse
