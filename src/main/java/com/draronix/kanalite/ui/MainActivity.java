package com.draronix.kanalite.ui;

import android.os.Bundle;
import android.view.ViewGroup;

import androidx.databinding.DataBinderMapperImpl;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.myapps.hiragana.R;

import databinding.ActivityMainBinding;

import internal.Intrinsics;
import internal.Reflection;

import store.BaseActivity;

/**
 * Hosts the main layout. The main view model class is referenced once when the activity is
 * constructed.
 */
public final class MainActivity extends BaseActivity {
    public MainActivity() {
        Reflection.a(MainViewModel.class);
    }

    @Override public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        DataBinderMapperImpl mapper = DataBindingUtil.a;
        setContentView(R.layout.activity_main);

        // Binds the layout that was just set as the content view
        ViewGroup view = (ViewGroup) getWindow().getDecorView().findViewById(android.R.id.content);
        // Uses the same layout id that was set as the content view, so the cast to
        // ActivityMainBinding below matches the generated binding type.
        ViewDataBinding binding = DataBindingUtil.b(view, 0, R.layout.activity_main);
        Intrinsics.j(binding, "setContentView(this, R.layout.activity_main)");
        ActivityMainBinding mainBinding = (ActivityMainBinding) binding;
    }
}
