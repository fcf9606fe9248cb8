/*
 * Handles taps on the practice screen: kind 0 navigates up with the fragment's NavController, and
 * every other kind replays the current task's kana through the view model's sound player.
 */
package app.ui.binding;

import android.view.View;

import com.draronix.kanalite.ui.exercise.practice.PracticeFragment;
import com.draronix.kanalite.ui.exercise.practice.PracticeViewModel;

import app.kana.model.Task;

import androidx.navigation.fragment.NavHostFragment;

import kotlin.jvm.internal.Intrinsics;

public final class PracticeClickListener implements View.OnClickListener {
	public final int kind;
	/**
	 * Read at tap time, so the view model and task used are those current when the button is
	 * pressed.
	 */
	public final PracticeFragment fragment;

	public PracticeClickListener(PracticeFragment fragment, int kind) {
		this.kind = kind;
		this.fragment = fragment;
	}

	@Override
	public final void onClick(View v) {
		switch(this.kind) {
			default: {
				Intrinsics.checkNotNullParameter(this.fragment, "this$0");
				PracticeViewModel viewModel = this.fragment.getPracticeViewModel();
				Task task = (Task)viewModel.currentTask.getValue();
				// With no current task the tap is ignored.
				if(task != null) {
					viewModel.soundPlayer.play(task.kana);
					return;
				}
				return;
			}
			case 1: {
				Intrinsics.checkNotNullParameter(this.fragment, "this$0");
				PracticeViewModel viewModel = this.fragment.getPracticeViewModel();
				Task task = (Task)viewModel.currentTask.getValue();
				if(task != null) {
					viewModel.soundPlayer.play(task.kana);
					return;
				}
				return;
			}
			case 0:
				// Navigate up, rebuilding the task stack when opened from a deep link.
				Intrinsics.checkNotNullParameter(this.fragment, "this$0");
				// findNavController throws IllegalStateException if the fragment has no
				// NavController in its hierarchy.
				NavHostFragment.findNavController(this.fragment).navigateUp();
				return;
		}
	}
}
