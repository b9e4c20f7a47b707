package de.fenrorel.lounge.mylounge.data.model

import androidx.annotation.Keep

/**
 * The campaign-tab part of a MyLoungeResponse. Nothing reads it yet, so it has no properties of
 * its own and compares by identity.
 */
@Keep
class CampaignTabResponse
