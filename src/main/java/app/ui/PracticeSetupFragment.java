package app.ui;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.f1_2;
import androidx.fragment.app.g1_2;
import androidx.lifecycle.d1_2;
import androidx.lifecycle.m0_2;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.databinding.PracticeSetupBinding2;
import app.databinding.PracticeSetupBinding3;

import app.model.Callback;

import app.sheet.SpacingDecoration;

import app.store.FactoryProvider;

import app.ui.binding.CreationExtrasFactory;
import app.ui.binding.LiveDataObserver;
import app.ui.binding.OwnerViewModelStoreProducer;
import app.ui.binding.ViewModelFactory;
import app.ui.binding.ViewModelStoreProducer;

import com.draronix.kanalite.ui.MainViewModel;
import com.draronix.kanalite.ui.exercise.practice.setup.PracticeSetupViewModel;
import com.myapps.hiragana.R;

import d2.j_2;

import dagger.hilt.android.internal.managers.g_2;
import dagger.hilt.android.internal.managers.i_2;

import o3.m;

/**
 * Setup screen for practice options, with Hilt wiring, the group list and a save button.
 */
public final class PracticeSetupFragment extends j_2 implements c3.b_2 {
    public static final int DEFAULT_INDEX;
    public PracticeSetupBinding2 binding;
    public volatile g_2 componentManager;
    public final Object componentLock = new Object();
    public boolean injected = false;
    public i_2 hiltContext;
    public boolean hasHiltContext;
    public final d1_2 practiceViewModel;
    public final d1_2 mainViewModel = i1.a_2.A(this, m.a(MainViewModel.class), new g1_2(6, this), new FactoryProvider(this, 2), new g1_2(7, this));
    public PracticeSetupAdapter groupAdapter;

    static {
        DEFAULT_INDEX = 0;
    }

    public PracticeSetupFragment() {
        final g1_2 ownerProducer = new g1_2(8, this);
        // One lazily resolved owner is shared by the store, extras and factory producers below.
        final f3.b_2 lazy = i1.a_2.P(new ViewModelStoreProducer(ownerProducer, 1));
        this.practiceViewModel = i1.a_2.A(this, m.a(PracticeSetupViewModel.class), new OwnerViewModelStoreProducer(lazy, 1), new CreationExtrasFactory(lazy, 1), new ViewModelFactory(this, lazy, 1));
    }

