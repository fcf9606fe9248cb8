package com.draronix.kanalite.ui.exercise.quiz.setup;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.m0_2;

import app.billing.ProgressStore;

public final class QuizSetupViewModel extends ViewModel {
   public final ProgressStore dataManager;
   public final m0_2 setupState;

   /**
    * Keeps the given progress store and builds setupState through the no-argument constructor.
    */
   public QuizSetupViewModel(ProgressStore dataManager) {
      super();
      this.dataManager = dataManager;
      new m0_2();
      this.setupState = new m0_2();
   }
}
