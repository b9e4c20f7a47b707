package accountimpl

import account.AccountService
import de.fenrorel.lounge.authentication.data.TokenStorageImpl

/** The customer's account: its session, and its profile as last refreshed (none while signed out). */
class AccountServiceImpl(val tokenStorage: TokenStorageImpl) : AccountService {

    /** The customer profile (`{"email": …, "plus_member": bool}`). */
    @Volatile
    var profile: Map<String, Any?>? = null

    fun isPlusMember(): Boolean = profile?.get("plus_member") == true
}
