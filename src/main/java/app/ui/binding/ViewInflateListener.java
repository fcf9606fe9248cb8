package app.ui.binding;

import android.view.View;
import android.view.ViewStub;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.ConstraintSet;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.ViewStubProxy;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.LifecycleOwner;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.draronix.kanalite.domain.Quiz;
import com.draronix.kanalite.ui.exercise.practice.PracticeFragment;
import com.draronix.kanalite.ui.exercise.quiz.MistakeAdapter;
import com.draronix.kanalite.ui.exercise.quiz.QuizFragment;
import com.draronix.kanalite.ui.exercise.quiz.QuizViewModel;
import com.myapps.hiragana.R;

import java.util.List;

import app.databinding.KanaKeyboardBinding;
import app.databinding.MultipleChoiceBinding;
import app.databinding.ListHeaderBinding;
import app.databinding.QuizBinding;
import app.databinding.AbstractQuizResultBinding;
import app.databinding.ToolbarProgressBinding;

import app.kana.model.InputMode;
import app.kana.model.FailResult;
import app.kana.model.PassResult;

import app.sheet.SpacingDecoration;

import kotlin.jvm.internal.Intrinsics;

/**
 * Sets up a view once its stub inflates. Kind 0 handles the practice header, 1 the quiz header,
 * and any other kind the quiz result dialog.
 */
public final class ViewInflateListener implements ViewStub.OnInflateListener {
	public final int kind;
	public final ViewStubProxy target;
	public final Object payload;
	public final Fragment owner;
	public final ViewDataBinding binding;

	public ViewInflateListener(ViewStubProxy target, Object payload, Fragment owner, ViewDataBinding binding, int kind) {
		this.kind = kind;
		this.target = target;
		this.payload = payload;
		this.owner = owner;
		this.binding = binding;
	}

