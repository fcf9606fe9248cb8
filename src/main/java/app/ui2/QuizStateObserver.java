/*
 * Kotlin Function1 whose invoke casts its single argument to the type its index expects and then
 * acts on the captured QuizFragment. For an answer state it restyles the question text, each
 * existing choice view and the keyboard entry, then starts one animator set: forwardSet for
 * PENDING, wrongSet for WRONG and bounceSet for RIGHT. A result holder is read at most once, and
 * its first unconsumed result opens a ResultDialog.
 */
package app.ui2;

import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.activity.OnBackPressedCallback;

import app.animation.FeedbackAnimator;
import app.databinding.QuizBinding;
import app.databinding.KanaKeyboardBinding;
import app.kana.model.AnswerState;
import app.kana.model.Choice;
import app.sheet.QuizResultHolder;
import app.util.BindingAdapters;

import com.draronix.kanalite.domain.Quiz;
import com.draronix.kanalite.ui.exercise.quiz.QuizFragment;
import com.myapps.hiragana.R;

import java.util.Iterator;
import java.util.List;

import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

/**
 * One class serves three callbacks, chosen by index. 0 handles back presses, 1 handles answer
 * states, and any other index handles result events. Each returns Unit.INSTANCE, except on a
 * count overflow.
 */
public final class QuizStateObserver extends Lambda implements Function1 {

    public final int index;
    public final QuizFragment fragment;

    public QuizStateObserver(QuizFragment fragment, int index) {

        // Arity 1 matches the single parameter that invoke takes.
        super(1);
        this.index = index;
        this.fragment = fragment;
    }

