/*
 * Activity base that owns a LifecycleRegistry and routes key events through view-level and
 * activity-level dispatch helpers. ReportFragment injection in onCreate feeds lifecycle events
 * into the registry, and saving instance state first moves it to CREATED.
 */
package app.compat;

import android.app.Activity;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LifecycleRegistry;
import androidx.lifecycle.ReportFragment;

import app.binding.TextBindingAdapters;
import app.event.KeyEventComponent;

public abstract class LifecycleActivity extends Activity implements LifecycleOwner, KeyEventComponent {

    public final LifecycleRegistry mLifecycleRegistry = new LifecycleRegistry(this);

    @Override
    public void onSaveInstanceState(Bundle outState) {

        mLifecycleRegistry.enforceMainThreadIfNeeded("markState");
        // Moving to CREATED before the superclass saves state puts observers in that state before
        // the bundle is written.
        mLifecycleRegistry.setCurrentState(Lifecycle.State.CREATED);
        super.onSaveInstanceState(outState);
    }

    @Override
    public boolean dispatchKeyEvent(@NonNull KeyEvent event) {

        final View decor = this.getWindow().getDecorView();
        // The decor view gets the event first; activity-level dispatch runs only if the view
        // declines it.
        if (decor != null && TextBindingAdapters.dispatchToView(decor, event))
            return true;
        else
            return TextBindingAdapters.dispatchToActivity(this, decor, this, event);
    }

    @Override
    public final boolean dispatchKeyShortcutEvent(@NonNull KeyEvent event) {

        View decor = this.getWindow().getDecorView();
        if (decor != null && TextBindingAdapters.dispatchToView(decor, event))
            return true;
        else
            return super.dispatchKeyShortcutEvent(event);
    }

    @Override
    public final boolean dispatchKeyEventDefault(@NonNull KeyEvent event) {

        // Goes straight to the framework dispatch, which skips the override above and its
        // view-first routing.
        return super.dispatchKeyEvent(event);
    }

    @Override
    public void onCreate(Bundle bundle) {

        super.onCreate(bundle);
        ReportFragment.injectIfNeededIn(this);
    }
}
