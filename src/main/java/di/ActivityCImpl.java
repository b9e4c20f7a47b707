package di;

import common.UserLogger;

import javax.inject.Provider;

/** An activity's component, in the form Hilt's generated fragment code reads it. */
public final class ActivityCImpl {
    public final Provider<UserLogger> userLoggerProvider;

    public ActivityCImpl() {
        UserLogger userLogger = new UserLogger();
        userLoggerProvider = () -> userLogger;
    }
}
