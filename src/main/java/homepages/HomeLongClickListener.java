/*
 * Resolves a tooltip string from the activity's current exercise mode and configuration, then
 * shows it against the fragment through BindingAdapters.showTooltip.
 */
package homepages;

import android.view.View;

import com.draronix.kanalite.ui.MainViewModel;
import com.draronix.kanalite.ui.home.HomeFragment;
import com.myapps.hiragana.R;

import app.kana.model.Configuration;
import app.kana.model.Mode;
import app.util.BindingAdapters;

/**
 * Long-press tooltips for the bottom icons: index 0 names the exercise, 1 the input mode, 2 the
 * exercise's setup, and any other index the start.
 */
public final class HomeLongClickListener implements View.OnLongClickListener {
   public final int index;
   public final HomeFragment fragment;

   public HomeLongClickListener(HomeFragment fragment, int index) {
      this.index = index;
      this.fragment = fragment;
   }

   @Override
   public final boolean onLongClick(View view) {
      MainViewModel mainViewModel = this.fragment.getMainViewModel();
      // The mode is read once before the switch: case 0 shows its title, and case 2 chooses
      // between the setup strings by it.
      Mode mode = (Mode) mainViewModel.exercise.getValue();
      switch (this.index) {
         case 0:
            BindingAdapters.showTooltip(mode.titleRes, this.fragment);
            break;
         case 1:
            // Only this case reads the configuration, showing the label of its current input mode.
            BindingAdapters.showTooltip(((Configuration) mainViewModel.configuration.getValue()).inputMode.labelRes, this.fragment);
            break;
         case 2:
            // Any mode other than PRACTICE gets the quiz setup label.
            BindingAdapters.showTooltip(mode == Mode.PRACTICE ? R.string.practice_setup : R.string.quiz_setup, this.fragment);
            break;
         default:
            BindingAdapters.showTooltip(R.string.start, this.fragment);
            break;
      }
      // Returning true consumes the long press, so no click fires afterwards.
      return true;
   }
}
