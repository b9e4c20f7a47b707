package di;

import sizeselection.MultipleSizeSelectionComponent;
import sizeselection.SizeFormatter;

/** A fragment's component, in the form Hilt's generated fragment code reads it. */
public final class FragmentCImpl implements MultipleSizeSelectionComponent {
    public final AppCImpl appCImpl;
    public final ActivityCImpl activityCImpl;

    public FragmentCImpl(AppCImpl appCImpl, ActivityCImpl activityCImpl) {
        this.appCImpl = appCImpl;
        this.activityCImpl = activityCImpl;
    }

    public SizeFormatter sizeFormatter() {
        return new SizeFormatter();
    }
}
