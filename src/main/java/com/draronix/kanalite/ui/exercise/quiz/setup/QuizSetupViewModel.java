/*
 * Regroups the performance store's per-configuration map into a two-level map, from category to
 * input mode to performance value, and publishes it once through setupState. LinkedHashMap keeps
 * the store's iteration order at both levels.
 */
package com.draronix.kanalite.ui.exercise.quiz.setup;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.MutableLiveData;

import java.util.LinkedHashMap;
import java.util.Map;

import app.billing.PerformanceStore;
import app.kana.model.Configuration;

public final class QuizSetupViewModel extends ViewModel {
   public final PerformanceStore performanceStore;
   public final MutableLiveData setupState;

   /**
    * Keeps the given performance store and fills setupState with each category's performance per
    * input mode.
    */
   public QuizSetupViewModel(PerformanceStore performanceStore) {
      super();
      this.performanceStore = performanceStore;
      LinkedHashMap byCategory = new LinkedHashMap();
      for (Object item : performanceStore.performanceByConfig.entrySet()) {
         Map.Entry entry = (Map.Entry) item;
         Configuration configuration = (Configuration) entry.getKey();
         // Configurations that share a category reuse one inner map, and a repeated input mode
         // within a category overwrites the earlier value.
         Map byMode = (Map) byCategory.get(configuration.category);
         if (byMode == null) {
            byMode = new LinkedHashMap();
            byCategory.put(configuration.category, byMode);
         }
         byMode.put(configuration.inputMode, entry.getValue());
      }
      this.setupState = new MutableLiveData(byCategory);
   }
}
