package membershippage

/** The membership page: loading, its rows ([content]), a campaign to open, the message of a failure. */
data class PlusMembershipUiState(
    val isLoading: Boolean,
    val content: List<Any>?,
    val event: OpenCampaign?,
    val error: String?,
)
