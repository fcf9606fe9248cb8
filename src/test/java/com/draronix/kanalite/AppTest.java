/*
 * Subclasses must call start first, because it builds a new MainActivity and stores it in the
 * field that click by id, find, main and destination all use. idle moves the main looper's clock
 * on by three seconds and runs whatever falls due, so work delayed by up to that much is done
 * before a test looks. find searches the fragment tree depth-first and returns the first instance
 * of the type, or null.
 */
package com.draronix.kanalite;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.lifecycle.ViewModelProvider;
import androidx.navigation.fragment.NavHostFragment;

import com.draronix.kanalite.ui.MainActivity;
import com.draronix.kanalite.ui.MainViewModel;

import java.time.Duration;

import org.robolectric.Robolectric;

/** What the tests of the running app share: start it from the manifest, let it settle, click, find. */
public abstract class AppTest {
    protected MainActivity activity;

    protected static void idle() {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3));
    }

    protected static void click(View view) {
        // Fails the test when the view has no click listener, since performClick then returns
        // false.
        assertTrue(view.performClick());
        idle();
    }

    protected void click(int id) {
        click(activity.findViewById(id));
    }

    protected MainActivity start() {
        activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        idle();
        return activity;
    }

    protected <T extends Fragment> T find(Class<T> type) {
        return find(activity.getSupportFragmentManager(), type);
    }

    private static <T extends Fragment> T find(FragmentManager manager, Class<T> type) {
        for (Fragment fragment : manager.getFragments()) {
            if (type.isInstance(fragment)) {
                return type.cast(fragment);
            }
            T child = find(fragment.getChildFragmentManager(), type);
            if (child != null) {
                return child;
            }
        }
        return null;
    }

    protected MainViewModel main() {
        // Returns the view model scoped to the current activity, so after another start it belongs
        // to the new activity.
        return new ViewModelProvider(activity).get(MainViewModel.class);
    }

    protected int destination() {
        // Uses the first NavHostFragment found in the tree.
        return NavHostFragment.findNavController(find(NavHostFragment.class)).getCurrentDestination().getId();
    }
}
