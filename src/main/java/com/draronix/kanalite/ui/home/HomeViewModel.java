package com.draronix.kanalite.ui.home;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.m0_2;

import com.draronix.kanalite.domain.Kana;

import collections.CollectionsKt;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

import app.billing.KanaRepository;
import app.billing.PracticeSettingsLoader;
import app.billing.ProgressStore;
import app.billing.SoundPlayer;

import app.kana.model.Category;

import kanalist.Choice;

public final class HomeViewModel extends ViewModel implements Choice {
   public final SoundPlayer audioManager;
   public final m0_2 kanaMap;
   public final m0_2 practiceData;
   public final m0_2 quizData;
   public final m0_2 loading;

   public HomeViewModel(KanaRepository kanaRepository, PracticeSettingsLoader practiceDataManager, ProgressStore quizDataManager, SoundPlayer audioManager) {
      super();
      this.audioManager = audioManager;
      this.kanaMap = new m0_2();
      this.practiceData = new m0_2(practiceDataManager.practiceData);
      this.quizData = new m0_2(quizDataManager.quizData);
      this.loading = new m0_2();
      this.loading.j(Boolean.TRUE);
      // LinkedHashMap keeps the repository's category order.
      Map map = new LinkedHashMap<>();
      for (Map.Entry entry : (Set<Map.Entry>) kanaRepository.kanaByCategory.entrySet()) {
         Category category = (Category) entry.getKey();
         List kanaList = (List) entry.getValue();
         if (category == Category.BASIC) {
            ArrayList withPlaceholders = CollectionsKt.U0(kanaList);
            kanaList = withPlaceholders;
            // Empty entries inserted at fixed grid positions
            int[] positions = {36, 38, 46, 47, 48};
            // Positions are applied in ascending order, so each index already counts the earlier
            // placeholders. The final insert at 48 comes after 4 others, so BASIC needs at least
            // 44 kana or add throws.
            for (int index = 0; index < 5; index++) {
               int position = positions[index];
               // Each slot gets its own placeholder with id -1 and empty strings.
               withPlaceholders.add(position, new Kana(-1, "", "", Category.BASIC, 0));
            }
         }

         map.put(category, kanaList);
      }

      this.kanaMap.j(map);
   }

   @Override
   public final void playKana(Kana kana) {
      this.audioManager.play(kana);
   }
}
