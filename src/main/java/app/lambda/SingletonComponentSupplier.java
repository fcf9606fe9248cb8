/*
 * Supplies a new application singleton component built around the owner as its Context.
 */
package app.lambda;

import android.content.Context;

import app.di.SingletonComponent;

import dagger.hilt.android.internal.managers.ComponentSupplier;
import dagger.hilt.android.internal.modules.ApplicationContextModule;

/**
 * Supplies the application's singleton component whatever the index (KanaLite passes 25).
 */
public final class SingletonComponentSupplier implements ComponentSupplier {
    public final int index;
    public final Object owner;

    public SingletonComponentSupplier(int index, Object owner) {
        this.index = index;
        this.owner = owner;
    }

    @Override
    public final Object get() {
        // The switch has only a default branch, so the index never changes the result.
        switch (this.index) {
            default:
                // Each call builds a fresh component; owner must be a Context or the cast throws
                // ClassCastException.
                return new SingletonComponent(new ApplicationContextModule((Context) this.owner));
        }
    }
}
