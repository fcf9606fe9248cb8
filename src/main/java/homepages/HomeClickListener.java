/*
 * Handles the home screen icons, with one instance per icon told apart by index. Each click reads
 * the MainViewModel through the fragment. The current exercise picks between the practice and quiz
 * paths, and the premium value decides whether a quiz may start. Sheets are shown through the
 * fragment's child fragment manager, and exercises are opened through its navigation controller.
 */
package homepages;

import android.view.View;

import androidx.navigation.fragment.NavHostFragment;

import com.draronix.kanalite.ui.MainViewModel;
import com.draronix.kanalite.ui.home.AppInfoDialogFragment;
import com.draronix.kanalite.ui.home.HomeFragment;
import com.myapps.hiragana.R;

import app.kana.model.Mode;
import app.store.StoreDialogFragment;
import app.ui.QuizSetupFragment;
import app.ui.PracticeSetupFragment;

/**
 * Home icons: index 0 opens the store, 1 the app info, 2 the setup of the current exercise, and any
 * other index starts it; a quiz starts only when the upgrade is purchased, else the store opens.
 */
public final class HomeClickListener implements View.OnClickListener {
   /**
    * Selects the action; values other than 0, 1 and 2 all start the exercise.
    */
   public final int index;
   public final HomeFragment fragment;

   public HomeClickListener(HomeFragment fragment, int index) {
      this.index = index;
      this.fragment = fragment;
   }

   @Override
   public final void onClick(View view) {
      HomeFragment fragment = this.fragment;
      MainViewModel mainViewModel = fragment.getMainViewModel();
      // Read before the switch; a null exercise is not PRACTICE, so the quiz paths are taken.
      boolean practice = mainViewModel.exercise.getValue() == Mode.PRACTICE;
      switch (this.index) {
         case 0:
            new StoreDialogFragment().show(fragment.getChildFragmentManager(), null);
            return;
         case 1:
            new AppInfoDialogFragment().show(fragment.getChildFragmentManager(), null);
            return;
         case 2:
            // Shows the setup sheet that matches the current exercise, e.g. QuizSetupFragment when
            // the exercise is not PRACTICE.
            if (practice) {
               new PracticeSetupFragment().show(fragment.getChildFragmentManager(), null);
            } else {
               new QuizSetupFragment().show(fragment.getChildFragmentManager(), null);
            }
            return;
         default:
            // Practice opens directly, without the purchase check.
            if (practice) {
               NavHostFragment.findNavController(fragment).navigate(R.id.practiceFragment);
               return;
            }
            // An unknown purchase state (null) does nothing.
            Boolean purchased = (Boolean) mainViewModel.premium.getValue();
            // Only a known value acts: true navigates to the quiz, and false shows the store so
            // the upgrade can be bought.
            if (purchased != null) {
               if (purchased) {
                  NavHostFragment.findNavController(fragment).navigate(R.id.quizFragment);
               } else {
                  new StoreDialogFragment().show(fragment.getChildFragmentManager(), null);
               }
            }
      }
   }
}
