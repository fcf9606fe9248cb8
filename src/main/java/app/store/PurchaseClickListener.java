/*
 * Starts an in-app purchase or opens a web page when a view in the store dialog is clicked, with
 * the branch chosen by the int mode fixed at construction. For mode 0 the product details come
 * from the fragment's MainViewModel, through its billing repository and billing manager, out of a
 * map of state flows keyed by product id. They are wrapped in BillingFlowParams and handed to the
 * billing client. Any other mode sends an ACTION_VIEW intent for a URL read from string resources.
 */
package app.store;

import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.net.Uri;
import android.view.View;

import com.android.billingclient.api.BillingFlowParams;
import com.android.billingclient.api.ProductDetails;

import com.draronix.kanalite.ui.MainViewModel;
import com.myapps.hiragana.R;

import app.billing.BillingFlows;
import app.billing.BillingManager;

import kotlin.jvm.internal.Intrinsics;

import kotlinx.coroutines.flow.MutableStateFlow;

import java.util.Collections;

public final class PurchaseClickListener implements View.OnClickListener {
    /**
     * Mode 0 starts the purchase and every other value opens the URL; StoreDialogFragment passes 0
     * for its action view and 1 for its container.
     */
    public final int mode;
    public final StoreDialogFragment dialog;
    @Override
    public final void onClick(View view) {
        int mode = this.mode;
        StoreDialogFragment fragment = this.dialog;
        switch (mode) {
            case 0:
                int purchaseInit = StoreDialogFragment.NO_FLAGS;
                Intrinsics.checkNotNullParameter(fragment, "this$0");
                MainViewModel viewModel = (MainViewModel) fragment.viewModel.getValue();
                // requireActivity() throws IllegalStateException if the fragment is no longer
                // attached, since launchBillingFlow needs a live Activity.
                Activity activity = fragment.requireActivity();
                BillingFlows billingFlows = viewModel.billingRepository;
                BillingManager billingDataSource = billingFlows.billingDataSource;
                String productId = billingDataSource.productId;
                Intrinsics.checkNotNullParameter(productId, "productId");
                // A missing map entry and a flow whose value is still null both end in the same
                // IllegalArgumentException, thrown from inside the click handler.
                MutableStateFlow productFlow = (MutableStateFlow) billingDataSource.purchaseFlows.get(productId);
                if (productFlow == null) {
                    throw new IllegalArgumentException("Invalid product ID " + productId + " or null product details.");
                }
                ProductDetails productDetails = (ProductDetails) productFlow.getValue();
                if (productDetails == null) {
                    throw new IllegalArgumentException("Invalid product ID " + productId + " or null product details.");
                }
                // The product list is a singleton, so the flow covers exactly this one product,
                // with no offer token set on its params.
                BillingFlowParams flowParams = BillingFlowParams.newBuilder().setProductDetailsParamsList(Collections.singletonList(
                        BillingFlowParams.ProductDetailsParams.newBuilder().setProductDetails(productDetails).build())).build();
                billingDataSource.billingClient.launchBillingFlow(activity, flowParams);
                return;
            default:
                int donateInit = StoreDialogFragment.NO_FLAGS;
                Intrinsics.checkNotNullParameter(fragment, "this$0");
                try {
                    String donateUrl = fragment.getResources().getString(R.string.address_donate);
                    Intrinsics.checkNotNullExpressionValue(donateUrl, "getString(R.string.address_donate)");
                    // If no installed app handles the VIEW intent, the ActivityNotFoundException
                    // is swallowed and the click has no visible effect.
                    fragment.startActivity(new Intent("android.intent.action.VIEW", Uri.parse(donateUrl)));
                    return;
                } catch (ActivityNotFoundException ignored) {
                    return;
                }
        }
    }

    public PurchaseClickListener(StoreDialogFragment storeDialogFragment, int i) {
        this.mode = i;
        this.dialog = storeDialogFragment;
    }
}
