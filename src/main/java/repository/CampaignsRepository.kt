package repository

import de.fenrorel.lounge.mylounge.data.model.Campaign

/** The campaigns of the category tabs, and how they are shown. */
interface CampaignsRepository {

    /** Whether campaigns that have not started yet are shown. */
    data class Settings(val isEnabled: Boolean)

    suspend fun getSettings(): Settings

    suspend fun getCampaigns(tabTag: String): List<Campaign>
}
