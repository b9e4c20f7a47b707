package login

import de.fenrorel.lounge.authentication.ui.HardLoginEnforcementState

/** A screen that waits for a hard login (auth.HardLoginEnforcer). */
interface HardLoginEnforcementListener {

    fun onHardLoginStateChanged(state: HardLoginEnforcementState)
}
