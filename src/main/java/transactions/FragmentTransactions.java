package transactions;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentTransaction;

public final class FragmentTransactions {
    private FragmentTransactions() {
    }

    /**
     * Settles the fragment currently in the container (null if none) under the one that the
     * transaction adds: hidden if hideCurrent, else it stays visible beneath it.
     */
    public static FragmentTransaction withCurrentFragment(FragmentTransaction transaction, Fragment current, boolean hideCurrent) {
        if (current != null && hideCurrent) {
            transaction.hide(current);
        }
        return transaction;
    }
}
