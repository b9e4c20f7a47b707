package de.fenrorel.lounge.plusmembership.ui.pluseducationpage

/** The customer's Plus status: whether they may sign up for Plus. */
data class UiPlusCustomerStatus(val isPlusEligible: Boolean)
