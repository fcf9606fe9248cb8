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

import com.draronix.kanalite.ui.exercise.practice.PracticeFragment;
import com.myapps.hiragana.R;

import java.util.List;

import app.databinding.QuestionViews;
import app.databinding.KeyboardItemBinding;
import app.databinding.ToolbarProgressBinding;

import app.kana.model.InputMode;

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
							practiceFragment.resultHelper = (QuestionViews)inflated_2;
							// Kind 2 here and kind 1 on the keyboard button both reach the
							// audio-replay branch of PracticeClickListener.
							PracticeClickListener i = new PracticeClickListener(practiceFragment, 2);
							View button2 = practiceFragment.resultHelper.audioButton;
							button2.setOnClickListener(i);
						}
					} else {
						KeyboardItemBinding keyboard_1 = (KeyboardItemBinding)inflated_2;
						practiceFragment.inputHelper = keyboard_1;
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
						View button1 = practiceFragment.inputHelper.audioButton;
						button1.setOnClickListener(j);
					}

					inflated_2.setVariable(1, practiceFragment.getPracticeViewModel());
					inflated_2.setLifecycleOwner(practiceFragment.getViewLifecycleOwner());
				}

				response_item_animator = root.rootLayout;
				ConstraintSet practiceSet = new ConstraintSet();
				practiceSet.clone(response_item_animator);
				practiceSet.connect(root.titleText.getId(), 4, view.getId(), 3);
				practiceSet.applyTo(response_item_animator);
				response_item_animator.setConstraintSet(null);
				response_item_animator.requestLayout();

				return;
		}
	}
}
