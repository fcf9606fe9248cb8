/*
 * Observer callback shared by three screens: index chooses the branch and target is the fragment
 * it acts on. For practice it restyles the question, choice buttons and keyboard entry to match
 * the answer state and starts the matching animation. For practice setup it stores the new
 * configuration in the setup view model and rebuilds the group chip list. For home it moves the
 * pager to the configuration's category. Each branch returns Unit, as a Function1 observer must.
 */
package app.model;

import android.graphics.drawable.Drawable;
import android.view.View;
import android.widget.TextView;

import androidx.viewpager2.widget.ViewPager2;

import app.animation.FeedbackAnimator;
import app.databinding.KanaKeyboardBinding;
import app.databinding.ToolbarProgressBinding;
import app.kana.model.AnswerState;
import app.kana.model.Choice;
import app.kana.model.Configuration;
import app.kana.model.Task;
import app.ui.Group;
import app.ui.PracticeSetupFragment;
import app.util.BindingAdapters;

import com.draronix.kanalite.domain.Kana;
import com.draronix.kanalite.ui.exercise.practice.PracticeFragment;
import com.draronix.kanalite.ui.exercise.practice.PracticeViewModel;
import com.draronix.kanalite.ui.exercise.practice.setup.PracticeSetupViewModel;
import com.draronix.kanalite.ui.home.HomeFragment;
import com.myapps.hiragana.R;

import java.util.ArrayList;
import java.util.List;

import kotlin.Pair;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

/**
 * One class serves several observers, chosen by index: 1 the practice answer state, 2 the
 * configuration of the practice setup, 4 the configuration of the home screen.
 */
public final class Callback extends Lambda implements Function1 {
    /**
     * Chooses the branch in invoke; target is cast to the fragment type that branch expects, so a
     * mismatched index and target throws ClassCastException.
     */
    public final int index;
    public final Object target;

    public Callback(int index, Object target) {
        // Arity 1 for the Kotlin Lambda base, matching the single observed value.
        super(1);
        this.index = index;
        this.target = target;
    }

