package auth

import de.fenrorel.lounge.authentication.ui.HardLoginEnforcementState
import login.HardLoginEnforcementListener
import navigation.Navigator
import signin.SignInService

/**
 * Enforces the login that a step needs. A listener that registers gets LOGIN_SUCCESS at once when a
 * customer is signed in; otherwise the login screen opens (with LOGIN_UI_LOADING_BEGAN and
 * LOGIN_UI_LOADING_ENDED around it) and the registered listeners get LOGIN_SUCCESS when the customer
 * signs in. A listener waits until it is unregistered or has handled the success.
 */
class HardLoginEnforcer(private val signInService: SignInService, private val navigator: Navigator) {

    private val listeners = mutableSetOf<HardLoginEnforcementListener>()

    init {
        signInService.listeners += { listeners.toList().forEach { it.onHardLoginStateChanged(HardLoginEnforcementState.LOGIN_SUCCESS) } }
    }

    fun register(listener: HardLoginEnforcementListener) {
        listeners += listener
        if (signInService.signedIn) {
            listener.onHardLoginStateChanged(HardLoginEnforcementState.LOGIN_SUCCESS)
            return
        }
        listener.onHardLoginStateChanged(HardLoginEnforcementState.LOGIN_UI_LOADING_BEGAN)
        navigator.toLogin()
        listener.onHardLoginStateChanged(HardLoginEnforcementState.LOGIN_UI_LOADING_ENDED)
    }

    fun unregister(listener: HardLoginEnforcementListener) {
        listeners -= listener
    }

    fun handleLoginSuccess(listener: HardLoginEnforcementListener) = unregister(listener)
}
