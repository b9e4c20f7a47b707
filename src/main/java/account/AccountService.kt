package account

/** The customer's account; accountimpl.AccountServiceImpl is the implementation. */
interface AccountService
