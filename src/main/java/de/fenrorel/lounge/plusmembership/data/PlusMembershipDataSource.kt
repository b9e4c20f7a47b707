package de.fenrorel.lounge.plusmembership.data

import Sd.EducationalPagesConverter
import Sd.MembershipPageConverter
import Sd.PlusCampaignsConverter
import Ud.EarlyAccessCampaignsUiModel
import Ud.EducationPagesUiModel
import bb.PlusMembershipApi
import de.fenrorel.lounge.mylounge.data.CampaignDiscountCompliance
import de.fenrorel.lounge.reminder.ReminderDataStore
import kotlinx.coroutines.async
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.rx2.await
import kotlinx.coroutines.withContext
import yf.DispatcherProvider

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
    private val dispatchers: DispatcherProvider
) {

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
