package vouchercomponents;

import de.fenrorel.lounge.ui.vouchercode.VoucherCodeFragment;

/** Member injection of VoucherCodeFragment (its view model factory); the AppComponent implements it. */
public interface VoucherCodeFragment_GeneratedInjector {
    void injectVoucherCodeFragment(VoucherCodeFragment voucherCodeFragment);
}
