/*
 * Opens the product detail screen. It logs which product is opened and from where, then hands a
 * new ProductDetailFragment carrying the navigation params to the given host.
 */
package de.fenrorel.lounge.pdp;

import android.os.Bundle;

import androidx.annotation.Keep;
import androidx.fragment.app.Fragment;

import checks.NullChecks;

import de.fenrorel.lounge.tracing.Watchdog;
import de.fenrorel.lounge.tracing.WatchdogImpl;

import pdpscreen.FragmentHost;
import pdpscreen.ProductDetailFragment;
import pdpscreen.ProductNavigationParams;

import pdptransition.PdpTransactionBlock;

@Keep
public final class PdpNavigatorImpl  {

    private final Watchdog watchdog;

    public PdpNavigatorImpl(Watchdog watchdog) {
        NullChecks.checkParameterNotNull("watchdog", watchdog);
        this.watchdog = watchdog;
    }

    /**
     * The watchdog must be a WatchdogImpl at runtime, or the logging cast below throws
     * ClassCastException.
     */
    public void navigateToProduct(FragmentHost host, ProductNavigationParams navigationParams) {
        NullChecks.checkParameterNotNull("host", host);
        NullChecks.checkParameterNotNull("navigationParams", navigationParams);

        ((WatchdogImpl) watchdog).log(
                "Opening PDP " + navigationParams.productId + " from " + navigationParams.origin
        );

        // The params reach the fragment only through its arguments, under the key
        // navigationParams.
        Bundle bundle = new Bundle();
        bundle.putParcelable("navigationParams", navigationParams);
        Fragment fragment = new ProductDetailFragment();
        fragment.setArguments(bundle);
        // The host decides how the fragment is added, and PdpTransactionBlock is passed along with
        // it.
        host.addFragment(fragment, PdpTransactionBlock.INSTANCE);
    }
}
