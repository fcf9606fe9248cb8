package com.draronix.kanalite.ui;

import android.os.Bundle;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.myapps.hiragana.R;

import app.databinding.FragmentHostBinding;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Reflection;

import store.BaseActivity;

/**
 * Hosts the main layout. The main view model class is referenced once when the activity is
 * constructed.
 */
public final class MainActivity extends BaseActivity {
    public MainActivity() {
        Reflection.getOrCreateKotlinClass(MainViewModel.class);
    }

    @Override public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);

        // Binds the layout that was just set as the content view
        ViewGroup view = getWindow().getDecorView().findViewById(android.R.id.content);
        // Uses the same layout id that was set as the content view, so the cast to
        // FragmentHostBinding below matches the generated binding type.
        ViewDataBinding binding = DataBindingUtil.bind(view.getChildAt(0), R.layout.activity_main);
        Intrinsics.checkNotNullExpressionValue(binding, "setContentView(this, R.layout.activity_main)");
        FragmentHostBinding mainBinding = (FragmentHostBinding) binding;
    }
}
