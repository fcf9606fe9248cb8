/*
 * Holds the practice Configuration and a settings loader, and derives a value from Options. Each
 * Options value set on source goes through a SelectedKanaCounter built with this view model, and
 * the result is set on mediator.
 */
package com.draronix.kanalite.ui.exercise.practice.setup;

import androidx.lifecycle.MediatorLiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import app.billing.PracticeSettingsLoader;

import app.kana.model.Configuration;
import app.kana.model.Options;

import app.ui.SelectedKanaCounter;

public final class PracticeSetupViewModel extends ViewModel {
    public Configuration configuration;
    public final PracticeSettingsLoader settingsLoader;
    public final MutableLiveData source;
    public final MediatorLiveData mediator;

    public PracticeSetupViewModel(PracticeSettingsLoader settingsLoader) {
        super();
        this.settingsLoader = settingsLoader;
        source = new MutableLiveData();
        SelectedKanaCounter holder = new SelectedKanaCounter(this);
        MediatorLiveData mediatorData = new MediatorLiveData();
        // The mediator follows source only while it has an active observer, so the latest Options
        // is applied once an observer attaches.
        mediatorData.addSource(source, options -> mediatorData.setValue(holder.apply((Options) options)));
        mediator = mediatorData;
    }
}