    @Override
    public final Object invoke (Object p) {

        // Unit.INSTANCE is returned from every path except the two overflow branches.
        Unit unit = Unit.INSTANCE;

        // An argument of the wrong type for the index throws ClassCastException at the cast in
        // that branch.
        switch (this.index) {

            case 0:

                // Only checks the callback is non-null; the callback is otherwise unused.
                Intrinsics.checkNotNullParameter((OnBackPressedCallback)p, "$this$addCallback");
                fragment.showPauseDialog();
                // showPauseDialog runs on every back press this callback receives.
                return unit;

            case 1:

                AnswerState state = (AnswerState)p;
                // A null state changes nothing and still returns Unit.
                if (state == null)
                return unit;

                // There is no default case, so an enum constant not listed here also returns Unit
                // with no change.
                switch (state) {

                case PENDING:

                    final QuizFragment pendingFragment = fragment;

                    QuizBinding pendingBinding = pendingFragment.binding;
                    // A missing binding is reported through throwUninitialized before questionText
                    // is touched.
                    if (pendingBinding == null)
                        Intrinsics.throwUninitializedPropertyAccessException("binding");

                    // colorOnBackground is resolved from the current theme, replacing a red or
                    // green question color left by WRONG or RIGHT.
                    final int pendingQuestionColor = BindingAdapters.resolveColor(pendingFragment.requireContext(), R.attr.colorOnBackground);
                    pendingBinding.questionText.setTextColor(pendingQuestionColor);

                    final TextView[] pendingChoiceViews = pendingFragment.choiceViews;
                    // choiceViews and keyboardEntryBinding may each be null; only the views that exist are
                    // reset.
                    if (pendingChoiceViews != null) {

                        int index = 0;
                        final int size = pendingChoiceViews.length;
                        // Every choice view gets the neutral background and default text color,
                        // whatever feedback style it had before.
                        for (; index < size; index++) {

                            TextView view = pendingChoiceViews[index];

                            // The drawable is loaded again for each view rather than shared
                            // between them.
                            Drawable background = BindingAdapters.loadDrawable(R.drawable.bg_multiple_choice, pendingFragment);
                            view.setBackground(background);

                            final int textColor = BindingAdapters.defaultColor(view);
                            view.setTextColor(textColor);
                        }
                    }

                    KanaKeyboardBinding pendingEntryBinding = pendingFragment.keyboardEntryBinding;
                    if (pendingEntryBinding != null) {

                        TextView view = pendingEntryBinding.inputView;
                        // Clears any horizontal offset left on the input view.
                        view.setTranslationX(0.0F);

                        Drawable background = BindingAdapters.loadDrawable(R.drawable.bg_keyboard_entry_input_default, pendingFragment);
                        view.setBackground(background);

                        final int textColor = BindingAdapters.defaultColor(view);
                        view.setTextColor(textColor);

                        TextView transliterationView = pendingEntryBinding.transliterationView;
                        // GONE removes the transliteration from layout, not just from sight.
                        transliterationView.setVisibility(View.GONE);
                    }

                    FeedbackAnimator pendingAnimator = pendingFragment.animator;
                    if (pendingAnimator == null)
                        Intrinsics.throwUninitializedPropertyAccessException("animator");

                    // forwardSet starts only after all views are reset.
                    pendingAnimator.forwardSet.start();
                    break;

                case WRONG:

                    final QuizFragment wrongFragment = fragment;

                    QuizBinding wrongBinding = wrongFragment.binding;
                    if (wrongBinding == null)
                        Intrinsics.throwUninitializedPropertyAccessException("binding");

                    // colorRed is resolved from the current theme, so its shade follows the theme.
                    final int wrongQuestionColor = BindingAdapters.resolveColor(wrongFragment.requireContext(), R.attr.colorRed);
                    wrongBinding.questionText.setTextColor(wrongQuestionColor);

                    final TextView[] wrongChoiceViews = wrongFragment.choiceViews;
                    if (wrongChoiceViews != null) {

                        // Choices from the view model are paired with choiceViews by position.
                        final List choices = (List) wrongFragment.getViewModel().choices.getValue();
                        int position = 0;
                        if (choices != null) {

                            Iterator iterator = choices.iterator();
                            while (iterator.hasNext()) {

                                int nextPosition = position + 1;
                                // position goes negative only after an int wraparound, and
                                // throwCountOverflow then throws, so the null return is not
                                // reached in normal runs.
                                if (position < 0) {
                                    CollectionsKt.throwCountOverflow();
                                    return null;
                                }

                                Choice choice = (Choice) iterator.next();
                                // Example: with three views, choices 0 to 2 go to views 0 to 2,
                                // and a fourth choice throws ArrayIndexOutOfBoundsException.
                                TextView view = wrongChoiceViews[position];

                                int textColor;
                                Drawable background;
                                // isSelected is tested first, so the picked choice is styled wrong
                                // even if it is also marked right, and a choice with neither flag
                                // is disabled. Example: choices [picked, right, other] become
                                // wrong, expected and disabled.
                                if (choice.isSelected) {

                                    background = BindingAdapters.loadDrawable(R.drawable.bg_multiple_choice_wrong, wrongFragment);
                                    view.setBackground(background);

                                    textColor = BindingAdapters.wrongColor(view);

                                } else if (choice.isRight) {

                                    background = BindingAdapters.loadDrawable(R.drawable.bg_multiple_choice_expected, wrongFragment);
                                    view.setBackground(background);

                                    textColor = BindingAdapters.rightColor(view);

                                } else {

                                    background = BindingAdapters.loadDrawable(R.drawable.bg_multiple_choice_disabled, wrongFragment);
                                    view.setBackground(background);

                                    // The disabled color is taken from the fragment, while the
                                    // other colors come from the view.
                                    textColor = BindingAdapters.disabledColor(wrongFragment);
                                }

                                view.setTextColor(textColor);
                                position = nextPosition;
                            }
                        }
                    }

                    KanaKeyboardBinding wrongEntryBinding = wrongFragment.keyboardEntryBinding;
                    if (wrongEntryBinding != null) {

                        // Unlike PENDING, this branch does not reset translationX on the input
                        // view.
                        Drawable background = BindingAdapters.loadDrawable(R.drawable.bg_keyboard_entry_input_wrong, wrongFragment);
                        TextView inputView = wrongEntryBinding.inputView;
                        inputView.setBackground(background);

                        final int textColor = BindingAdapters.wrongColor(inputView);
                        inputView.setTextColor(textColor);

                        // Without a current question, the old transliteration text stays but is
                        // still made visible.
                        final Quiz.Question question = (Quiz.Question) wrongFragment.getViewModel().currentQuestion.getValue();
                        TextView transliterationView = wrongEntryBinding.transliterationView;
                        if (question != null)
                            transliterationView.setText(question.getKana().getTransliteration());

                        // Hidden again when the state returns to PENDING.
                        transliterationView.setVisibility(View.VISIBLE);
                    }

                    FeedbackAnimator wrongAnimator = wrongFragment.animator;
                    if (wrongAnimator == null)
                        Intrinsics.throwUninitializedPropertyAccessException("animator");

                    wrongAnimator.wrongSet.start();
                    break;

                case RIGHT:

                    final QuizFragment rightFragment = fragment;

                    QuizBinding rightBinding = rightFragment.binding;
                    if (rightBinding == null)
                        Intrinsics.throwUninitializedPropertyAccessException("binding");

                    // The question text stays green until the next PENDING resets it to
                    // colorOnBackground.
                    final int rightQuestionColor = BindingAdapters.resolveColor(rightFragment.requireContext(), R.attr.colorGreen);
                    rightBinding.questionText.setTextColor(rightQuestionColor);

                    final TextView[] rightChoiceViews = rightFragment.choiceViews;
                    if (rightChoiceViews != null) {

                        // Same position pairing as in WRONG, so choices must not outnumber the
                        // choice views.
                        final Iterable choices = (List) rightFragment.getViewModel().choices.getValue();
                        int position = 0;

                        if (choices != null) {

                            Iterator iterator = choices.iterator();
                            while (iterator.hasNext()) {

                                int nextPosition = position + 1;
                                if (position < 0) {
                                    CollectionsKt.throwCountOverflow();
                                    return null;
                                }

                                Choice choice = (Choice) iterator.next();
                                TextView view = rightChoiceViews[position];

                                Drawable background;
                                int textColor;
                                // Only isRight matters here; selection is ignored, so each choice
                                // marked right gets the right style.
                                if (choice.isRight) {

                                    background = BindingAdapters.loadDrawable(R.drawable.bg_multiple_choice_right, rightFragment);
                                    view.setBackground(background);

                                    textColor = BindingAdapters.rightColor(view);

                                } else {

                                    background = BindingAdapters.loadDrawable(R.drawable.bg_multiple_choice_disabled, rightFragment);
                                    view.setBackground(background);

                                    textColor = BindingAdapters.disabledColor(rightFragment);
                                }

                                view.setTextColor(textColor);
                                position = nextPosition;
                            }
                        }
                    }

                    KanaKeyboardBinding rightEntryBinding = rightFragment.keyboardEntryBinding;
                    // The transliteration view is not touched in this branch.
                    if (rightEntryBinding != null) {

                        Drawable background = BindingAdapters.loadDrawable(R.drawable.bg_keyboard_entry_input_right, rightFragment);
                        TextView inputView = rightEntryBinding.inputView;
                        inputView.setBackground(background);

                        final int textColor = BindingAdapters.rightColor(inputView);
                        inputView.setTextColor(textColor);
                    }

                    FeedbackAnimator rightAnimator = rightFragment.animator;
                    if (rightAnimator == null)
                        Intrinsics.throwUninitializedPropertyAccessException("animator");

                    // bounceSet starts once for each RIGHT state delivered.
                    rightAnimator.bounceSet.start();
                    break;
                }
                return unit;

            default:

                QuizResultHolder holder = (QuizResultHolder)p;
                Quiz.Result result;
                Object value;

                // Only the first invoke on a holder sees its value; later calls find consumed set
                // and show nothing, so one result opens one dialog.
                if (holder.consumed)
                    value = null;
                else {

                    holder.consumed = true;

                    value = holder.value;
                }

                // A non-Result value throws ClassCastException here.
                result = (Quiz.Result) value;
                // A null value, whether already consumed or never set, skips the dialog.
                if (result != null) {

                    // A new ResultDialog is built for each result rather than reused.
                    QuizFragment.ResultDialog dialog = new QuizFragment.ResultDialog();
                    Bundle arguments = new Bundle();
                    // The result reaches the dialog as the parcelable argument under the key
                    // "result".
                    arguments.putParcelable("result", result);
                    dialog.setArguments(arguments);

                    // Shown on the child fragment manager with no tag.
                    dialog.show(fragment.getChildFragmentManager(), null);
                }
                return unit;
            }
    }
}
