/*
 * Zero-argument function that returns the default view model creation extras of the activity
 * hosting the owner fragment. invoke forwards to getCreationExtras, which reads the extras through
 * requireActivity each time it is called.
 */
package app.store;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.viewmodel.CreationExtras;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

/**
 * Every kind returns the same creation extras of the owner's activity, so kind only picks between
 * identical branches. owner must be a Fragment, or the cast throws ClassCastException on first use.
 */
public final class ActivityCreationExtrasProducer extends Lambda implements Function0 {
    public final Object owner;
    public final int kind;

    public final CreationExtras getCreationExtras() {
        switch (this.kind) {
            case 0:
                // requireActivity throws IllegalStateException when the fragment is not attached,
                // so this must only run while it is.
                return ((Fragment) owner).requireActivity().getDefaultViewModelCreationExtras();
            case 1:
                return ((Fragment) owner).requireActivity().getDefaultViewModelCreationExtras();
            case 2:
                return ((Fragment) owner).requireActivity().getDefaultViewModelCreationExtras();
            case 3:
                return ((Fragment) owner).requireActivity().getDefaultViewModelCreationExtras();
            case 4:
                return ((Fragment) owner).requireActivity().getDefaultViewModelCreationExtras();
            case 5:
                return ((Fragment) owner).requireActivity().getDefaultViewModelCreationExtras();
            case 6:
                return ((Fragment) owner).requireActivity().getDefaultViewModelCreationExtras();
            default:
                return ((Fragment) owner).requireActivity().getDefaultViewModelCreationExtras();
        }
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                // Every call reads the extras again instead of caching them.
                return getCreationExtras();
            case 1:
                return getCreationExtras();
            case 2:
                return getCreationExtras();
            case 3:
                return getCreationExtras();
            case 4:
                return getCreationExtras();
            case 5:
                return getCreationExtras();
            case 6:
                return getCreationExtras();
            default:
                return getCreationExtras();
        }
    }

    public ActivityCreationExtrasProducer(Object owner, int kind) {
        // Arity 0 for the Kotlin Lambda base, since invoke takes no argument.
        super(0);
        this.kind = kind;
        this.owner = owner;
    }
}
