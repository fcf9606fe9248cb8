/*
 * Maps a layout resource id and its inflated root view to a generated binding object. A static
 * SparseIntArray translates each of 22 resource ids to a small code, and getDataBinder(View, int)
 * switches on that code, checks that the view's tag is the exact string for that layout and
 * constructs the matching binding. Unknown ids yield null, a known id with a null or different tag
 * throws, and the array overload only checks the first tag before returning null.
 * collectDependencies names one further mapper from the data binding library.
 */
package com.draronix.kanalite;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.ViewDataBinding;

import app.databinding.AboutBindingImpl;
import app.databinding.HomeBindingImpl;
import app.databinding.FragmentHostBindingImpl;
import app.databinding.TaskProgressBindingImpl;
import app.databinding.KanaItemBindingImpl;
import app.databinding.KanaKeyboardBindingImpl;
import app.databinding.MistakesBinding;
import app.databinding.MultipleChoiceBindingImpl;
import app.databinding.PracticeProgressBinding;
import app.databinding.PracticeSetupBindingImpl;
import app.databinding.PracticeSetupDurationBindingImpl;
import app.databinding.PracticeSetupKanaItemBinding;
import app.databinding.PracticeSetupSelectAllBinding;
import app.databinding.PremiumActionBindingImpl;
import app.databinding.QuizBindingImpl;
import app.databinding.QuizQuestionBinding;
import app.databinding.QuizResultBinding;
import app.databinding.QuizSetupPerformanceBindingImpl;
import app.databinding.QuizSetupBindingImpl;
import app.databinding.QuizSummaryBindingImpl;
import app.databinding.RecyclerBindingImpl;
import app.databinding.ResultBinding;

import com.myapps.hiragana.R;

import java.util.ArrayList;
import java.util.List;

