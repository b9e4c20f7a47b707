/*
 * Display name with an optional start and end date, kept by @Keep.
 */
package de.fenrorel.lounge.ui.account.model

import androidx.annotation.Keep

@Keep
data class OrderFilterViewModel(
        val displayName: String,
        val startDate: String?,
        val endDate: String?
)
