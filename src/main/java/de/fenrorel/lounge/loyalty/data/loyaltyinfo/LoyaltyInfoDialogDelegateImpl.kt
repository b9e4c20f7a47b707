package de.fenrorel.lounge.loyalty.data.loyaltyinfo

/** Shows the loyalty info dialog. */
class LoyaltyInfoDialogDelegateImpl