public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Codes run 1 to 22 and must stay above zero, since getDataBinder treats 0 as an id missing from
   * the table.
   */
  private static final int LAYOUT_ACTIVITYMAIN = 1;
  static final int LAYOUT_FRAGMENTAPPINFODIALOG = 2;
  static final int LAYOUT_FRAGMENTHOME = 3;
  static final int LAYOUT_FRAGMENTHOMECATEGORY = 4;
  static final int LAYOUT_FRAGMENTPRACTICE = 5;
  static final int LAYOUT_FRAGMENTPRACTICESETUPDIALOG = 6;
  static final int LAYOUT_FRAGMENTQUIZ = 7;
  static final int LAYOUT_FRAGMENTQUIZPAUSEDIALOG = 8;
  static final int LAYOUT_FRAGMENTQUIZRESULTDIALOG = 9;
  static final int LAYOUT_FRAGMENTQUIZSETUPDIALOG = 10;
  static final int LAYOUT_FRAGMENTSTOREDIALOG = 11;
  static final int LAYOUT_ITEMHOMECATEGORYKANA = 12;
  static final int LAYOUT_ITEMPRACTICESETUPDURATION = 13;
  static final int LAYOUT_ITEMPRACTICESETUPGROUP = 14;
  static final int LAYOUT_ITEMPRACTICESETUPSELECTALL = 15;
  static final int LAYOUT_ITEMQUIZRESULTMISTAKE = 16;
  static final int LAYOUT_LAYOUTANYKEYBOARDENTRY = 17;
  static final int LAYOUT_LAYOUTANYMULTIPLECHOICE = 18;
  static final int LAYOUT_LAYOUTPRACTICETASKPROGRESS = 19;
  static final int LAYOUT_LAYOUTQUIZRESULTFAIL = 20;
  static final int LAYOUT_LAYOUTQUIZRESULTPASS = 21;
  static final int LAYOUT_LAYOUTQUIZSETUPPERFORMANCE = 22;

  /**
   * Initial capacity 22 matches the number of entries put below.
   */
  public static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(22);

  static {
    // Keys are layout resource ids and values are the codes above. Each code put here needs a
    // matching case in getDataBinder(View, int), and a new layout needs a constant, an entry and a case.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_main, LAYOUT_ACTIVITYMAIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_app_info_dialog, LAYOUT_FRAGMENTAPPINFODIALOG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_home, LAYOUT_FRAGMENTHOME);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_home_category, LAYOUT_FRAGMENTHOMECATEGORY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_practice, LAYOUT_FRAGMENTPRACTICE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_practice_setup_dialog, LAYOUT_FRAGMENTPRACTICESETUPDIALOG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_quiz, LAYOUT_FRAGMENTQUIZ);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_quiz_pause_dialog, LAYOUT_FRAGMENTQUIZPAUSEDIALOG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_quiz_result_dialog, LAYOUT_FRAGMENTQUIZRESULTDIALOG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_quiz_setup_dialog, LAYOUT_FRAGMENTQUIZSETUPDIALOG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_store_dialog, LAYOUT_FRAGMENTSTOREDIALOG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_home_category_kana, LAYOUT_ITEMHOMECATEGORYKANA);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_practice_setup_duration, LAYOUT_ITEMPRACTICESETUPDURATION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_practice_setup_group, LAYOUT_ITEMPRACTICESETUPGROUP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_practice_setup_select_all, LAYOUT_ITEMPRACTICESETUPSELECTALL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_quiz_result_mistake, LAYOUT_ITEMQUIZRESULTMISTAKE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_any_keyboard_entry, LAYOUT_LAYOUTANYKEYBOARDENTRY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_any_multiple_choice, LAYOUT_LAYOUTANYMULTIPLECHOICE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_practice_task_progress, LAYOUT_LAYOUTPRACTICETASKPROGRESS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_quiz_result_fail, LAYOUT_LAYOUTQUIZRESULTFAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_quiz_result_pass, LAYOUT_LAYOUTQUIZRESULTPASS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_quiz_setup_performance, LAYOUT_LAYOUTQUIZSETUPPERFORMANCE);
  }

  @Override
  public final ViewDataBinding getDataBinder(View view, int layoutId) {
    // SparseIntArray.get returns 0 for a missing key, which the next check reads as an unknown
    // layout.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // The tag is read only for known layouts, so views of other layouts need none.
      final Object tag = view.getTag();
      if(tag == null) {
        // Thrown as a plain RuntimeException, unlike the IllegalArgumentException for a tag that
        // is present but different.
        throw new RuntimeException("view must have a tag");
      }
      switch(localizedLayoutId) {
        case  LAYOUT_ACTIVITYMAIN: {
          // The tag must equal this string exactly; equals on a literal means a non-String tag
          // also fails and lands in the throw, with the tag's toString in the message.
          if("layout/activity_main_0".equals(tag)) {
            // Binding class names here need not follow the layout name: activity_main builds a
            // FragmentHostBindingImpl.
            return new FragmentHostBindingImpl(view);
          }
          // Only the _0 variant of each tag is accepted; any other value, including another
          // suffix, reaches the throw.
          throw new IllegalArgumentException("The tag for activity_main is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTAPPINFODIALOG: {
          if("layout/fragment_app_info_dialog_0".equals(tag)) {
            return new AboutBindingImpl(view);
          }
          throw new IllegalArgumentException("The tag for fragment_app_info_dialog is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTHOME: {
          if("layout/fragment_home_0".equals(tag)) {
            return new HomeBindingImpl(view);
          }
          throw new IllegalArgumentException("The tag for fragment_home is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTHOMECATEGORY: {
          if("layout/fragment_home_category_0".equals(tag)) {
            // fragment_home_category builds RecyclerBindingImpl; the pairing in each case is the
            // only link between a layout and its class.
            return new RecyclerBindingImpl(view);
          }
          throw new IllegalArgumentException("The tag for fragment_home_category is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTPRACTICE: {
          if("layout/fragment_practice_0".equals(tag)) {
            // Some cases construct classes without the Impl suffix, such as
            // PracticeProgressBinding here; each is built the same way, from the root view alone.
            return new PracticeProgressBinding(view);
          }
          throw new IllegalArgumentException("The tag for fragment_practice is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTPRACTICESETUPDIALOG: {
          if("layout/fragment_practice_setup_dialog_0".equals(tag)) {
            return new PracticeSetupBindingImpl(view);
          }
          throw new IllegalArgumentException("The tag for fragment_practice_setup_dialog is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTQUIZ: {
          if("layout/fragment_quiz_0".equals(tag)) {
            return new QuizBindingImpl(view);
          }
          throw new IllegalArgumentException("The tag for fragment_quiz is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTQUIZPAUSEDIALOG: {
          if("layout/fragment_quiz_pause_dialog_0".equals(tag)) {
            // The pause dialog layout yields QuizSummaryBindingImpl.
            return new QuizSummaryBindingImpl(view);
          }
          throw new IllegalArgumentException("The tag for fragment_quiz_pause_dialog is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTQUIZRESULTDIALOG: {
          if("layout/fragment_quiz_result_dialog_0".equals(tag)) {
            // The result dialog yields QuizResultBinding, while layout_quiz_result_fail and
            // layout_quiz_result_pass further down yield MistakesBinding and ResultBinding.
            return new QuizResultBinding(view);
          }
          throw new IllegalArgumentException("The tag for fragment_quiz_result_dialog is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTQUIZSETUPDIALOG: {
          if("layout/fragment_quiz_setup_dialog_0".equals(tag)) {
            return new QuizSetupBindingImpl(view);
          }
          throw new IllegalArgumentException("The tag for fragment_quiz_setup_dialog is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTSTOREDIALOG: {
          if("layout/fragment_store_dialog_0".equals(tag)) {
            // The store dialog layout yields PremiumActionBindingImpl.
            return new PremiumActionBindingImpl(view);
          }
          throw new IllegalArgumentException("The tag for fragment_store_dialog is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMHOMECATEGORYKANA: {
          if("layout/item_home_category_kana_0".equals(tag)) {
            return new KanaItemBindingImpl(view);
          }
          throw new IllegalArgumentException("The tag for item_home_category_kana is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMPRACTICESETUPDURATION: {
          if("layout/item_practice_setup_duration_0".equals(tag)) {
            return new PracticeSetupDurationBindingImpl(view);
          }
          throw new IllegalArgumentException("The tag for item_practice_setup_duration is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMPRACTICESETUPGROUP: {
          if("layout/item_practice_setup_group_0".equals(tag)) {
            // The practice setup group item yields PracticeSetupKanaItemBinding, next to the
            // duration and select-all items on either side.
            return new PracticeSetupKanaItemBinding(view);
          }
          throw new IllegalArgumentException("The tag for item_practice_setup_group is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMPRACTICESETUPSELECTALL: {
          if("layout/item_practice_setup_select_all_0".equals(tag)) {
            return new PracticeSetupSelectAllBinding(view);
          }
          throw new IllegalArgumentException("The tag for item_practice_setup_select_all is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMQUIZRESULTMISTAKE: {
          if("layout/item_quiz_result_mistake_0".equals(tag)) {
            // item_quiz_result_mistake builds QuizQuestionBinding.
            return new QuizQuestionBinding(view);
          }
          throw new IllegalArgumentException("The tag for item_quiz_result_mistake is invalid. Received: " + tag);
        }
        case  LAYOUT_LAYOUTANYKEYBOARDENTRY: {
          if("layout/layout_any_keyboard_entry_0".equals(tag)) {
            // The keyboard entry layout maps to KanaKeyboardBindingImpl and the multiple choice
            // layout below to MultipleChoiceBindingImpl.
            return new KanaKeyboardBindingImpl(view);
          }
          throw new IllegalArgumentException("The tag for layout_any_keyboard_entry is invalid. Received: " + tag);
        }
        case  LAYOUT_LAYOUTANYMULTIPLECHOICE: {
          if("layout/layout_any_multiple_choice_0".equals(tag)) {
            return new MultipleChoiceBindingImpl(view);
          }
          throw new IllegalArgumentException("The tag for layout_any_multiple_choice is invalid. Received: " + tag);
        }
        case  LAYOUT_LAYOUTPRACTICETASKPROGRESS: {
          if("layout/layout_practice_task_progress_0".equals(tag)) {
            // The practice task progress layout maps to TaskProgressBindingImpl, separate from
            // PracticeProgressBinding used for fragment_practice.
            return new TaskProgressBindingImpl(view);
          }
          throw new IllegalArgumentException("The tag for layout_practice_task_progress is invalid. Received: " + tag);
        }
        case  LAYOUT_LAYOUTQUIZRESULTFAIL: {
          if("layout/layout_quiz_result_fail_0".equals(tag)) {
            return new MistakesBinding(view);
          }
          throw new IllegalArgumentException("The tag for layout_quiz_result_fail is invalid. Received: " + tag);
        }
        case  LAYOUT_LAYOUTQUIZRESULTPASS: {
          if("layout/layout_quiz_result_pass_0".equals(tag)) {
            return new ResultBinding(view);
          }
          throw new IllegalArgumentException("The tag for layout_quiz_result_pass is invalid. Received: " + tag);
        }
        case  LAYOUT_LAYOUTQUIZSETUPPERFORMANCE: {
          if("layout/layout_quiz_setup_performance_0".equals(tag)) {
            // Last case; a new layout needs a case like this one besides its constant and table
            // entry.
            return new QuizSetupPerformanceBindingImpl(view);
          }
          throw new IllegalArgumentException("The tag for layout_quiz_setup_performance is invalid. Received: " + tag);
        }
      }
    }
    // Reached only for ids not in the table: every one of the 22 cases either returns or throws.
    return null;
  }

  @Override
  public final ViewDataBinding getDataBinder(View[] views, int layoutId) {
    // An empty array returns null before any lookup or tag check.
    if(views.length == 0) {
      return null;
    }
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // Only the first view's tag is examined. A null tag there throws for known layouts, as in getDataBinder(View, int).
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
    }
    // No binding is built from several root views: once the tag check passes, known layouts also
    // fall through to null.
    return null;
  }

  @Override
  public final List<DataBinderMapper> collectDependencies() {
    // Capacity 1 for the single dependency added.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(1);
    // The library's base adapters mapper is the only dependency listed.
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    return result;
  }
}