    @Override
    public final void A(Activity activity) {
        this.D = true;
        i_2 context = this.hiltContext;
        // First attach (no context yet) always passes; a later attach with a different activity
        // fails this check.
        boolean sameContext = context == null || g_2.b(context) == activity;
        i1.a_2.r(sameContext, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        ensureHiltContext();
        // The injected flag makes injection run once, whichever attach callback fires first.
        if (!this.injected) {
            this.injected = true;
            ((Injector) g()).getClass();
        }
    }

    @Override
    public final void B(Context context) {
        super.B(context);
        ensureHiltContext();
        if (!this.injected) {
            this.injected = true;
            ((Injector) g()).getClass();
        }
    }

    @Override
    public final View D(LayoutInflater layoutInflater, ViewGroup viewGroup) {
        o3.e_2.k(layoutInflater, "inflater");
        o3.e_2.q(this);
        int bindingField = PracticeSetupBinding2.D;
        PracticeSetupBinding2 inflate = (PracticeSetupBinding2) androidx.databinding.d_2.c(layoutInflater, R.layout.fragment_practice_setup_dialog, viewGroup, false);
        o3.e_2.j(inflate, "inflate(\n            inf\u2026          false\n        )");
        this.binding = inflate;
        View view = inflate.e;
        o3.e_2.j(view, "binding.root");
        return view;
    }

    @Override
    public final LayoutInflater H(Bundle bundle) {
        LayoutInflater layoutInflater = super.H(bundle);
        // The inflater is cloned with the Hilt context wrapper, so views inflated from it see that
        // context.
        return layoutInflater.cloneInContext(new i_2(layoutInflater, this));
    }

    @Override
    public final void N(View view) {
        o3.e_2.k(view, "view");
        PracticeSetupViewModel practiceSetupViewModel = (PracticeSetupViewModel) this.practiceViewModel.getValue();
        MainViewModel mainViewModel = (MainViewModel) this.mainViewModel.getValue();
        f1_2 lifecycleOwner = s();
        this.groupAdapter = new PracticeSetupAdapter(practiceSetupViewModel, mainViewModel, lifecycleOwner);
        PracticeSetupBinding2 practiceSetupBinding2 = this.binding;
        if (practiceSetupBinding2 == null) {
            o3.e_2.a0("binding");
            throw null;
        }
        PracticeSetupViewModel setupViewModel = (PracticeSetupViewModel) this.practiceViewModel.getValue();
        PracticeSetupBinding3 practiceSetupBinding3 = (PracticeSetupBinding3) practiceSetupBinding2;
        practiceSetupBinding3.viewModel = setupViewModel;
        // The dirty flag is set under the binding's own lock before b(1) and n() run.
        synchronized (practiceSetupBinding3) {
            practiceSetupBinding3.dirtyFlags |= 0x80L;
        }
        practiceSetupBinding3.b(1);
        practiceSetupBinding3.n();
        practiceSetupBinding2.setMainViewModel((MainViewModel) this.mainViewModel.getValue());
        practiceSetupBinding2.q(s());
        PracticeSetupAdapter practiceSetupAdapter = this.groupAdapter;
        if (practiceSetupAdapter == null) {
            o3.e_2.a0("groupAdapter");
            throw null;
        }
        RecyclerView recyclerView = practiceSetupBinding2.recyclerView;
        recyclerView.setAdapter(practiceSetupAdapter);
        recyclerView.getContext();
        recyclerView.setLayoutManager(new LinearLayoutManager(0));
        int spacing = r().getDimensionPixelSize(R.dimen.spacing_small);
        recyclerView.g(new SpacingDecoration(spacing));
        ClickHandler clickHandler = new ClickHandler(0, this);
        // The right icon runs ClickHandler action 0, which saves the chosen options and opens the
        // practice screen.
        practiceSetupBinding2.rightIcon.setOnClickListener(clickHandler);
        m0_2 navigationEvents = ((MainViewModel) this.mainViewModel.getValue()).navigationEvents;
        f1_2 viewLifecycleOwner = s();
        Callback callback = new Callback(2, this);
        // Observing with the view's lifecycle owner ties the observer to the view, not to the
        // fragment.
        navigationEvents.e(viewLifecycleOwner, new LiveDataObserver(1, callback));
    }

    public final void ensureHiltContext() {
        // The context wrapper is built once; later calls keep the first one and its hasHiltContext
        // value.
        if (this.hiltContext == null) {
            Context context = super.o();
            this.hiltContext = new i_2(context, this);
            this.hasHiltContext = w3.w_2.g0(super.o());
        }
    }

    @Override
    public final Object g() {
        // Double-checked locking: the volatile field and the lock make sure only one component
        // manager is ever created.
        if (this.componentManager == null) {
            synchronized (this.componentLock) {
                if (this.componentManager == null) {
                    this.componentManager = new g_2(this);
                }
            }
        }
        return this.componentManager.g();
    }

    @Override
    public final androidx.lifecycle.f1_2 k() {
        return i1.a_2.I(this, super.k());
    }

    @Override
    public final Context o() {
        i_2 context;
        // Returns null only when there is no base context and no wrapper was flagged; otherwise
        // the wrapper is created if needed and returned.
        if (super.o() == null && !this.hasHiltContext) {
            context = null;
        } else {
            ensureHiltContext();
            context = this.hiltContext;
        }
        return context;
    }
}
