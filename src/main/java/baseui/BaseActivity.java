package baseui;

import android.content.Intent;
import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentTransaction;

import de.fenrorel.lounge.LoungeApplication;
import de.fenrorel.prive.R;

import javax.inject.Inject;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import notifying.Notifier;

/**
 * The app's single-fragment host: it shows R.id.container_frame_layout, reads its Intent, sets the
 * screen up and, on first creation, puts createInitialFragment() into the container. Further
 * fragments come on top through addFragment.
 */
public abstract class BaseActivity extends AppCompatActivity {
    @Inject
    public Notifier notifier;

    /** The window's soft input mode (WindowManager.LayoutParams.SOFT_INPUT_*; 2 = keyboard hidden). */
    private final int softInputMode;

    public BaseActivity(int softInputMode) {
        this.softInputMode = softInputMode;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        ((BaseActivity_GeneratedInjector) ((LoungeApplication) getApplication()).getComponent()).injectBaseActivity(this);
        super.onCreate(savedInstanceState);
        getWindow().setSoftInputMode(softInputMode);
        setContentView(R.layout.base_activity);
        readIntent(getIntent());
        setUp(savedInstanceState);
    }

    public abstract void readIntent(Intent intent);

    /** Adds the initial fragment on first creation; after recreation the fragment manager restores it. */
    public void setUp(Bundle savedInstanceState) {
        if (savedInstanceState == null) {
            Fragment fragment = createInitialFragment();
            getSupportFragmentManager().beginTransaction()
                    .add(R.id.container_frame_layout, fragment, fragment.getClass().getName())
                    .commit();
        }
    }

    public abstract Fragment createInitialFragment();

    public abstract void addFragment(Fragment fragment, Function1<? super FragmentTransaction, Unit> block);
}
