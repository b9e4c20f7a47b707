package educationpages

import de.fenrorel.lounge.plusmembership.ui.model.EducationPagesUiModel
import de.fenrorel.lounge.plusmembership.ui.pluseducationpage.GetPlusState

/** The education page: loading, a failure's message, a sign-up to begin, the user's Plus state, its pages. */
data class PlusEducationalPagesUiState(
    val isLoading: Boolean,
    val errorMessage: String?,
    val action: PlusSignUpAction?,
    val getPlusState: GetPlusState?,
    val pages: EducationPagesUiModel? = null,
)
