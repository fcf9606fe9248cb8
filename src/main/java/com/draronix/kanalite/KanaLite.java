/*
 * Application that builds an ApplicationComponentManager over a SingletonComponentSupplier in its
 * constructor and, on the first onCreate, casts the manager's generated component to
 * ApplicationEntryPoint before the platform onCreate runs.
 */
package com.draronix.kanalite;

import android.app.Application;

import app.di.ApplicationEntryPoint;
import app.lambda.SingletonComponentSupplier;

import dagger.hilt.android.internal.managers.ApplicationComponentManager;
import dagger.hilt.internal.GeneratedComponentManager;

public final class KanaLite extends Application implements GeneratedComponentManager<Object> {

    public final ApplicationComponentManager componentManager;
    /**
     * Set before the cast so the cast runs at most once per instance.
     */
    public boolean injected = false;

    public KanaLite() {
        componentManager = new ApplicationComponentManager(new SingletonComponentSupplier(25, this));
    }

    public final void injectAndCreate() {
        if (!injected) {
            injected = true;

            // The component must be the application's entry point
            ((ApplicationEntryPoint) generatedComponent()).getClass();
        }
        // Outside the guard, so super.onCreate runs on every call.
        super.onCreate();
    }

    @Override
    public final void onCreate() {
        injectAndCreate();
    }

    @Override
    public final Object generatedComponent() {
        return componentManager.generatedComponent();
    }
}
