package baseui;

/** Member injection of BaseActivity (its notifier); the AppComponent implements it. */
public interface BaseActivity_GeneratedInjector {
    void injectBaseActivity(BaseActivity activity);
}
