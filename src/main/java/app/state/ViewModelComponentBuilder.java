/*
 * Hilt builder for the view model component: it holds the singleton and activity retained
 * components and hands both to a new ViewModelComponent on build.
 */
package app.state;

import androidx.lifecycle.SavedStateHandle;

import app.di.ActivityRetainedComponent;
import app.di.SingletonComponent;
import app.di.ViewModelComponent;


/**
 * Builds the view model component for one view model; the view models take no saved state.
 */
public final class ViewModelComponentBuilder implements dagger.hilt.android.internal.builders.ViewModelComponentBuilder {
    public final SingletonComponent singletonComponent;
    public final ActivityRetainedComponent activityRetainedComponent;

    public ViewModelComponentBuilder(SingletonComponent singletonComponent, ActivityRetainedComponent activityRetainedComponent) {
        this.singletonComponent = singletonComponent;
        this.activityRetainedComponent = activityRetainedComponent;
    }

    @Override
    public final dagger.hilt.android.internal.builders.ViewModelComponentBuilder savedStateHandle(SavedStateHandle handle) {
        // The handle is discarded; returning this keeps a chained builder call working.
        return this;
    }

    @Override
    public final dagger.hilt.android.components.ViewModelComponent build() {
        // Each build call creates a new component, so two builds never share one.
        return new ViewModelComponent(this.singletonComponent, this.activityRetainedComponent);
    }
}
