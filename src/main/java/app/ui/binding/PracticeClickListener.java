package app.ui.binding;

import android.view.View;

import com.draronix.kanalite.ui.exercise.practice.PracticeFragment;
import com.draronix.kanalite.ui.exercise.practice.PracticeViewModel;

import app.kana.model.Task;

import androidx.navigation.NavController;
import androidx.navigation.fragment.NavHostFragment;

import kotlin.jvm.internal.Intrinsics;

/**
 * Kind 0 navigates up; every other kind, including 2, replays the current task's audio.
 */
public final class PracticeClickListener implements View.OnClickListener {
	public final int kind;
	public final PracticeFragment fragment;

	public PracticeClickListener(PracticeFragment fragment, int kind) {
		this.kind = kind;
		this.fragment = fragment;
	}

	@Override
	public final void onClick(View v) {
		int lastNumber, getState;
		switch(this.kind) {
			default: {
				int h = PracticeFragment.defaultIndex;
				Intrinsics.checkNotNullParameter(this.fragment, "this$0");
				PracticeViewModel viewModel = this.fragment.getPracticeViewModel();
				Task task = (Task)viewModel.currentTask.getValue();
				// With no current task there is nothing to play, so the click is ignored.
				if(task != null) {
					viewModel.soundPlayer.play(task.kana);
					return;
				}
				return;
			}
			case 1: {
				int h = PracticeFragment.defaultIndex;
				Intrinsics.checkNotNullParameter(this.fragment, "this$0");
				PracticeViewModel viewModel_1 = this.fragment.getPracticeViewModel();
				Task task_1 = (Task)viewModel_1.currentTask.getValue();
				if(task_1 != null) {
					viewModel_1.soundPlayer.play(task_1.kana);
					return;
				}
				return;
			}
			case 0:
				// Navigate up, rebuilding the task stack when opened from a deep link.
				int h = PracticeFragment.defaultIndex;
				Intrinsics.checkNotNullParameter(this.fragment, "this$0");
				NavController nav = NavHostFragment.findNavController(this.fragment);
				nav.navigateUp();
				return;
		}
	}
}
