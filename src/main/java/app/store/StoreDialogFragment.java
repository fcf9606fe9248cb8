/*
 * Shows a bottom sheet built from fragment_store_dialog with data binding, sharing the activity's
 * MainViewModel with both the layout and the click handlers. The order of calls matters:
 * onCreateView inflates and stores the binding, and onViewCreated then reads it to attach the view
 * model, force a rebind, set the lifecycle owner and register two PurchaseClickListener instances.
 * Each listener keeps a reference to this fragment and reaches the view model through it.
 */
package app.store;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.FragmentViewModelProducer;
import androidx.lifecycle.ViewModelLazy;

import com.draronix.kanalite.ui.MainViewModel;

import app.sheet.ExpandedBottomSheetDialogFragment;

import app.databinding.PremiumActionBinding;
import app.databinding.PremiumActionBindingImpl;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Reflection;

public final class StoreDialogFragment extends ExpandedBottomSheetDialogFragment {
    public static final int NO_FLAGS;
    static {
        NO_FLAGS = 0;
    }

    /**
     * The activity's MainViewModel; ActivityCreationExtrasProducer kind 0 gives the activity's creation extras.
     */
    public final ViewModelLazy viewModel = new ViewModelLazy(Reflection.getOrCreateKotlinClass(MainViewModel.class), new FragmentViewModelProducer(1, this), new FragmentViewModelProducer(2, this), new ActivityCreationExtrasProducer(this, 0));
    /**
     * Null until onCreateView assigns it, and kept for later lifecycle callbacks of this fragment.
     */
    public PremiumActionBinding binding;

    @Override
    public final View onCreateView(LayoutInflater layoutInflater, ViewGroup viewGroup, Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(layoutInflater, "inflater");
        // attachToRoot is false because the fragment machinery attaches the returned root itself,
        // and attaching it here as well would add it twice.
        PremiumActionBinding premiumActionBinding = (PremiumActionBinding) DataBindingUtil.inflate(layoutInflater, com.myapps.hiragana.R.layout.fragment_store_dialog, viewGroup, false);
        Intrinsics.checkNotNullExpressionValue(premiumActionBinding, "inflate(\n            inf…          false\n        )");
        // onViewCreated reads this field, and fails through
        // Intrinsics.throwUninitializedPropertyAccessException if it runs before onCreateView has
        // assigned it.
        this.binding = premiumActionBinding;
        View view = premiumActionBinding.getRoot();
        Intrinsics.checkNotNullExpressionValue(view, "binding.root");
        return view;
    }

    @Override
    public final void onViewCreated(View view, Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(view, "view");
        PremiumActionBinding premiumActionBinding = this.binding;
        if (premiumActionBinding != null) {
            // getValue() creates or fetches the model on first access, using the store, factory
            // and extras producers that were passed to ViewModelLazy.
            MainViewModel mainViewModel = (MainViewModel) this.viewModel.getValue();
            // Hand the view model to the binding and request a rebind
            PremiumActionBindingImpl bindingImpl = (PremiumActionBindingImpl) premiumActionBinding;
            bindingImpl.viewModel = mainViewModel;
            synchronized (bindingImpl) {
                // The dirty flag is set while holding the binding's own monitor, so it cannot race
                // with other flag updates before requestRebind() rebinds.
                bindingImpl.mDirtyFlags |= 4L;
            }
            // Listeners of bindable property 1 are notified, then requestRebind schedules the
            // layout expressions to run again, so they read the new model together with the dirty
            // bit set above.
            bindingImpl.notifyPropertyChanged(1);
            bindingImpl.requestRebind();
            // The view's lifecycle owner is used rather than the fragment's, so LiveData bound in
            // the layout stops being observed when the view is destroyed, even if the fragment
            // itself survives.
            premiumActionBinding.setLifecycleOwner(getViewLifecycleOwner());
            // Mode 0 on the action view starts the purchase flow; mode 1 on the container opens
            // the URL.
            premiumActionBinding.action.setOnClickListener(new PurchaseClickListener(this, 0));
            premiumActionBinding.container.setOnClickListener(new PurchaseClickListener(this, 1));
            return;
        }
        // Reached only when binding is still null; this call throws an exception that names the
        // binding property.
        Intrinsics.throwUninitializedPropertyAccessException("binding");
        throw null;
    }
}
