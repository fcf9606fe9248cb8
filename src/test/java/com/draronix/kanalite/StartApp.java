/*
 * Starts MainActivity once and lets the main looper settle. It then prints the resource name of
 * the current navigation destination and the class of the screen fragment on show, and saves a PNG
 * of the whole window. The destination comes from the nav controller of nav_host_fragment, and the
 * screen comes from its child manager's primary navigation fragment.
 */
package com.draronix.kanalite;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.navigation.fragment.NavHostFragment;

import com.draronix.kanalite.ui.MainActivity;
import com.myapps.hiragana.R;

import java.io.FileOutputStream;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowLooper;

/**
 * The start command (README): starts the app as a user does and writes a picture of its screen.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class StartApp {
    @Test
    public void start() throws Exception {
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        ShadowLooper.idleMainLooper();
        Fragment host = activity.getSupportFragmentManager().findFragmentById(R.id.nav_host_fragment);
        int destination = NavHostFragment.findNavController(host).getCurrentDestination().getId();
        Fragment screen = host.getChildFragmentManager().getPrimaryNavigationFragment();
        System.out.println("Screen: " + activity.getResources().getResourceEntryName(destination) + " (" + screen.getClass().getName() + ")");
        View root = activity.getWindow().getDecorView();
        // The class's native graphics mode makes draw put real pixels into the bitmap, which takes
        // the decor view's laid-out size.
        Bitmap bitmap = Bitmap.createBitmap(root.getWidth(), root.getHeight(), Bitmap.Config.ARGB_8888);
        root.draw(new Canvas(bitmap));
        // The path is relative to the working directory, and the target directory must already
        // exist or the stream fails to open.
        try (FileOutputStream out = new FileOutputStream("target/start.png")) {
            // PNG is lossless, so the quality argument has no effect.
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        System.out.println("Picture: target/start.png");
    }
}
