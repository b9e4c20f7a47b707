package mapping

import de.fenrorel.lounge.plusmembership.ui.model.MembershipPageUiModel

/** The membership page's rows: its benefits, then its early access campaigns. */
class PlusMembershipContentMapper : Mapper<MembershipPageUiModel, List<Any>> {

    override fun map(value: MembershipPageUiModel): List<Any> = value.benefits + value.earlyAccessCampaigns
}
