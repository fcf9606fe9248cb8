/*
 * Handles view clicks by an action code set at construction and casts the stored target to the
 * fragment type that action needs. Action 0 saves the practice setup. It builds per-kana progress
 * for the configuration's category from the selected groups, rewrites that configuration's
 * SharedPreferences, caches the options and progress, then moves to the practice screen and closes
 * the sheet. Action 1 calls showPauseDialog on a QuizFragment. Action 2 moves to the quiz or opens
 * the store, depending on the premium value. Any other code does nothing.
 */
package app.ui;

import android.content.SharedPreferences;
import android.view.View;

import androidx.navigation.fragment.NavHostFragment;

import app.billing.PracticeSettingsLoader;
import app.kana.model.Configuration;
import app.kana.model.Options;
import app.kana.model.Progress;
import app.store.StoreDialogFragment;

import com.draronix.kanalite.domain.Kana;
import com.draronix.kanalite.ui.MainViewModel;
import com.draronix.kanalite.ui.exercise.practice.setup.PracticeSetupViewModel;
import com.draronix.kanalite.ui.exercise.quiz.QuizFragment;
import com.myapps.hiragana.R;

import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.Set;

import kotlin.Pair;
import kotlin.collections.CollectionsKt;
import kotlin.collections.MapsKt;
import kotlin.jvm.internal.Intrinsics;

public final class ClickHandler implements View.OnClickListener {
    /**
     * Picks the branch in onClick. target must be the type that branch casts to, or the cast
     * throws ClassCastException.
     */
    public final int action;
    public final Object target;

    public ClickHandler(int action, Object target) {
        this.action = action;
        this.target = target;
    }

    @Override
    public final void onClick(View view) {
        Object target = this.target;
        switch (this.action) {
            case 0: {
                PracticeSetupFragment fragment = (PracticeSetupFragment) target;
                Intrinsics.checkNotNullParameter(fragment, "this$0");
                PracticeSetupViewModel viewModel = (PracticeSetupViewModel) fragment.setupViewModel.getValue();
                Options options = (Options) viewModel.source.getValue();
                // With no options, nothing is saved, but the navigation and dismiss below still
                // run.
                if (options != null) {
                    Configuration configuration = viewModel.configuration;
                    if (configuration == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("configuration");
                        throw null;
                    }
                    PracticeSettingsLoader loader = viewModel.settingsLoader;
                    // Saving happens only for configurations that have a preferences entry in the
                    // loader; for any other configuration this whole block is skipped.
                    SharedPreferences preferences = (SharedPreferences) loader.preferencesByConfig.get(configuration);
                    if (preferences != null) {
                        Iterable kanas = loader.kanaRepository.getKanaByCategory(configuration.category);
                        // The size comes from the kana count, or 10 if the iterable's size is
                        // unknown. It is then raised to at least 16, so a small category such as 5
                        // kana still starts at 16.
                        int capacity = MapsKt.mapCapacity(CollectionsKt.collectionSizeOrDefault(kanas, 10));
                        int initialCapacity = capacity < 16 ? 16 : capacity;
                        LinkedHashMap progress = new LinkedHashMap<>(initialCapacity);
                        Map selection = options.selectionByGroupId;
                        Iterator iterator = kanas.iterator();
                        while (iterator.hasNext()) {
                            Kana kana = (Kana) iterator.next();
                            // 0 for kanas of selected groups, -1 otherwise
                            progress.put(kana.getId(),
                                    Intrinsics.areEqual(selection.get(Integer.valueOf(kana.getGroupId())), Boolean.TRUE) ? 0 : -1);
                        }
                        // clear() removes every old key first, so groups or kana left out of this
                        // save do not remain.
                        SharedPreferences.Editor editor = preferences.edit().clear();
                        for (Map.Entry entry : (Set<Map.Entry>) selection.entrySet()) {
                            int groupId = ((Number) entry.getKey()).intValue();
                            boolean selected = (Boolean) entry.getValue();
                            // Each group is stored under "group_" plus its id, for example group_3
                            // for id 3.
                            editor.putBoolean("group_" + groupId, selected);
                        }
                        editor.putInt("duration", options.duration.id);
                        editor.putBoolean("shuffle", options.shuffle);
                        editor.putBoolean("guided_learning", options.guidedLearning);
                        for (Map.Entry entry : (Set<Map.Entry>) progress.entrySet()) {
                            int kanaId = ((Number) entry.getKey()).intValue();
                            int level = ((Number) entry.getValue()).intValue();
                            // Each kana level uses the bare kana id as its key, for example "12".
                            // These keys sit in the same file as the group_, duration, shuffle and
                            // guided_learning keys.
                            editor.putInt(String.valueOf(kanaId), level);
                        }
                        // apply() writes to disk in the background, while the in-memory cache
                        // below is updated right away.
                        editor.apply();
                        Progress progressData = new Progress(progress);
                        // Replaces any earlier cached pair for this configuration, so later reads
                        // see the options just saved.
                        loader.settingsByConfig.put(configuration, new Pair(options, progressData));
                    }
                }
                NavHostFragment.findNavController(fragment).navigate(R.id.practiceFragment, null);
                fragment.dismiss();
                return;
            }
            case 1: {
                QuizFragment fragment = (QuizFragment) target;
                Intrinsics.checkNotNullParameter(fragment, "this$0");
                fragment.showPauseDialog();
                return;
            }
            case 2: {
                QuizSetupFragment fragment = (QuizSetupFragment) target;
                int defaultIndex = QuizSetupFragment.defaultIndex;
                Intrinsics.checkNotNullParameter(fragment, "this$0");
                Boolean purchased = (Boolean) ((MainViewModel) fragment.mainViewModel.getValue()).premium.getValue();
                // An unknown purchase state (null) neither navigates nor opens the store, but dismiss()
                // still runs.
                if (purchased != null) {
                    if (purchased) {
                        NavHostFragment.findNavController(fragment).navigate(R.id.quizFragment, null);
                    } else {
                        new StoreDialogFragment().show(fragment.getParentFragmentManager(), null);
                    }
                }
                // dismiss() runs whatever the premium value is, after any navigation or store
                // dialog.
                fragment.dismiss();
                return;
            }
        }
    }
}
