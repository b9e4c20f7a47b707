package vouchercomponents;

import de.fenrorel.lounge.ui.vouchercode.VoucherConditionsFragment;

/** Member injection of VoucherConditionsFragment; the AppComponent implements it. */
public interface VoucherConditionsFragment_GeneratedInjector {
    void injectVoucherConditionsFragment(VoucherConditionsFragment voucherConditionsFragment);
}
