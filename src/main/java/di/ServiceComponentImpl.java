package di;

import android.app.Service;

import cartnotification.CartNotificationServiceInjector;

import dagger.hilt.android.components.ServiceComponent;
import dagger.hilt.android.internal.builders.ServiceComponentBuilder;

/** A service's component, in the form the cart notification service reads it: it reaches the singleton component. */
public final class ServiceComponentImpl implements ServiceComponent, CartNotificationServiceInjector {
    public final AppCImpl singletonComponent;

    private ServiceComponentImpl(AppCImpl singletonComponent) {
        this.singletonComponent = singletonComponent;
    }

    /** Builds the component of a service; Hilt's ServiceComponentManager asks for it. */
    public static final class Builder implements ServiceComponentBuilder {
        private final AppCImpl singletonComponent;

        public Builder(AppCImpl singletonComponent) {
            this.singletonComponent = singletonComponent;
        }

        @Override
        public ServiceComponentBuilder service(Service service) {
            return this;
        }

        @Override
        public ServiceComponent build() {
            return new ServiceComponentImpl(singletonComponent);
        }
    }
}
