/*
 * Holds the home screen's LiveData: the kana lists per category, the practice settings and quiz
 * performance maps as their loaders hold them, and a transliteration flag that starts true.
 * Playing a kana is passed to the sound player. The kana map is built once in the constructor, in
 * the repository's category order.
 */
package com.draronix.kanalite.ui.home;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.MutableLiveData;

import com.draronix.kanalite.domain.Kana;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

import app.billing.KanaRepository;
import app.billing.PracticeSettingsLoader;
import app.billing.PerformanceStore;
import app.billing.SoundPlayer;

import app.kana.model.Category;

import app.sheet.KanaPlayer;

public final class HomeViewModel extends ViewModel implements KanaPlayer {
   public final SoundPlayer soundPlayer;
   public final MutableLiveData kanaMap;
   public final MutableLiveData practiceData;
   public final MutableLiveData quizData;
   public final MutableLiveData transliterationVisible;

   public HomeViewModel(KanaRepository kanaRepository, PracticeSettingsLoader settingsLoader, PerformanceStore performanceStore, SoundPlayer soundPlayer) {
      super();
      this.soundPlayer = soundPlayer;
      this.kanaMap = new MutableLiveData();
      this.practiceData = new MutableLiveData(settingsLoader.settingsByConfig);
      this.quizData = new MutableLiveData(performanceStore.performanceByConfig);
      this.transliterationVisible = new MutableLiveData();
      this.transliterationVisible.setValue(Boolean.TRUE);
      Map map = new LinkedHashMap<>();
      for (Map.Entry entry : (Set<Map.Entry>) kanaRepository.kanaByCategory.entrySet()) {
         Category category = (Category) entry.getKey();
         List kanaList = (List) entry.getValue();
         if (category == Category.BASIC) {
            // The copy leaves the repository's own list unchanged while blanks are inserted into
            // the copy.
            ArrayList withPlaceholders = new ArrayList(kanaList);
            kanaList = withPlaceholders;
            // Empty entries inserted at fixed grid positions
            int[] positions = {36, 38, 46, 47, 48};
            // The inserts run in ascending order, so each index is its final position: after the
            // add at 36 the old item there moves to 37, the add at 38 lands where intended, and
            // the blanks end up at exactly 36, 38, 46, 47 and 48. The last add needs 48 items
            // already present, so the basic list must hold at least 44 kana, or add throws
            // IndexOutOfBoundsException.
            for (int index = 0; index < positions.length; index++) {
               withPlaceholders.add(positions[index], new Kana(-1, "", "", Category.BASIC, 0));
            }
         }

         map.put(category, kanaList);
      }

      this.kanaMap.setValue(map);
   }

   @Override
   public final void playKana(Kana kana) {
      this.soundPlayer.play(kana);
   }
}
