package com.draronix.kanalite.ui.exercise.practice.setup;

import androidx.appcompat.widget.a0_2;
import androidx.lifecycle.MediatorLiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.k0_2;

import app.billing.PracticeSettingsLoader;

import app.kana.model.Configuration;

import app.ui.PracticeSetupHolder;

public final class PracticeSetupViewModel extends ViewModel {
    public Configuration settings;
    public final PracticeSettingsLoader dataManager;
    public final MutableLiveData source;
    public final MediatorLiveData mediator;

    /**
     * Changes posted to source reach mediator through observer, which wraps a holder built from
     * this view model.
     */
    public PracticeSetupViewModel(PracticeSettingsLoader dataManager) {
        super();
        this.dataManager = dataManager;
        source = new MutableLiveData();
        PracticeSetupHolder holder = new PracticeSetupHolder(this);
        MediatorLiveData mediatorData = new MediatorLiveData();
        a0_2 observer = new a0_2(mediatorData, 5, holder);

        // Registers the source with the mediator, the way addSource does.
        k0_2 newSource = new k0_2(source, observer);
        k0_2 existing = (k0_2) mediatorData.k.b(source, newSource);
        // A source already present with another observer is rejected; adding it again with the
        // same observer is allowed.
        if (existing != null && existing.b != observer) {
            throw new IllegalArgumentException("This source was already added with the different observer");
        }
        // Only a newly added source is attached here, and only while c is above zero; an existing
        // entry is left as it was.
        if (existing == null && mediatorData.c > 0) {
            source.f(newSource);
        }
        mediator = mediatorData;
    }
}