    @Override
    public final Object invoke(Object value) {
        switch (this.index) {
            case 1: {
                PracticeFragment fragment = (PracticeFragment) target;
                AnswerState state = (AnswerState) value;
                // A null state leaves the screen as it is.
                if (state == null) {
                    return Unit.INSTANCE;
                }
                PracticeViewModel viewModel = fragment.getPracticeViewModel();
                ToolbarProgressBinding binding = fragment.binding;
                FeedbackAnimator animator = fragment.animator;
                if (binding == null) {
                    // Throws when binding was never assigned, so this branch can only run after
                    // the fragment has set up its views.
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                }
                if (animator == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("animator");
                }
                TextView[] choiceViews = fragment.choiceViews;
                KanaKeyboardBinding keyboardEntryBinding = fragment.keyboardEntryBinding;
                // Choices and task are read from the view model at call time and may be null; each
                // use below is guarded.
                List choices = (List) viewModel.answerList.getValue();
                Task task = (Task) viewModel.currentTask.getValue();
                switch (state) {
                    case PENDING:
                        // Pending resets everything to its neutral look: default question color,
                        // default choice backgrounds, the input moved back to zero offset and the
                        // transliteration hidden.
                        binding.questionText.setTextColor(BindingAdapters.resolveColor(fragment.requireContext(), R.attr.colorOnBackground));
                        // Either set of input views may be null, so each is styled only when it is
                        // present.
                        if (choiceViews != null) {
                            for (TextView view : choiceViews) {
                                view.setBackground(BindingAdapters.loadDrawable(R.drawable.bg_multiple_choice, fragment));
                                view.setTextColor(BindingAdapters.defaultColor(view));
                            }
                        }
                        if (keyboardEntryBinding != null) {
                            keyboardEntryBinding.inputView.setTranslationX(0.0F);
                            keyboardEntryBinding.inputView.setBackground(BindingAdapters.loadDrawable(R.drawable.bg_keyboard_entry_input_default, fragment));
                            keyboardEntryBinding.inputView.setTextColor(BindingAdapters.defaultColor(keyboardEntryBinding.inputView));
                            keyboardEntryBinding.transliterationView.setVisibility(View.GONE);
                        }
                        animator.forwardSet.start();
                        break;
                    case RIGHT:
                        binding.questionText.setTextColor(BindingAdapters.resolveColor(fragment.requireContext(), R.attr.colorGreen));
                        if (choiceViews != null && choices != null) {
                            // choiceViews is indexed by the position in choices, so it must have
                            // at least as many entries as choices. The right choice gets the right
                            // style and every other one is disabled.
                            for (int i = 0; i < choices.size(); i++) {
                                boolean right = ((Choice) choices.get(i)).isRight;
                                choiceViews[i].setBackground(BindingAdapters.loadDrawable(right ? R.drawable.bg_multiple_choice_right : R.drawable.bg_multiple_choice_disabled, fragment));
                                choiceViews[i].setTextColor(right ? BindingAdapters.rightColor(choiceViews[i]) : BindingAdapters.disabledColor(fragment));
                            }
                        }
                        if (keyboardEntryBinding != null) {
                            keyboardEntryBinding.inputView.setBackground(BindingAdapters.loadDrawable(R.drawable.bg_keyboard_entry_input_right, fragment));
                            keyboardEntryBinding.inputView.setTextColor(BindingAdapters.rightColor(keyboardEntryBinding.inputView));
                        }
                        // The star of the level just reached bounces.
                        if (task != null && task.pointCount > 0) {
                            // A task with pointCount 3 selects star index 2; with pointCount 0 the
                            // previous selectedIndex is kept.
                            animator.selectedIndex = task.pointCount - 1;
                        }
                        animator.bounceSet.start();
                        break;
                    case WRONG:
                        binding.questionText.setTextColor(BindingAdapters.resolveColor(fragment.requireContext(), R.attr.colorRed));
                        if (choiceViews != null && choices != null) {
                            for (int i = 0; i < choices.size(); i++) {
                                Choice choice = (Choice) choices.get(i);
                                Drawable background;
                                int color;
                                // isSelected is checked before isRight, so the tapped choice
                                // always shows as wrong even if flagged right, the untapped right
                                // choice shows as expected, and the rest are disabled.
                                if (choice.isSelected) {
                                    background = BindingAdapters.loadDrawable(R.drawable.bg_multiple_choice_wrong, fragment);
                                    color = BindingAdapters.wrongColor(choiceViews[i]);
                                } else if (choice.isRight) {
                                    background = BindingAdapters.loadDrawable(R.drawable.bg_multiple_choice_expected, fragment);
                                    color = BindingAdapters.rightColor(choiceViews[i]);
                                } else {
                                    background = BindingAdapters.loadDrawable(R.drawable.bg_multiple_choice_disabled, fragment);
                                    color = BindingAdapters.disabledColor(fragment);
                                }
                                choiceViews[i].setBackground(background);
                                choiceViews[i].setTextColor(color);
                            }
                        }
                        if (keyboardEntryBinding != null) {
                            keyboardEntryBinding.inputView.setBackground(BindingAdapters.loadDrawable(R.drawable.bg_keyboard_entry_input_wrong, fragment));
                            keyboardEntryBinding.inputView.setTextColor(BindingAdapters.wrongColor(keyboardEntryBinding.inputView));
                            if (task != null) {
                                // Shows the task's transliteration under the input; with no task
                                // the old text stays but is still made visible.
                                keyboardEntryBinding.transliterationView.setText(task.kana.getTransliteration());
                            }
                            keyboardEntryBinding.transliterationView.setVisibility(View.VISIBLE);
                        }
                        animator.wrongSet.start();
                        break;
                }
                return Unit.INSTANCE;
            }
            case 2: {
                PracticeSetupFragment fragment = (PracticeSetupFragment) target;
                Configuration configuration = (Configuration) value;
                PracticeSetupViewModel viewModel = (PracticeSetupViewModel) fragment.setupViewModel.getValue();
                viewModel.configuration = configuration;
                // The configuration must be a key of settingsByConfig, because the Pair is read
                // without a null check; its first element becomes the source value.
                viewModel.source.setValue(((Pair) viewModel.settingsLoader.settingsByConfig.get(configuration)).getFirst());
                // "Select all" first, then one chip per group, labelled with the group's kana.
                List kanaList = viewModel.settingsLoader.kanaRepository.getKanaByCategory(configuration.category);
                ArrayList items = new ArrayList();
                items.add("select_all_button");
                // Builds groupCount + 1 items: with groupCount 3 the list is the select-all marker
                // followed by groups 0, 1 and 2. Each label joins the literals of the kana whose
                // group id matches, in repository order, and a group with no kana gets an empty
                // label.
                for (int groupId = 0; groupId < configuration.category.groupCount; groupId++) {
                    StringBuilder label = new StringBuilder();
                    for (Object kana : kanaList) {
                        if (((Kana) kana).getGroupId() == groupId) {
                            label.append(((Kana) kana).getLiteral());
                        }
                    }
                    items.add(new Group(label.toString(), groupId));
                }
                // The whole list is replaced, so the adapter is told that the full data set
                // changed.
                fragment.groupAdapter.items = items;
                fragment.groupAdapter.notifyDataSetChanged();
                return Unit.INSTANCE;
            }
            default: {
                HomeFragment fragment = (HomeFragment) target;
                // The category's ordinal is used as the page, so the pager's pages must follow
                // Category declaration order.
                int page = ((Configuration) value).category.ordinal();
                ViewPager2 pager = fragment.binding.viewPager;
                // Moves only when the page differs, and without smooth scrolling, so an update for
                // the category already shown leaves the pager untouched.
                if (pager.getCurrentItem() != page) {
                    pager.setCurrentItem(page, false);
                }
                return Unit.INSTANCE;
            }
        }
    }
}
