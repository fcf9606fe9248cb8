package app.store;

import android.app.Activity;
import android.app.PendingIntent;
import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;
import android.view.View;

import androidx.appcompat.widget.a0_2;
import androidx.appcompat.widget.j_2;

import com.android.billingclient.api.ProxyBillingActivity;
import com.draronix.kanalite.ui.MainViewModel;
import com.myapps.hiragana.R;

import app.billing.BillingFlows;
import app.billing.BillingManager;

import h1.b_2;
import h1.d_2;
import h1.e_2;
import h1.f_2;
import h1.h_2;
import h1.l_2;
import h1.m;
import h1.p_2;

import x1.i_2;
import x1.q_2;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Iterator;
import java.util.List;
import java.util.concurrent.Callable;
import java.util.concurrent.CancellationException;
import java.util.concurrent.Future;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.TimeoutException;

/**
 * One click handler serves both store views. mode 0 launches the purchase flow for the billing
 * product, and any other value opens the donate link. Every path in case 0 ends in a return or a
 * throw, so it never falls through into the donate branch.
 */
public final class PurchaseClickListener implements View.OnClickListener {
    public final int mode;
    public final StoreDialogFragment dialog;
    @Override
    public final void onClick(View view) {
        int mode = this.mode;
        StoreDialogFragment fragment = this.dialog;
        switch (mode) {
            case 0:
                int purchaseInit = StoreDialogFragment.NO_FLAGS;
                o3.e_2.k(fragment, "this$0");
                // The view model is read at click time rather than kept from construction, so the
                // click uses whatever instance the fragment's delegate holds at that moment.
                MainViewModel viewModel = (MainViewModel) fragment.viewModel.getValue();
                Activity activity = fragment.Q();
                BillingFlows billingFlows = viewModel.billingFlows;
                BillingManager billingDataSource = billingFlows.billingDataSource;
                String productId = billingDataSource.productId;
                // An unknown product ID and a flow whose value is still null raise the same
                // message, so the two cases cannot be told apart from the exception.
                o3.e_2.k(productId, "productId");
                kotlinx.coroutines.flow.j_2 productFlow = (kotlinx.coroutines.flow.j_2) billingDataSource.purchaseFlows.get(productId);
                if (productFlow == null) {
                    throw new IllegalArgumentException("Invalid product ID " + productId + " or null product details.");
                }
                h_2 productDetails = (h_2) productFlow.getValue();
                if (productDetails == null) {
                    throw new IllegalArgumentException("Invalid product ID " + productId + " or null product details.");
                }
                a0_2 paramsBuilder = new a0_2(7);
                paramsBuilder.b = productDetails;
                // The offer token is copied only when productDetails.a() is non-null. Otherwise
                // c_3 stays unset and the check below throws NullPointerException, so a product
                // without that value cannot start a purchase here.
                if (productDetails.a() != null) {
                    paramsBuilder.c_3 = productDetails.a().a;
                }
                if (((h_2) paramsBuilder.b) == null) {
                    throw new NullPointerException("ProductDetails is required for constructing ProductDetailsParams.");
                } else if (((String) paramsBuilder.c_3) == null) {
                    throw new NullPointerException("offerToken is required for constructing ProductDetailsParams.");
                } else {
                    // The list always holds exactly one entry at this point. The type and
                    // package-name loops below therefore pass trivially and only reject input when
                    // more than one entry is supplied.
                    List singleParams = i1.a_2.Q(new d_2(paramsBuilder));
                    ArrayList paramsList = new ArrayList(singleParams);
                    boolean hasProducts = !paramsList.isEmpty();
                    if (!hasProducts) {
                        throw new IllegalArgumentException("Details of the products must be provided.");
                    }
                    d_2 firstParams = (d_2) paramsList.get(0);
                    for (int i = 0; i < paramsList.size(); i++) {
                        d_2 params = (d_2) paramsList.get(i);
                        if (params == null) {
                            throw new IllegalArgumentException("ProductDetailsParams cannot be null.");
                        } else if (i != 0) {
                            h_2 details = params.a;
                            // Entries after the first must share the first entry's product type,
                            // except that "play_pass_subs" is accepted against any type.
                            if (!(details.d.equals(firstParams.a.d) || details.d.equals("play_pass_subs"))) {
                                throw new IllegalArgumentException("All products should have same ProductType.");
                            }
                        }
                    }
                    String packageName = firstParams.a.b.optString("packageName");
                    Iterator packageIterator = paramsList.iterator();
                    while (packageIterator.hasNext()) {
                        d_2 params = (d_2) packageIterator.next();
                        // Package names are compared only when neither the first entry nor the
                        // current one is "play_pass_subs".
                        if (!firstParams.a.d.equals("play_pass_subs") && !params.a.d.equals("play_pass_subs") && !packageName.equals(params.a.b.optString("packageName"))) {
                            throw new IllegalArgumentException("All products must have the same package name.");
                        }
                    }
                    f_2 flowParams = new f_2();
                    // flowParams.a is true only when the first entry carries a non-empty package
                    // name. On its own, that counts as an extra parameter in the capability check
                    // further down.
                    flowParams.a = hasProducts && !((d_2) paramsList.get(0)).a.b.optString("packageName").isEmpty();
                    flowParams.b = null;
                    flowParams.c = null;
                    if ((!TextUtils.isEmpty(null) || !TextUtils.isEmpty(null)) && !TextUtils.isEmpty(null)) {
                        throw new IllegalArgumentException("Please provide Old SKU purchase information(token/id) or original external transaction id, not both.");
                    }
                    e_2 updateParams = new e_2(0);
                    updateParams.c = null;
                    updateParams.b = 0;
                    flowParams.d = updateParams;
                    flowParams.f = new ArrayList();
                    flowParams.g = false;
                    // flowParams.f starts empty, so skuDetailsList below is always empty here, and
                    // the bundle is built from the product params in the else branch.
                    flowParams.e = q_2.h(paramsList);
                    b_2 client = billingDataSource.billingClient;
                    boolean ready = client.a();
                    Handler handler = client.c;
                    // When client.a() is false, nothing is launched. The result p_2.j is posted to
                    // the client's handler unless the interrupt flag is set, in which case
                    // Thread.interrupted() clears it and the result is dropped. Every later
                    // failure follows this same post-or-drop pattern.
                    if (!ready) {
                        e_2 notReadyResult = p_2.j;
                        if (!Thread.interrupted()) {
                            handler.post(new j_2(client, 5, notReadyResult));
                            return;
                        }
                        return;
                    }
                    ArrayList skuDetailsList = new ArrayList();
                    ArrayList pendingSkuDetails = flowParams.f;
                    skuDetailsList.addAll(pendingSkuDetails);
                    q_2 productParams = flowParams.e;
                    Iterator skuIterator = skuDetailsList.iterator();
                    a2.a_2.n(skuIterator.hasNext() ? skuIterator.next() : null);
                    Iterator paramsIterator = productParams.iterator();
                    boolean hasProductParams = false;
                    // productParams cannot be empty after the checks above, so firstProductParams
                    // is non-null. Its ID and type feed the capability checks and both launch
                    // calls.
                    d_2 firstProductParams = (d_2) (paramsIterator.hasNext() ? paramsIterator.next() : null);
                    String firstProductId = firstProductParams.a.c;
                    String productType = firstProductParams.a.d;
                    // The capability gates run in this order, and each failing gate logs, posts
                    // its own result and returns. "subs" needs client.h, any extra parameter needs
                    // client.j, more than one legacy entry needs client.n, and non-empty product
                    // params need client.o.
                    if (!productType.equals("subs") || client.h) {
                        boolean hasExtraParams = true;
                        // An extra parameter is any of: account ID, profile ID, a nonzero
                        // proration mode, flowParams.a or flowParams.g. A product with a package
                        // name therefore always requires client.j.
                        if ((flowParams.b == null && flowParams.c == null && flowParams.d.b == 0 && !flowParams.a && !flowParams.g)) {
                            hasExtraParams = false;
                        }
                        if (!hasExtraParams || client.j) {
                            if (skuDetailsList.size() <= 1 || client.n) {
                                if (!productParams.isEmpty()) {
                                    hasProductParams = true;
                                }
                                if (!hasProductParams || client.o) {
                                    // With client.j set, the full bundle is sent. Without it, the
                                    // l_2 call below passes only the product ID and type.
                                    if (client.j) {
                                        boolean pendingPurchasesSupported = client.k;
                                        boolean pendingPurchasesEnabled = client.p;
                                        boolean alternativeBilling = client.q;
                                        int loggerInit = i_2.a;
                                        Bundle bundle = new Bundle();
                                        // The optional keys below are written only when their
                                        // value is non-empty or nonzero, so the receiver sees a
                                        // missing key rather than a default value.
                                        bundle.putString("playBillingLibraryVersion", client.b);
                                        int prorationMode = flowParams.d.b;
                                        if (prorationMode != 0) {
                                            bundle.putInt("prorationMode", prorationMode);
                                        }
                                        if (!TextUtils.isEmpty(flowParams.b)) {
                                            bundle.putString("accountId", flowParams.b);
                                        }
                                        if (!TextUtils.isEmpty(flowParams.c)) {
                                            bundle.putString("obfuscatedProfileId", flowParams.c);
                                        }
                                        if (flowParams.g) {
                                            bundle.putBoolean("isOfferPersonalizedByDeveloper", true);
                                        }
                                        if (!TextUtils.isEmpty(null)) {
                                            bundle.putStringArrayList("skusToReplace", new ArrayList<>(Arrays.asList((String) null)));
                                        }
                                        if (!TextUtils.isEmpty(flowParams.d.c)) {
                                            bundle.putString("oldSkuPurchaseToken", flowParams.d.c);
                                        }
                                        if (!TextUtils.isEmpty(null)) {
                                            bundle.putString("oldSkuPurchaseId", null);
                                        }
                                        if (!TextUtils.isEmpty(null)) {
                                            bundle.putString("originalExternalTransactionId", null);
                                        }
                                        if (!TextUtils.isEmpty(null)) {
                                            bundle.putString("paymentsPurchaseParams", null);
                                        }
                                        // Pending purchases are flagged only when both client.k
                                        // and client.p are set.
                                        if (pendingPurchasesSupported && pendingPurchasesEnabled) {
                                            bundle.putBoolean("enablePendingPurchases", true);
                                        }
                                        if (alternativeBilling) {
                                            bundle.putBoolean("enableAlternativeBilling", true);
                                        }
                                        if (!skuDetailsList.isEmpty()) {
                                            ArrayList<String> skuDetailsTokens = new ArrayList<>();
                                            new ArrayList<>();
                                            new ArrayList<>();
                                            new ArrayList<>();
                                            new ArrayList<>();
                                            Iterator skuDetailsIterator = skuDetailsList.iterator();
                                            if (skuDetailsIterator.hasNext()) {
                                                a2.a_2.n(skuDetailsIterator.next());
                                                throw null;
                                            }
                                            if (!skuDetailsTokens.isEmpty()) {
                                                bundle.putStringArrayList("skuDetailsTokens", skuDetailsTokens);
                                            }
                                            if (skuDetailsList.size() > 1) {
                                                ArrayList<String> additionalSkus = new ArrayList<>(skuDetailsList.size() - 1);
                                                ArrayList<String> additionalSkuTypes = new ArrayList<>(skuDetailsList.size() - 1);
                                                if (1 < skuDetailsList.size()) {
                                                    a2.a_2.n(skuDetailsList.get(1));
                                                    throw null;
                                                }
                                                bundle.putStringArrayList("additionalSkus", additionalSkus);
                                                bundle.putStringArrayList("additionalSkuTypes", additionalSkuTypes);
                                            }
                                        } else {
                                            // Capacity size() - 1 is 0 for the single entry here.
                                            // An empty list would make it -1 and throw, which the
                                            // earlier empty check rules out.
                                            ArrayList<String> additionalSkus = new ArrayList<>(productParams.size() - 1);
                                            ArrayList<String> additionalSkuTypes = new ArrayList<>(productParams.size() - 1);
                                            ArrayList<String> skuDetailsTokens = new ArrayList<>();
                                            ArrayList<String> offerTokens = new ArrayList<>();
                                            ArrayList<String> serializedDocIds = new ArrayList<>();
                                            int index = 0;
                                            // Every entry adds its offer token, even a null one.
                                            // Details tokens and doc IDs are added only when
                                            // non-empty. Entries after the first are also listed
                                            // in additionalSkus and additionalSkuTypes. Example:
                                            // three entries give three offer tokens and two
                                            // additional SKUs with their types.
                                            while (index < productParams.size()) {
                                                d_2 params = (d_2) productParams.get(index);
                                                h_2 details = params.a;
                                                if (!details.f.isEmpty()) {
                                                    skuDetailsTokens.add(details.f);
                                                }
                                                offerTokens.add(params.b);
                                                String serializedDocId = details.g;
                                                if (!TextUtils.isEmpty(serializedDocId)) {
                                                    serializedDocIds.add(serializedDocId);
                                                }
                                                if (index > 0) {
                                                    additionalSkus.add(((d_2) productParams.get(index)).a.c);
                                                    additionalSkuTypes.add(((d_2) productParams.get(index)).a.d);
                                                }
                                                index++;
                                            }
                                            bundle.putStringArrayList("SKU_OFFER_ID_TOKEN_LIST", offerTokens);
                                            if (!skuDetailsTokens.isEmpty()) {
                                                bundle.putStringArrayList("skuDetailsTokens", skuDetailsTokens);
                                            }
                                            if (!serializedDocIds.isEmpty()) {
                                                bundle.putStringArrayList("SKU_SERIALIZED_DOCID_LIST", serializedDocIds);
                                            }
                                            if (!additionalSkus.isEmpty()) {
                                                bundle.putStringArrayList("additionalSkus", additionalSkus);
                                                bundle.putStringArrayList("additionalSkuTypes", additionalSkuTypes);
                                            }
                                        }
                                        // The offer-token list is always written on the
                                        // product-params path, so in practice launching continues
                                        // only when client.l is set. Otherwise p_2.n is posted.
                                        if (!bundle.containsKey("SKU_OFFER_ID_TOKEN_LIST") || client.l) {
                                            boolean hasPackageName = false;
                                            // hasPackageName is used below to choose the int
                                            // passed to m.
                                            if (!TextUtils.isEmpty(firstProductParams.a.b.optString("packageName"))) {
                                                bundle.putString("skuPackageName", firstProductParams.a.b.optString("packageName"));
                                                hasPackageName = true;
                                            }
                                            if (!TextUtils.isEmpty(null)) {
                                                bundle.putString("accountName", null);
                                            }
                                            // A proxy package named in the activity's launching
                                            // intent is forwarded with its version name. If that
                                            // package is not installed, the literal "package not
                                            // found" is sent as the version. A null intent is only
                                            // logged, and the launch continues.
                                            Intent intent = activity.getIntent();
                                            if (intent == null) {
                                                i_2.f("BillingClient", "Activity's intent is null.");
                                            } else if (!TextUtils.isEmpty(intent.getStringExtra("PROXY_PACKAGE"))) {
                                                String stringExtra = intent.getStringExtra("PROXY_PACKAGE");
                                                bundle.putString("proxyPackage", stringExtra);
                                                try {
                                                    bundle.putString("proxyPackageVersion", client.e.getPackageManager().getPackageInfo(stringExtra, 0).versionName);
                                                } catch (PackageManager.NameNotFoundException notFound) {
                                                    bundle.putString("proxyPackageVersion", "package not found");
                                                }
                                            }
                                            // The int argument comes from the first matching
                                            // condition: client.o with product params, then
                                            // client.m with a package name, then client.k, else
                                            // the last value.
                                            Callable purchaseCallable = new m(client, client.o && !productParams.isEmpty() ? 17 : client.m && hasPackageName ? 15 : client.k ? 9 : 6, firstProductId, productType, flowParams, bundle);
                                            // The callable is given a 5000 ms limit, and its
                                            // result is also awaited for 5000 ms here. A click
                                            // handler runs on the main thread, so a slow reply
                                            // blocks the UI for up to five seconds.
                                            Future future = client.d(purchaseCallable, 5000L, null, handler);
                                            try {
                                                Bundle buyBundle = (Bundle) future.get(5000, TimeUnit.MILLISECONDS);
                                                int responseCode = i_2.a("BillingClient", buyBundle);
                                                String debugMessage = i_2.d("BillingClient", buyBundle);
                                                // Any nonzero response code is posted with its debug
                                                // message. Only code 0 goes on to start
                                                // ProxyBillingActivity.
                                                if (responseCode != 0) {
                                                    i_2.f("BillingClient", "Unable to buy item, Error response code: " + responseCode);
                                                    e_2 errorBuilder = e_2.b();
                                                    errorBuilder.b = responseCode;
                                                    errorBuilder.c = debugMessage;
                                                    e_2 errorResult = errorBuilder.a();
                                                    if (Thread.interrupted()) {
                                                        return;
                                                    }
                                                    handler.post(new j_2(client, 5, errorResult));
                                                    return;
                                                }
                                                Intent buyIntent = new Intent(activity, ProxyBillingActivity.class);
                                                // The PendingIntent from the reply is passed to
                                                // ProxyBillingActivity under "BUY_INTENT", and that
                                                // activity is started from the caller's activity.
                                                buyIntent.putExtra("BUY_INTENT", (PendingIntent) buyBundle.getParcelable("BUY_INTENT"));
                                                activity.startActivity(buyIntent);
                                                e_2 okResult = p_2.a;
                                                return;
                                            } catch (TimeoutException | CancellationException e) {
                                                i_2.g("BillingClient", "Time out while launching billing flow. Try to reconnect", e);
                                                e_2 timeoutResult = p_2.k;
                                                if (!Thread.interrupted()) {
                                                    handler.post(new j_2(client, 5, timeoutResult));
                                                    return;
                                                }
                                                return;
                                            } catch (Exception e) {
                                                i_2.g("BillingClient", "Exception while launching billing flow. Try to reconnect", e);
                                                e_2 failureResult = p_2.j;
                                                if (!Thread.interrupted()) {
                                                    handler.post(new j_2(client, 5, failureResult));
                                                    return;
                                                }
                                                return;
                                            }
                                        } else {
                                            e_2 unsupportedResult = p_2.n;
                                            if (!Thread.interrupted()) {
                                                handler.post(new j_2(client, 5, unsupportedResult));
                                                return;
                                            }
                                            return;
                                        }
                                    } else {
                                        // This path sends no bundle, so none of the optional keys
                                        // reach the receiver. Its responses and errors are handled
                                        // exactly like the bundle path.
                                        Callable purchaseCallable = new l_2(client, firstProductId, productType, 1);
                                        Future future = client.d(purchaseCallable, 5000L, null, handler);
                                        try {
                                            Bundle buyBundle = (Bundle) future.get(5000, TimeUnit.MILLISECONDS);
                                            int responseCode = i_2.a("BillingClient", buyBundle);
                                            String debugMessage = i_2.d("BillingClient", buyBundle);
                                            if (responseCode != 0) {
                                                i_2.f("BillingClient", "Unable to buy item, Error response code: " + responseCode);
                                                e_2 errorBuilder = e_2.b();
                                                errorBuilder.b = responseCode;
                                                errorBuilder.c = debugMessage;
                                                e_2 errorResult = errorBuilder.a();
                                                if (Thread.interrupted()) {
                                                    return;
                                                }
                                                handler.post(new j_2(client, 5, errorResult));
                                                return;
                                            }
                                            Intent buyIntent = new Intent(activity, ProxyBillingActivity.class);
                                            buyIntent.putExtra("BUY_INTENT", (PendingIntent) buyBundle.getParcelable("BUY_INTENT"));
                                            activity.startActivity(buyIntent);
                                            e_2 okResult = p_2.a;
                                            return;
                                        } catch (TimeoutException | CancellationException e) {
                                            i_2.g("BillingClient", "Time out while launching billing flow. Try to reconnect", e);
                                            e_2 timeoutResult = p_2.k;
                                            if (!Thread.interrupted()) {
                                                handler.post(new j_2(client, 5, timeoutResult));
                                                return;
                                            }
                                            return;
                                        } catch (Exception e) {
                                            i_2.g("BillingClient", "Exception while launching billing flow. Try to reconnect", e);
                                            e_2 failureResult = p_2.j;
                                            if (!Thread.interrupted()) {
                                                handler.post(new j_2(client, 5, failureResult));
                                                return;
                                            }
                                            return;
                                        }
                                    }
                                } else {
                                    i_2.f("BillingClient", "Current client doesn't support purchases with ProductDetails.");
                                    e_2 unsupportedResult = p_2.o;
                                    if (!Thread.interrupted()) {
                                        handler.post(new j_2(client, 5, unsupportedResult));
                                        return;
                                    }
                                    return;
                                }
                            } else {
                                i_2.f("BillingClient", "Current client doesn't support multi-item purchases.");
                                e_2 unsupportedResult = p_2.m;
                                if (!Thread.interrupted()) {
                                    handler.post(new j_2(client, 5, unsupportedResult));
                                    return;
                                }
                                return;
                            }
                        } else {
                            i_2.f("BillingClient", "Current client doesn't support extra params for buy intent.");
                            e_2 unsupportedResult = p_2.f;
                            if (!Thread.interrupted()) {
                                handler.post(new j_2(client, 5, unsupportedResult));
                                return;
                            }
                            return;
                        }
                    } else {
                        i_2.f("BillingClient", "Current client doesn't support subscriptions.");
                        e_2 unsupportedResult = p_2.l;
                        if (!Thread.interrupted()) {
                            handler.post(new j_2(client, 5, unsupportedResult));
                            return;
                        }
                        return;
                    }
                }
            default:
                int donateInit = StoreDialogFragment.NO_FLAGS;
                o3.e_2.k(fragment, "this$0");
                try {
                    // The donate address comes from a string resource and opens in any app
                    // handling ACTION_VIEW. If no app can handle it, ActivityNotFoundException is
                    // swallowed and the click does nothing.
                    String donateUrl = fragment.r().getString(R.string.address_donate);
                    o3.e_2.j(donateUrl, "getString(R.string.address_donate)");
                    fragment.Y(new Intent("android.intent.action.VIEW", Uri.parse(donateUrl)));
                    return;
                } catch (ActivityNotFoundException ignored) {
                    return;
                }
        }
    }

    /**
     * mode 0 selects the purchase flow, and every other value selects the donate link.
     */
    public PurchaseClickListener(StoreDialogFragment storeDialogFragment, int i) {
        this.mode = i;
        this.dialog = storeDialogFragment;
    }
}
