package app.ui;

import android.content.SharedPreferences;
import android.text.Editable;
import android.text.method.PasswordTransformationMethod;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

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

/**
 * One listener for several buttons. The action picks the branch, and target must have that
 * branch's type or the cast fails.
 */
public final class ClickHandler implements View.OnClickListener {
    public final int action;
    public final Object target;

    public ClickHandler(int i, Object obj) {
        this.action = i;
        this.target = obj;
    }

    @Override
    public final void onClick(View view) {
        PasswordTransformationMethod method = null;
        Object target = this.target;
        switch (this.action) {
            case 0: {
                PracticeSetupFragment fragment = (PracticeSetupFragment) target;
                int defaultIndex = PracticeSetupFragment.DEFAULT_INDEX;
                o3.e_2.k(fragment, "this$0");
                PracticeSetupViewModel viewModel = (PracticeSetupViewModel) fragment.practiceViewModel.getValue();
                // With options not loaded yet, nothing is saved, but navigation below still
                // happens.
                Options options = (Options) viewModel.source.d();
                if (options != null) {
                    Configuration configuration = viewModel.settings;
                    if (configuration == null) {
                        // The view model must have its configuration set before the save button
                        // can be used.
                        o3.e_2.a0("configuration");
                        throw null;
                    }
                    PracticeSettingsLoader loader = viewModel.dataManager;
                    SharedPreferences preferences = (SharedPreferences) loader.preferencesByConfig.get(configuration);
                    // When no preferences exist for this configuration, nothing is saved or
                    // cached.
                    if (preferences != null) {
                        Iterable kanas = loader.kanaRepository.getKanas(configuration.category);
                        int capacity = i1.a_2.R(g3.d_2.C0(kanas, 10));
                        // The progress map starts with room for at least 16 entries.
                        int initialCapacity = capacity < 16 ? 16 : capacity;
                        LinkedHashMap progress = new LinkedHashMap<>(initialCapacity);
                        Map selection = options.selectionByGroupId;
                        Iterator iterator = kanas.iterator();
                        while (iterator.hasNext()) {
                            Kana kana = (Kana) iterator.next();
                            // 0 for kanas of selected groups, -1 otherwise
                            progress.put(kana.getId(),
                                    o3.e_2.b(selection.get(Integer.valueOf(kana.getGroupId())), Boolean.TRUE) ? 0 : -1);
                        }
                        // clear() drops every stored key first, so groups missing from the
                        // selection lose their old values.
                        SharedPreferences.Editor editor = preferences.edit().clear();
                        for (Map.Entry entry : (Set<Map.Entry>) selection.entrySet()) {
                            int groupId = ((Number) entry.getKey()).intValue();
                            boolean selected = (Boolean) entry.getValue();
                            // Keys look like "group_3" for group id 3.
                            editor.putBoolean("group_" + groupId, selected);
                        }
                        editor.putInt("duration", options.duration.value);
                        editor.putBoolean("shuffle", options.shuffle);
                        editor.putBoolean("guided_learning", options.guidedLearning);
                        for (Map.Entry entry : (Set<Map.Entry>) progress.entrySet()) {
                            int kanaId = ((Number) entry.getKey()).intValue();
                            int level = ((Number) entry.getValue()).intValue();
                            // Levels are stored under the bare id, e.g. kana 12 at key "12".
                            editor.putInt(String.valueOf(kanaId), level);
                        }
                        // apply() writes in the background; the cache below is updated at once, so
                        // readers get the new options and progress immediately.
                        editor.apply();
                        Progress progressData = new Progress(progress);
                        loader.cachedSettings.put(configuration, new f3.c_2(options, progressData));
                    }
                }
                // Navigation runs even when options or preferences were missing and nothing was
                // saved.
                i1.a_2.D(fragment).k(R.id.practiceFragment, null);
                fragment.Z();
                return;
            }
            case 1: {
                QuizFragment fragment = (QuizFragment) target;
                int defaultIndex = QuizFragment.defaultIndex;
                o3.e_2.k(fragment, "this$0");
                fragment.showPauseDialog();
                return;
            }
            case 2: {
                MainFragment fragment = (MainFragment) target;
                int defaultIndex = MainFragment.defaultIndex;
                o3.e_2.k(fragment, "this$0");
                Boolean purchased = (Boolean) ((MainViewModel) fragment.mainViewModel.getValue()).isPurchased.d();
                // An unknown purchase state (null) neither navigates nor opens the store, but Z()
                // still runs.
                if (purchased != null) {
                    if (purchased) {
                        i1.a_2.D(fragment).k(R.id.quizFragment, null);
                    } else {
                        new StoreDialogFragment().e0(fragment.q(), null);
                    }
                }
                fragment.Z();
                return;
            }
            case 3: {
                t2.d_2 delegate = (t2.d_2) target;
                EditText editText = delegate.i;
                // Without an attached field this click does nothing, q() included.
                if (editText != null) {
                    Editable text = editText.getText();
                    if (text != null) {
                        text.clear();
                    }
                    delegate.q();
                }
                return;
            }
            case 4:
                ((t2.j_2) target).u();
                return;
            // Toggles password masking: an already masked field gets a null method and shows its
            // text, any other gets the password method.
            default: {
                t2.t_2 delegate = (t2.t_2) target;
                TextView textView = delegate.f;
                if (textView != null) {
                    // The cursor position is read before the method changes and restored
                    // afterwards, but only when it is valid (not negative).
                    int selectionEnd = textView.getSelectionEnd();
                    TextView current = delegate.f;
                    TextView field;
                    if (current != null && current.getTransformationMethod() instanceof PasswordTransformationMethod) {
                        field = delegate.f;
                    } else {
                        field = delegate.f;
                        method = PasswordTransformationMethod.getInstance();
                    }
                    field.setTransformationMethod(method);
                    if (selectionEnd >= 0) {
                        delegate.f.setSelection(selectionEnd);
                    }
                    delegate.q();
                }
                return;
            }
        }
    }
}
