/*
 * Exercises the store dialog as it is reached from the home screen, with the purchases that the
 * billing client reports set before each activity is built. openStore starts a fresh MainActivity,
 * taps the home icon, lets the main looper run and finds the dialog anywhere in the fragment tree.
 * The tests then read the dialog's title, its description and the premium flag of MainViewModel.
 * Purchases must be set before openStore, because the app reads them while it starts, and the
 * @After step clears them so no test inherits another test's upgrade.
 */
package app.store;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

import com.android.billingclient.api.BillingClient;
import com.android.billingclient.api.Purchase;
import com.draronix.kanalite.ui.MainActivity;
import com.draronix.kanalite.ui.MainViewModel;
import com.myapps.hiragana.R;

import java.util.Collections;

import org.json.JSONException;
import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;

@RunWith(RobolectricTestRunner.class)
public class StoreDialogFragmentTest {
    private MainActivity activity;

    @After
    public void noPurchases() {
        BillingClient.setPurchasesForTest(Collections.emptyList());
    }

    /**
     * Searches depth-first through each fragment and its child managers, and returns the first
     * dialog found, or null if the tree holds none.
     */
    private static StoreDialogFragment find(FragmentManager manager) {
        for (Fragment fragment : manager.getFragments()) {
            StoreDialogFragment found = fragment instanceof StoreDialogFragment ? (StoreDialogFragment) fragment : find(fragment.getChildFragmentManager());
            if (found != null) {
                return found;
            }
        }
        return null;
    }

    // starts the app and taps the premium icon of the home screen
    private StoreDialogFragment openStore() {
        activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        // Idling lets the queued start-up work finish, so the icon exists and is wired before it
        // is clicked.
        ShadowLooper.idleMainLooper();
        activity.findViewById(R.id.about_icon).performClick();
        ShadowLooper.idleMainLooper();
        return find(activity.getSupportFragmentManager());
    }

    private static Boolean premium(StoreDialogFragment dialog) {
        // Reads the premium LiveData of the view model that the dialog holds.
        return (Boolean) ((MainViewModel) dialog.viewModel.getValue()).premium.getValue();
    }

    // 2024-01-01 12:00 UTC
    private static void ownUpgrade(boolean acknowledged) throws JSONException {
        // Sets one purchased upgrade (purchaseState 1) whose acknowledged flag comes from the
        // caller, with an empty signature.
        BillingClient.setPurchasesForTest(Collections.singletonList(new Purchase("{\"productId\":\"hira_pro_upgrade\",\"purchaseState\":1,\"acknowledged\":" + acknowledged + ",\"purchaseToken\":\"token\",\"purchaseTime\":1704110400000}", "")));
    }

    @Test
    public void unpaidShowsTheUpgrade() {
        StoreDialogFragment dialog = openStore();
        assertEquals(Boolean.FALSE, premium(dialog));
        assertEquals("Upgrade", dialog.binding.title.getText().toString());
    }

    @Test
    public void ownedUpgradeIsPremium() throws JSONException {
        ownUpgrade(true);
        StoreDialogFragment dialog = openStore();
        assertEquals(Boolean.TRUE, premium(dialog));
        assertEquals("Premium", dialog.binding.title.getText().toString());
        // The description is expected to carry the purchase time formatted as a date.
        assertTrue(dialog.binding.description.getText().toString().contains("Jan 1, 2024"));
    }

    @Test
    public void unacknowledgedPurchaseGetsAcknowledged() throws JSONException {
        ownUpgrade(false);
        // A purchase that starts unacknowledged still ends premium once the app has started.
        assertEquals(Boolean.TRUE, premium(openStore()));
    }

    @Test
    public void buyingWhileUnpaidEndsUnpaid() {
        StoreDialogFragment dialog = openStore();
        assertEquals(View.VISIBLE, dialog.binding.action.getVisibility());
        // With no purchase set, the buy flow gives nothing back, so the dialog stays open and
        // unpaid.
        assertTrue(dialog.binding.action.performClick());
        ShadowLooper.idleMainLooper();
        assertTrue(dialog.isAdded());
        assertEquals(Boolean.FALSE, premium(dialog));
        assertEquals("Upgrade", dialog.binding.title.getText().toString());
    }

    @Test
    public void donateOpensTheDonateAddress() throws JSONException {
        // the donate card is the premium user's
        ownUpgrade(true);
        // The container must handle the click, and the started activity is read from the shadow of
        // the activity that openStore stored.
        assertTrue(openStore().binding.container.performClick());
        Intent intent = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, intent.getAction());
        assertEquals(activity.getString(R.string.address_donate), intent.getDataString());
    }
}
