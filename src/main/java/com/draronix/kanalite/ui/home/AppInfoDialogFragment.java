/*
 * Shows the app info sheet. onCreateView inflates and stores the binding, and onViewCreated then
 * gives each of its three buttons an AppInfoClickListener with its own index. The binding is
 * observed through the view's lifecycle.
 */
package com.draronix.kanalite.ui.home;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;

import app.sheet.ExpandedBottomSheetDialogFragment;

import app.databinding.AboutBinding;

/**
 * App info sheet: the version, and buttons that open the feedback, translation and legacy version
 * addresses.
 */
public final class AppInfoDialogFragment extends ExpandedBottomSheetDialogFragment {
    /**
     * Set in onCreateView, so onViewCreated relies on that call having come first.
     */
    public AboutBinding binding;

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // The fully qualified R names the app's resources, since this package has none imported.
        this.binding = DataBindingUtil.inflate(inflater, com.myapps.hiragana.R.layout.fragment_app_info_dialog, container, false);
        return this.binding.getRoot();
    }

    @Override
    public final void onViewCreated(View view, Bundle savedInstanceState) {
        // Bound data follows the view's lifecycle rather than the fragment's.
        this.binding.setLifecycleOwner(getViewLifecycleOwner());
        // Each button opens its own address (index 0 to 2).
        this.binding.sendFeedbackButton.setOnClickListener(new AppInfoClickListener(this, 0));
        this.binding.helpTranslateButton.setOnClickListener(new AppInfoClickListener(this, 1));
        this.binding.downloadLegacyVersionButton.setOnClickListener(new AppInfoClickListener(this, 2));
    }
}
