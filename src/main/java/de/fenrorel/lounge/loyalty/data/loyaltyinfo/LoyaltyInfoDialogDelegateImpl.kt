package de.fenrorel.lounge.loyalty.data.loyaltyinfo

/** Shows the loyalty info dialog; the My Lounge view model is handed it but calls nothing on it. */
class LoyaltyInfoDialogDelegateImpl
