/*
 * Completes setup after a view stub inflates, for the branch chosen by kind: the quiz result
 * dialog (any kind but 0 and 1), the quiz screen (1) or the practice screen (0). Each branch casts
 * the shared binding, owner and payload fields to its own types, null-checks them, hands the
 * stub's binding to the owning fragment or dialog, then edits the root ConstraintLayout so a
 * neighbouring view attaches to the inflated view.
 */
package app.ui.binding;

import android.view.View;
import android.view.ViewStub;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.ConstraintSet;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.ViewStubProxy;
import androidx.fragment.app.Fragment;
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

public final class ViewInflateListener implements ViewStub.OnInflateListener {
	/**
	 * Must match the concrete types given as binding, owner and payload; a mismatch throws
	 * ClassCastException in onInflate.
	 */
	public final int kind;
	public final ViewStubProxy target;
	/**
	 * A Quiz.Result for the result dialog, an InputMode for the quiz and practice screens.
	 */
	public final Object payload;
	/**
	 * The dialog or fragment that receives the inflated bindings and supplies view models,
	 * lifecycle owner and resources.
	 */
	public final Fragment owner;
	/**
	 * The enclosing screen's binding, whose root layout is re-constrained around the inflated
	 * view.
	 */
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
		int spacing, modeOrdinal;
		ConstraintLayout rootLayout;
		switch(this.kind) {
			default:
				AbstractQuizResultBinding resultBinding = (AbstractQuizResultBinding)this.binding;
				QuizFragment.ResultDialog dialog = (QuizFragment.ResultDialog)this.owner;
				Quiz.Result result = (Quiz.Result)this.payload;
				ViewStubProxy resultStub = this.target;
				// Each check throws if its captured value is null, before any binding or layout
				// work runs.
				Intrinsics.checkNotNullParameter(resultStub, "$this_apply");
				Intrinsics.checkNotNullParameter(result, "$result");
				Intrinsics.checkNotNullParameter(dialog, "this$0");
				Intrinsics.checkNotNullParameter(resultBinding, "$this_apply$1");
				ViewDataBinding resultStubBinding = resultStub.getBinding();
				// With no binding in the stub proxy (getBinding() is null), only the constraint changes below are applied.
				if(resultStubBinding != null) {
					// The result goes to the stub's layout under data-binding variable id 9 for
					// pass and fail results alike.
					resultStubBinding.setVariable(9, result);
					if(result instanceof FailResult) {
						// The cast assumes a fail result's stub inflated a ListHeaderBinding
						// layout.
						ListHeaderBinding listBinding = (ListHeaderBinding)resultStubBinding;
						QuizViewModel viewModel = (QuizViewModel)dialog.quizViewModel.getValue();
						// The adapter shares the quiz view model and the dialog's view lifecycle;
						// its items become the result's mistakes and notifyDataSetChanged
						// refreshes it before it is attached.
						MistakeAdapter adapter = new MistakeAdapter(viewModel, dialog.getViewLifecycleOwner());
						List items = ((FailResult)result).mistakes;
						Intrinsics.checkNotNullParameter(items, "items");
						adapter.items = items;
						adapter.notifyDataSetChanged();
						RecyclerView recyclerView = listBinding.recyclerView;
						recyclerView.setAdapter(adapter);
						recyclerView.getContext();
						// Mistakes scroll horizontally in forward order, separated by a decoration
						// built from the spacing_small dimension in pixels.
						recyclerView.setLayoutManager(new LinearLayoutManager(recyclerView.getContext(), RecyclerView.HORIZONTAL, false));
						spacing = dialog.getResources().getDimensionPixelSize(R.dimen.spacing_small);
						recyclerView.addItemDecoration(new SpacingDecoration(spacing));
					}
				}

				// actionFlow is the repeat and done row: its top goes under the inflated view's bottom.
				ConstraintSet resultSet = new ConstraintSet();
				ConstraintLayout layout = resultBinding.rootLayout;
				// clone copies the current constraints, so only the connections made below change
				// when applyTo writes the set back.
				resultSet.clone(layout);
				resultSet.connect(resultBinding.actionFlow.getId(), ConstraintSet.TOP, view.getId(), ConstraintSet.BOTTOM);
				// A pass result is also connected to both guidelines; a fail result is connected
				// only to the button row.
				if(result instanceof PassResult) {
					resultSet.connect(view.getId(), ConstraintSet.START, resultBinding.guidelineStart.getId(), ConstraintSet.START);
					resultSet.connect(view.getId(), ConstraintSet.END, resultBinding.guidelineEnd.getId(), ConstraintSet.END);
				}

				resultSet.applyTo(layout);
				// Clearing any ConstraintSet stored on the layout keeps it from being applied
				// again over these edits; requestLayout then remeasures with the new connections.
				layout.setConstraintSet(null);
				layout.requestLayout();

				return;
			case 1:
				QuizBinding quizBinding = (QuizBinding)this.binding;
				QuizFragment quizFragment = (QuizFragment)this.owner;
				InputMode quizInputMode = (InputMode)this.payload;
				ViewStubProxy quizStub = this.target;
				Intrinsics.checkNotNullParameter(quizStub, "$this_apply");
				Intrinsics.checkNotNullParameter(quizInputMode, "$inputMode");
				Intrinsics.checkNotNullParameter(quizFragment, "this$0");
				Intrinsics.checkNotNullParameter(quizBinding, "$this_apply$1");
				// As in the result branch, a null stub binding skips straight to the constraint
				// edits.
				ViewDataBinding quizStubBinding = quizStub.getBinding();
				if(quizStubBinding != null) {
					// Ordinal 0 gets the multiple-choice views and 1 the keyboard entry views; any
					// other mode gets only the view model and lifecycle owner bound below.
					modeOrdinal = quizInputMode.ordinal();
					if(modeOrdinal != 0) {
						if(modeOrdinal == 1) {
							// Keyboard entry only stores the binding; no choice views are
							// collected.
							quizFragment.keyboardEntryBinding = (KanaKeyboardBinding)quizStubBinding;
						}
					} else {
						MultipleChoiceBinding multipleChoice = (MultipleChoiceBinding)quizStubBinding;
						quizFragment.multipleChoiceBinding = multipleChoice;
						// Slots 0 to 3 hold choice1 to choice4 in order, each null-checked before
						// being stored.
						TextView[] choiceViews = new TextView[4];
						TextView choiceView = multipleChoice.choice1Text;
						Intrinsics.checkNotNullExpressionValue(choiceView, "choice1");
						choiceViews[0] = choiceView;
						choiceView = multipleChoice.choice2Text;
						Intrinsics.checkNotNullExpressionValue(choiceView, "choice2");
						choiceViews[1] = choiceView;
						choiceView = multipleChoice.choice3Text;
						Intrinsics.checkNotNullExpressionValue(choiceView, "choice3");
						choiceViews[2] = choiceView;
						choiceView = multipleChoice.choice4Text;
						Intrinsics.checkNotNullExpressionValue(choiceView, "choice4");
						choiceViews[3] = choiceView;
						quizFragment.choiceViews = choiceViews;
					}

					// Both modes then get the view model under variable id 1 and the fragment's
					// view lifecycle owner, which lets LiveData in the stub's layout update while
					// that view lives.
					quizStubBinding.setVariable(1, quizFragment.getViewModel());
					quizStubBinding.setLifecycleOwner(quizFragment.getViewLifecycleOwner());
				}

				rootLayout = quizBinding.rootLayout;
				ConstraintSet quizSet = new ConstraintSet();
				quizSet.clone(rootLayout);
				// The question text's bottom is pinned to the inflated view's top, so it sits
				// directly above whatever the stub inflated.
				quizSet.connect(quizBinding.questionText.getId(), ConstraintSet.BOTTOM, view.getId(), ConstraintSet.TOP);
				quizSet.applyTo(rootLayout);
				// Same clearing and relayout as in the result branch.
				rootLayout.setConstraintSet(null);
				rootLayout.requestLayout();

				return;
			case 0:
				// Mirrors the quiz branch, adding audio button listeners and taking the view model
				// from getPracticeViewModel.
				ToolbarProgressBinding practiceBinding = (ToolbarProgressBinding)this.binding;
				PracticeFragment practiceFragment = (PracticeFragment)this.owner;
				InputMode practiceInputMode = (InputMode)this.payload;
				ViewStubProxy practiceStub = this.target;
				Intrinsics.checkNotNullParameter(practiceStub, "$this_apply");
				Intrinsics.checkNotNullParameter(practiceInputMode, "$inputMode");
				Intrinsics.checkNotNullParameter(practiceFragment, "this$0");
				Intrinsics.checkNotNullParameter(practiceBinding, "$this_apply$1");
				ViewDataBinding practiceStubBinding = practiceStub.getBinding();
				if(practiceStubBinding != null) {
					modeOrdinal = practiceInputMode.ordinal();
					if(modeOrdinal != 0) {
						if(modeOrdinal == 1) {
							// The cast assumes the stub inflated a keyboard layout when the mode
							// ordinal is 1.
							practiceFragment.keyboardEntryBinding = (KanaKeyboardBinding)practiceStubBinding;
							// Kind 2 here and kind 1 on the multipleChoice button both reach the
							// audio-replay branch of PracticeClickListener.
							practiceFragment.keyboardEntryBinding.audioButton.setOnClickListener(new PracticeClickListener(practiceFragment, 2));
						}
					} else {
						MultipleChoiceBinding multipleChoice = (MultipleChoiceBinding)practiceStubBinding;
						practiceFragment.multipleChoiceBinding = multipleChoice;
						TextView[] choiceViews = new TextView[4];
						TextView choiceView = multipleChoice.choice1Text;
						Intrinsics.checkNotNullExpressionValue(choiceView, "choice1");
						choiceViews[0] = choiceView;
						choiceView = multipleChoice.choice2Text;
						Intrinsics.checkNotNullExpressionValue(choiceView, "choice2");
						choiceViews[1] = choiceView;
						choiceView = multipleChoice.choice3Text;
						Intrinsics.checkNotNullExpressionValue(choiceView, "choice3");
						choiceViews[2] = choiceView;
						choiceView = multipleChoice.choice4Text;
						Intrinsics.checkNotNullExpressionValue(choiceView, "choice4");
						choiceViews[3] = choiceView;
						practiceFragment.choiceViews = choiceViews;
						// The listener is attached only after multipleChoiceBinding is stored,
						// since this call reads that field.
						practiceFragment.multipleChoiceBinding.audioButton.setOnClickListener(new PracticeClickListener(practiceFragment, 1));
					}

					practiceStubBinding.setVariable(1, practiceFragment.getPracticeViewModel());
					practiceStubBinding.setLifecycleOwner(practiceFragment.getViewLifecycleOwner());
				}

				rootLayout = practiceBinding.rootLayout;
				ConstraintSet practiceSet = new ConstraintSet();
				practiceSet.clone(rootLayout);
				// As in the quiz branch, the question text is pinned above the inflated view.
				practiceSet.connect(practiceBinding.questionText.getId(), ConstraintSet.BOTTOM, view.getId(), ConstraintSet.TOP);
				practiceSet.applyTo(rootLayout);
				rootLayout.setConstraintSet(null);
				rootLayout.requestLayout();

				return;
		}
	}
}