	@Override
	public final void onInflate(ViewStub stub, View view) {
		int id, set_for_fragment, set_for_fragment_dialog;
		ConstraintLayout response_item_animator;
		switch(this.kind) {
			default:
				AbstractQuizResultBinding set = (AbstractQuizResultBinding)this.binding;
				QuizFragment.ResultDialog dialog = (QuizFragment.ResultDialog)this.owner;
				Quiz.Result r = (Quiz.Result)this.payload;
				int defaultSlot = QuizFragment.ResultDialog.defaultSlot;
				ViewStubProxy toSet = this.target;
				Intrinsics.checkNotNullParameter(toSet, "$this_apply");
				Intrinsics.checkNotNullParameter(r, "$result");
				Intrinsics.checkNotNullParameter(dialog, "this$0");
				Intrinsics.checkNotNullParameter(set, "$this_apply$1");
				ViewDataBinding inflated = toSet.getBinding();
				// With no binding in toSet.b, only the constraint changes below are applied.
				if(inflated != null) {
					inflated.setVariable(9, r);
					// Only a failed result lists mistakes; the adapter receives its items before
					// it is attached to the list.
					if(r instanceof FailResult) {
						ListHeaderBinding listBinding = (ListHeaderBinding)inflated;
						QuizViewModel viewModel = (QuizViewModel)dialog.quizViewModel.getValue();
						LifecycleOwner fragment_1 = dialog.getViewLifecycleOwner();
						MistakeAdapter adapter = new MistakeAdapter(viewModel, fragment_1);
						List items = ((FailResult)r).mistakes;
						Intrinsics.checkNotNullParameter(items, "items");
						adapter.items = items;
						adapter.notifyDataSetChanged();
						RecyclerView recyclerView = listBinding.recyclerView;
						recyclerView.setAdapter(adapter);
						recyclerView.getContext();
						recyclerView.setLayoutManager(new LinearLayoutManager(recyclerView.getContext(), RecyclerView.HORIZONTAL, false));
						// Rows are spaced by R.dimen.spacing_small.
						id = dialog.getResources().getDimensionPixelSize(R.dimen.spacing_small);
						recyclerView.addItemDecoration(new SpacingDecoration(id));
					}
				}

				// statsFlow is the repeat and done row: its top goes under the inflated view's bottom.
				ConstraintSet resultSet = new ConstraintSet();
				ConstraintLayout layout = set.rootLayout;
				resultSet.clone(layout);
				resultSet.connect(set.actionFlow.getId(), 3, view.getId(), 4);
				// A pass result is also connected to both guidelines; a fail result is connected
				// only to the button row.
				if(r instanceof PassResult) {
					resultSet.connect(view.getId(), 6, set.guidelineStart.getId(), 6);
					resultSet.connect(view.getId(), 7, set.guidelineEnd.getId(), 7);
				}

				resultSet.applyTo(layout);
				layout.setConstraintSet(null);
				layout.requestLayout();

				return;
			case 1:
				QuizBinding root_1 = (QuizBinding)this.binding;
				QuizFragment quizFragment = (QuizFragment)this.owner;
				InputMode mode_1 = (InputMode)this.payload;
				set_for_fragment = QuizFragment.defaultIndex;
				ViewStubProxy toSet_1 = this.target;
				Intrinsics.checkNotNullParameter(toSet_1, "$this_apply");
				Intrinsics.checkNotNullParameter(mode_1, "$inputMode");
				Intrinsics.checkNotNullParameter(quizFragment, "this$0");
				Intrinsics.checkNotNullParameter(root_1, "$this_apply$1");
				ViewDataBinding inflated_1 = toSet_1.getBinding();
				if(inflated_1 != null) {
					// Ordinal 0 gets the four-choice keyboard and 1 gets the question views; any
					// other mode gets only the view model and lifecycle owner bound below.
					set_for_fragment_dialog = mode_1.ordinal();
					if(set_for_fragment_dialog != 0) {
						if(set_for_fragment_dialog == 1) {
							quizFragment.keyboardEntryBinding = (KanaKeyboardBinding)inflated_1;
						}
					} else {
						MultipleChoiceBinding keyboard = (MultipleChoiceBinding)inflated_1;
						quizFragment.multipleChoiceBinding = keyboard;
						// Array index i holds choice i+1, in the order choice1 to choice4.
						TextView[] textViews = new TextView[4];
						TextView view1 = keyboard.choice1Text;
						Intrinsics.checkNotNullExpressionValue(view1, "choice1");
						textViews[0] = view1;
						view1 = keyboard.choice2Text;
						Intrinsics.checkNotNullExpressionValue(view1, "choice2");
						textViews[1] = view1;
						view1 = keyboard.choice3Text;
						Intrinsics.checkNotNullExpressionValue(view1, "choice3");
						textViews[2] = view1;
						view1 = keyboard.choice4Text;
						Intrinsics.checkNotNullExpressionValue(view1, "choice4");
						textViews[3] = view1;
						quizFragment.choiceViews = textViews;
					}

					// This binding runs for every mode, including those with no mode-specific
					// setup.
					inflated_1.setVariable(1, quizFragment.getViewModel());
					inflated_1.setLifecycleOwner(quizFragment.getViewLifecycleOwner());
				}

				response_item_animator = root_1.rootLayout;
				ConstraintSet quizSet = new ConstraintSet();
				quizSet.clone(response_item_animator);
				quizSet.connect(root_1.questionText.getId(), 4, view.getId(), 3);
				quizSet.applyTo(response_item_animator);
				response_item_animator.setConstraintSet(null);
				response_item_animator.requestLayout();

				return;
			case 0:
				ToolbarProgressBinding root = (ToolbarProgressBinding)this.binding;
				PracticeFragment practiceFragment = (PracticeFragment)this.owner;
				InputMode mode = (InputMode)this.payload;
				set_for_fragment = PracticeFragment.defaultIndex;
				ViewStubProxy toSet_2 = this.target;
				Intrinsics.checkNotNullParameter(toSet_2, "$this_apply");
				Intrinsics.checkNotNullParameter(mode, "$inputMode");
				Intrinsics.checkNotNullParameter(practiceFragment, "this$0");
				Intrinsics.checkNotNullParameter(root, "$this_apply$1");
				ViewDataBinding inflated_2 = toSet_2.getBinding();
				if(inflated_2 != null) {
					set_for_fragment_dialog = mode.ordinal();
					if(set_for_fragment_dialog != 0) {
						if(set_for_fragment_dialog == 1) {
							practiceFragment.keyboardEntryBinding = (KanaKeyboardBinding)inflated_2;
							// Kind 2 here and kind 1 on the keyboard button both reach the
							// audio-replay branch of PracticeClickListener.
							PracticeClickListener i = new PracticeClickListener(practiceFragment, 2);
							View button2 = practiceFragment.keyboardEntryBinding.audioButton;
							button2.setOnClickListener(i);
						}
					} else {
						MultipleChoiceBinding keyboard_1 = (MultipleChoiceBinding)inflated_2;
						practiceFragment.multipleChoiceBinding = keyboard_1;
						TextView[] menuView = new TextView[4];
						TextView view2 = keyboard_1.choice1Text;
						Intrinsics.checkNotNullExpressionValue(view2, "choice1");
						menuView[0] = view2;
						view2 = keyboard_1.choice2Text;
						Intrinsics.checkNotNullExpressionValue(view2, "choice2");
						menuView[1] = view2;
						view2 = keyboard_1.choice3Text;
						Intrinsics.checkNotNullExpressionValue(view2, "choice3");
						menuView[2] = view2;
						view2 = keyboard_1.choice4Text;
						Intrinsics.checkNotNullExpressionValue(view2, "choice4");
						menuView[3] = view2;
						practiceFragment.choiceViews = menuView;
						PracticeClickListener j = new PracticeClickListener(practiceFragment, 1);
						View button1 = practiceFragment.multipleChoiceBinding.audioButton;
						button1.setOnClickListener(j);
					}

					inflated_2.setVariable(1, practiceFragment.getPracticeViewModel());
					inflated_2.setLifecycleOwner(practiceFragment.getViewLifecycleOwner());
				}

				response_item_animator = root.rootLayout;
				ConstraintSet practiceSet = new ConstraintSet();
				practiceSet.clone(response_item_animator);
				practiceSet.connect(root.questionText.getId(), 4, view.getId(), 3);
				practiceSet.applyTo(response_item_animator);
				response_item_animator.setConstraintSet(null);
				response_item_animator.requestLayout();

				return;
		}
	}
}
