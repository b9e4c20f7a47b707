package de.fenrorel.lounge.plusmembership.data

import de.fenrorel.lounge.plusmembership.ui.model.EducationPagesUiModel
import de.fenrorel.lounge.plusmembership.data.Benefit

/** The education pages' response as the page shows it. */
class EducationalPagesConverter {

    fun convert(pages: List<Benefit>): EducationPagesUiModel = EducationPagesUiModel(pages)
}
