package app.store;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.g1_2;
import androidx.lifecycle.d1_2;

import com.draronix.kanalite.ui.MainViewModel;

import d2.j_2;

import app.databinding.PremiumActionBinding;
import app.databinding.PremiumActionBindingImpl;

import o3.e_2;
import o3.m;

public final class StoreDialogFragment extends j_2 {
    public static final int NO_FLAGS;
    static {
        NO_FLAGS = 0;
    }

    /**
     * The view model's factory comes from FactoryProvider kind 0, which means it is obtained
     * through this fragment's own Q().a().
     */
    public final d1_2 viewModel = i1.a_2.A(this, m.a(MainViewModel.class), new g1_2(1, this), new FactoryProvider(this, 0), new g1_2(2, this));
    public PremiumActionBinding binding;

    @Override
    public final View D(LayoutInflater layoutInflater, ViewGroup viewGroup) {
        e_2.k(layoutInflater, "inflater");
        e_2.q(this);
        int bindingInit = PremiumActionBinding.z;
        PremiumActionBinding premiumActionBinding = (PremiumActionBinding) DataBindingUtil.inflate(layoutInflater, com.myapps.hiragana.R.layout.fragment_store_dialog, viewGroup, false);
        e_2.j(premiumActionBinding, "inflate(\n            inf…          false\n        )");
        // N reads this field and fails through e_2.a0 if it runs before D has assigned it.
        this.binding = premiumActionBinding;
        View view = premiumActionBinding.e;
        e_2.j(view, "binding.root");
        return view;
    }

    @Override
    public final void N(View view) {
        e_2.k(view, "view");
        PremiumActionBinding premiumActionBinding = this.binding;
        if (premiumActionBinding != null) {
            MainViewModel mainViewModel = (MainViewModel) this.viewModel.getValue();
            // Hand the view model to the binding and request a rebind
            PremiumActionBindingImpl bindingImpl = (PremiumActionBindingImpl) premiumActionBinding;
            bindingImpl.viewModel = mainViewModel;
            synchronized (bindingImpl) {
                // The dirty flag is set while holding the binding's own monitor, so it cannot race
                // with other flag updates before n() rebinds.
                bindingImpl.dirtyFlags |= 4L;
            }
            bindingImpl.b(1);
            bindingImpl.n();
            premiumActionBinding.q(s());
            // The action view starts the purchase (mode 0), and the container opens the donate
            // link (mode 1).
            premiumActionBinding.action.setOnClickListener(new PurchaseClickListener(this, 0));
            premiumActionBinding.container.setOnClickListener(new PurchaseClickListener(this, 1));
            return;
        }
        e_2.a0("binding");
        throw null;
    }
}
