package de.fenrorel.lounge.plusmembership.data

import de.fenrorel.lounge.plusmembership.ui.model.EarlyAccessCampaignsUiModel
import de.fenrorel.lounge.plusmembership.ui.model.EducationPagesUiModel
import de.fenrorel.lounge.plusmembership.ui.model.MembershipPageUiModel
import de.fenrorel.lounge.plusmembership.ui.model.PlusCampaignUiModel
import de.fenrorel.lounge.authentication.data.TokenStorageImpl
import de.fenrorel.lounge.mylounge.data.CampaignDiscountCompliance
import de.fenrorel.lounge.plusmembership.ui.pluseducationpage.UiPlusCustomerStatus
import de.fenrorel.lounge.reminder.ReminderDataStore
import kotlinx.coroutines.async
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.rx2.await
import kotlinx.coroutines.withContext
import coroutines.DispatcherProvider

/**
 * Fetches Plus data through Rx-based APIs, awaits the results on the IO dispatcher and turns them
 * into UI models.
 */
class PlusMembershipDataSource(
    private val plusMembershipApi: PlusMembershipApi,
    private val plusCampaignsApi: PlusCampaignsApi,
    private val educationalPagesConverter: EducationalPagesConverter,
    private val membershipPageConverter: MembershipPageConverter,
    private val plusCampaignsConverter: PlusCampaignsConverter,
    private val isCampaignDiscountCompliant: CampaignDiscountCompliance,
    private val reminderDataStore: ReminderDataStore,
    private val dispatchers: DispatcherProvider,
    private val tokenStorage: TokenStorageImpl,
) {

    /** The membership page as last loaded; null until then. */
    private val membership = MutableStateFlow<MembershipPageUiModel?>(null)

    /** The membership page each time it is loaded (by [refresh] or [loadMembershipData]). */
    fun observePlusMembership(): Flow<MembershipPageUiModel> = membership.filterNotNull()

    suspend fun refresh() {
        loadMembershipData()
    }

    suspend fun loadMembershipData(): MembershipPageUiModel = getPlusMembershipPage().also { membership.value = it }

    /** Campaign [campaignId] as the early access campaigns give it; throws if it is none of them. */
    suspend fun prepareCampaign(campaignId: String): PlusCampaignUiModel =
        getEarlyAccessCampaigns().first().campaigns.first { it.id == campaignId }

    /** The signed-in customer's Plus status; a failure when no one is signed in or the request fails. */
    suspend fun getPlusCustomerStatus(): Result<UiPlusCustomerStatus> = runCatching {
        check(tokenStorage.isAuthenticated()) { "Not signed in" }
        val status = withContext(dispatchers.io) { plusMembershipApi.getCustomerStatus().await() }
        UiPlusCustomerStatus(isPlusEligible = status["is_plus_eligible"] == true)
    }

    suspend fun getPlusEducationalPages(): EducationPagesUiModel = coroutineScope {
        withContext(dispatchers.io) {
            val response = async { plusMembershipApi.getEducationPages().await() }
            // A failed request is rethrown from await, so no model is returned.
            educationalPagesConverter.convert(response.await())
        }
    }

    /**
     * If any of the three calls fails, the others are cancelled and the exception is thrown from
     * this call.
     */
    suspend fun getPlusMembershipPage() = withContext(dispatchers.io) {
        // The three requests run in parallel and are combined once all of them are done.
        val contentList = async { plusMembershipApi.getMembershipPage().await() }
        // Passes true here, while the early access flow passes false to the same method.
        val earlyAccessCampaigns = async { plusCampaignsApi.getPlusCampaigns(true).await() }
        val isOmnibusRRPCompliant = async { isCampaignDiscountCompliant() }
        membershipPageConverter.convert(
            contentList.await(),
            earlyAccessCampaigns.await(),
            isOmnibusRRPCompliant.await()
        )
    }

    /** Rebuilds the early access campaigns whenever the stored reminders change. */
    fun getEarlyAccessCampaigns(): Flow<EarlyAccessCampaignsUiModel> =
        reminderDataStore.observeReminderIds().map { remindersIds ->
            getEarlyAccessCampaignsUiModel(remindersIds)
        }

    /**
     * Runs once for each emitted reminder list. map does not cancel a build in progress, so a
     * newer list waits until the previous request finishes.
     */
    private suspend fun getEarlyAccessCampaignsUiModel(remindersIds: List<String>): EarlyAccessCampaignsUiModel =
        withContext(dispatchers.io) {
            val plusCampaigns = async { plusCampaignsApi.getPlusCampaigns(false).await() }
            val isOmnibusRRPCompliant = async { isCampaignDiscountCompliant() }
            plusCampaignsConverter.convert(plusCampaigns.await(), isOmnibusRRPCompliant.await(), remindersIds)
        }
}
