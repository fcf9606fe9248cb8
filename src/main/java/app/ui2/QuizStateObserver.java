package app.ui2;

import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.activity.OnBackPressedCallback;
import androidx.fragment.app.FragmentManager;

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

        super(1);
        this.index = index;
        this.fragment = fragment;
    }

    @Override
    public final Object invoke (Object p) {

        Unit unit = Unit.INSTANCE;

        switch (this.index) {

            case 0:

                Intrinsics.checkNotNullParameter((OnBackPressedCallback)p, "$this$addCallback");
                final QuizFragment fragment0 = fragment;
                final int defaultIndex = QuizFragment.defaultIndex;
                // Back press opens the pause dialog instead of leaving the quiz.
                fragment0.showPauseDialog();
                return unit;

            case 1:

                AnswerState state = (AnswerState)p;
                // A null state leaves every view as it is.
                if (state == null)
                return unit;

                switch (state) {

                case PENDING:

                    final QuizFragment fragment1 = fragment;

                    QuizBinding binding0 = fragment1.binding;
                    // A missing binding is reported through throwUninitialized before countLabel
                    // is touched.
                    if (binding0 == null)
                        Intrinsics.throwUninitializedPropertyAccessException("binding");

                    final int color1 = BindingAdapters.resolveColor(fragment1.requireContext(), R.attr.colorOnBackground);
                    binding0.questionText.setTextColor(color1);

                    final TextView[] list1 = fragment1.choiceViews;
                    // choiceViews and kanaSource may each be null; only the views that exist are
                    // reset.
                    if (list1 != null) {

                        int index = 0;
                        final int size = list1.length;
                        for (; index < size; index++) {

                            TextView view = list1[index];

                            Drawable drawable1 = BindingAdapters.loadDrawable(R.drawable.bg_multiple_choice, fragment1);
                            view.setBackground(drawable1);

                            final int color5 = BindingAdapters.defaultColor(view);
                            view.setTextColor(color5);
                        }
                    }

                    KanaKeyboardBinding trio = fragment1.keyboardEntryBinding;
                    if (trio != null) {

                        TextView view = trio.inputView;
                        // Clears any horizontal offset so the input starts from its rest position.
                        view.setTranslationX(0.0F);

                        Drawable drawable3 = BindingAdapters.loadDrawable(R.drawable.bg_keyboard_entry_input_default, fragment1);
                        view.setBackground(drawable3);

                        final int color7 = BindingAdapters.defaultColor(view);
                        view.setTextColor(color7);

                        TextView view8 = trio.transliterationView;
                        // The transliteration is shown only in the WRONG state, so it is hidden
                        // again here.
                        view8.setVisibility(View.GONE);
                    }

                    FeedbackAnimator animator = fragment1.animator;
                    if (animator == null)
                        Intrinsics.throwUninitializedPropertyAccessException("animator");

                    animator.forwardSet.start();
                    break;

                case WRONG:

                    final QuizFragment fragment2 = fragment;

                    QuizBinding binding1 = fragment2.binding;
                    if (binding1 == null)
                        Intrinsics.throwUninitializedPropertyAccessException("binding");

                    final int color10 = BindingAdapters.resolveColor(fragment2.requireContext(), R.attr.colorRed);
                    binding1.questionText.setTextColor(color10);

                    final TextView[] list2 = fragment2.choiceViews;
                    if (list2 != null) {

                        // Results are matched to views by position: result i colors
                        // choiceViews[i]. More results than views throws
                        // ArrayIndexOutOfBoundsException.
                        final List list3 = (List) fragment2.getViewModel().choices.getValue();
                        int index3 = 0;
                        if (list3 != null) {

                            Iterator iterator = list3.iterator();
                            while (iterator.hasNext()) {

                                int index3v2 = index3 + 1;
                                // The index turns negative only after more than Integer.MAX_VALUE
                                // items. Then throwCountOverflow is called and null is returned.
                                if (index3 < 0) {
                                    CollectionsKt.throwCountOverflow();
                                    return null;
                                }

                                Choice choice = (Choice) iterator.next();
                                TextView view = list2[index3];

                                int color15;
                                Drawable drawable5;
                                // Selection is checked before isRight: the picked choice is marked
                                // wrong and the expected one is highlighted. Every other choice is
                                // disabled.
                                if (choice.isSelected) {

                                    drawable5 = BindingAdapters.loadDrawable(R.drawable.bg_multiple_choice_wrong, fragment2);
                                    view.setBackground(drawable5);

                                    color15 = BindingAdapters.wrongColor(view);

                                } else if (choice.isRight) {

                                    drawable5 = BindingAdapters.loadDrawable(R.drawable.bg_multiple_choice_expected, fragment2);
                                    view.setBackground(drawable5);

                                    color15 = BindingAdapters.rightColor(view);

                                } else {

                                    drawable5 = BindingAdapters.loadDrawable(R.drawable.bg_multiple_choice_disabled, fragment2);
                                    view.setBackground(drawable5);

                                    color15 = BindingAdapters.disabledColor(fragment2);
                                }

                                view.setTextColor(color15);
                                index3 = index3v2;
                            }
                        }
                    }

                    KanaKeyboardBinding trio9 = fragment2.keyboardEntryBinding;
                    if (trio9 != null) {

                        Drawable drawable8 = BindingAdapters.loadDrawable(R.drawable.bg_keyboard_entry_input_wrong, fragment2);
                        TextView view11 = trio9.inputView;
                        view11.setBackground(drawable8);

                        final int color17 = BindingAdapters.wrongColor(view11);
                        view11.setTextColor(color17);

                        // If there is no current question, the old text stays but is still made
                        // visible.
                        final Quiz.Question question1 = (Quiz.Question) fragment2.getViewModel().currentQuestion.getValue();
                        TextView view13 = trio9.transliterationView;
                        if (question1 != null)
                            view13.setText(question1.getKana().getTransliteration());

                        // Hidden again when the state returns to PENDING.
                        view13.setVisibility(View.VISIBLE);
                    }

                    FeedbackAnimator animator4 = fragment2.animator;
                    if (animator4 == null)
                        Intrinsics.throwUninitializedPropertyAccessException("animator");

                    animator4.wrongSet.start();
                    break;

                case RIGHT:

                    final QuizFragment fragment6 = fragment;

                    QuizBinding binding5 = fragment6.binding;
                    if (binding5 == null)
                        Intrinsics.throwUninitializedPropertyAccessException("binding");

                    final int color28 = BindingAdapters.resolveColor(fragment6.requireContext(), R.attr.colorGreen);
                    binding5.questionText.setTextColor(color28);

                    final TextView[] list7 = fragment6.choiceViews;
                    if (list7 != null) {

                        final Iterable iterable1 = (List) fragment6.getViewModel().choices.getValue();
                        int index6 = 0;

                        if (iterable1 != null) {

                            Iterator iterator4 = iterable1.iterator();
                            while (iterator4.hasNext()) {

                                int index6v2 = index6 + 1;
                                if (index6 < 0) {
                                    CollectionsKt.throwCountOverflow();
                                    return null;
                                }

                                Choice choice11 = (Choice) iterator4.next();
                                TextView view17 = list7[index6];

                                Drawable drawable12;
                                int color32;
                                // On a correct answer only isRight matters; the selection is not
                                // consulted.
                                if (choice11.isRight) {

                                    drawable12 = BindingAdapters.loadDrawable(R.drawable.bg_multiple_choice_right, fragment6);
                                    view17.setBackground(drawable12);

                                    color32 = BindingAdapters.rightColor(view17);

                                } else {

                                    drawable12 = BindingAdapters.loadDrawable(R.drawable.bg_multiple_choice_disabled, fragment6);
                                    view17.setBackground(drawable12);

                                    color32 = BindingAdapters.disabledColor(fragment6);
                                }

                                view17.setTextColor(color32);
                                index6 = index6v2;
                            }
                        }
                    }

                    KanaKeyboardBinding trio13 = fragment6.keyboardEntryBinding;
                    if (trio13 != null) {

                        Drawable drawable14 = BindingAdapters.loadDrawable(R.drawable.bg_keyboard_entry_input_right, fragment6);
                        TextView view21 = trio13.inputView;
                        view21.setBackground(drawable14);

                        final int color34 = BindingAdapters.rightColor(view21);
                        view21.setTextColor(color34);
                    }

                    FeedbackAnimator animator8 = fragment6.animator;
                    if (animator8 == null)
                        Intrinsics.throwUninitializedPropertyAccessException("animator");

                    animator8.bounceSet.start();
                    break;
                }
                return unit;

            default:

                QuizResultHolder holder = (QuizResultHolder)p;
                Quiz.Result result;
                Object object;

                // A holder hands out its value only once, so delivering the same holder again
                // opens no second dialog.
                if (holder.consumed)
                    object = null;
                else {

                    boolean discard0;
                    holder.consumed = (discard0 = true);

                    object = holder.value;
                }

                result = (Quiz.Result) object;
                if (result != null) {

                    QuizFragment.ResultDialog dialog2 = new QuizFragment.ResultDialog();
                    Bundle bundle2 = new Bundle();
                    // The result goes into the arguments under "result", so the dialog gets it
                    // back after it is recreated.
                    bundle2.putParcelable("result", result);
                    dialog2.setArguments(bundle2);

                    FragmentManager manager5 = fragment.getChildFragmentManager();
                    String str6 = null;
                    dialog2.show(manager5, str6);
                }
                return unit;
            }
    }
}
