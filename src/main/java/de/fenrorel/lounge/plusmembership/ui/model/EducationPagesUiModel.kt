package de.fenrorel.lounge.plusmembership.ui.model

import de.fenrorel.lounge.plusmembership.data.Benefit

/** The pages of the Plus education page, one benefit each, in the backend's order. */
data class EducationPagesUiModel(val pages: List<Benefit>)
