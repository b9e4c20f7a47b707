/*
 * Lists the payment methods the app knows about. Each method pairs an Android drawable resource
 * for its icon with a string resource for its label, and getIconId and getDisplayNameId read them
 * back.
 */
package de.fenrorel.lounge.data.model;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

import androidx.annotation.Keep;

import de.fenrorel.lounge.R;

@Keep
public enum PaymentMethod {
    CASH_ON_DELIVERY(R.drawable.ic_sell_white, R.string.payment_method_cash_on_delivery),
    /**
     * An icon id of 0 is not a valid Android resource id. CHEQUE, MISTERCASH and PREPAYMENT carry
     * it, so callers have no drawable to load for these three.
     */
    CHEQUE(0, R.string.dialog_payment_bank_transfer_button),
    CREDITCARD(R.drawable.ic_credit_card_white, R.string.payment_method_credit_card),
    /**
     * Shares both its icon and its label with CREDITCARD, so the displayed button looks the same
     * for the two methods.
     */
    THREE_DS_CREDITCARD(R.drawable.ic_credit_card_white, R.string.payment_method_credit_card),
    DIRECTDEBIT(R.drawable.ic_receipt_white, R.string.payment_method_direct_debit),
    EPS(R.drawable.ic_eps, R.string.payment_dialog_button_eps),
    /**
     * IDEAL and INVOICE reuse the generic sell icon that CASH_ON_DELIVERY also uses.
     */
    IDEAL(R.drawable.ic_sell_white, R.string.payment_dialog_button_ideal),
    INVOICE(R.drawable.ic_sell_white, R.string.checkout_payment_invoice),
    MISTERCASH(0, R.string.payment_dialog_button_mrcash),
    PAYPAL(R.drawable.ic_paypal, R.string.payment_dialog_button_paypal),
    POSTFINANCE(R.drawable.ic_postfinance, R.string.payment_dialog_button_postfinance),
    PREPAYMENT(0, R.string.in_advance),
    PTF(R.drawable.ic_ptf, R.string.payment_dialog_button_ptf),
    SWISH(R.drawable.ic_smartphone, R.string.payment_dialog_button_swish),
    MOBILEPAY(R.drawable.ic_cellphone, R.string.payment_dialog_button_mobilepay),
    TRU(R.drawable.ic_tru, R.string.payment_dialog_button_tru),
    VIPPS(R.drawable.ic_vipps, R.string.payment_dialog_button_vipps),
    TWINT(R.drawable.ic_twint, R.string.payment_dialog_button_twint);

    private static final EnumEntries ENTRIES = EnumEntriesKt.enumEntries(values());
    /**
     * Holds a drawable resource id, or 0 when the method has no icon.
     */
    private final int iconId;
    private final int displayNameId;

    /**
     * The arguments come in order icon then display name, so swapping them would put a string id
     * where a drawable id is expected.
     */
    PaymentMethod(int icon, int displayName) {
        this.iconId = icon;
        this.displayNameId = displayName;
    }

    public static EnumEntries getEntries() {
        return ENTRIES;
    }

    public final int getDisplayNameId() {
        return displayNameId;
    }

    /**
     * Returns the stored drawable id, which is 0 for the three constants declared without an icon.
     */
    public final int getIconId() {
        return iconId;
    }
}
