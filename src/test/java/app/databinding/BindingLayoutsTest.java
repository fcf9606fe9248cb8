/*
 * Inflates every layout under Robolectric with the app theme and checks two things. The binding
 * class must match the table. Every final view, ViewStubProxy and nested binding field must be
 * non-null. A second test runs the first binding pass before any view model is set. The inflate
 * helper builds activity_main's root by hand, because its fragment host needs an activity.
 */
package app.databinding;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;

import android.view.ContextThemeWrapper;
import android.view.LayoutInflater;
import android.view.View;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.ViewStubProxy;
import androidx.fragment.app.FragmentContainerView;

import com.myapps.hiragana.R;

import java.lang.reflect.Field;
import java.lang.reflect.Modifier;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class BindingLayoutsTest {
    /**
     * Each row pairs a layout id with the exact binding class DataBindingUtil must return for it.
     */
    private static final Object[][] TABLE = {
        {R.layout.activity_main, FragmentHostBindingImpl.class},
        {R.layout.fragment_app_info_dialog, AboutBindingImpl.class},
        {R.layout.fragment_home, HomeBindingImpl.class},
        {R.layout.fragment_home_category, RecyclerBindingImpl.class},
        {R.layout.fragment_practice, PracticeProgressBinding.class},
        {R.layout.fragment_practice_setup_dialog, PracticeSetupBindingImpl.class},
        {R.layout.fragment_quiz_setup_dialog, QuizSetupBindingImpl.class},
        {R.layout.fragment_store_dialog, PremiumActionBindingImpl.class},
        {R.layout.item_home_category_kana, KanaItemBindingImpl.class},
        {R.layout.item_practice_setup_duration, PracticeSetupDurationBindingImpl.class},
        {R.layout.item_practice_setup_group, PracticeSetupKanaItemBinding.class},
        {R.layout.item_practice_setup_select_all, PracticeSetupSelectAllBinding.class},
        {R.layout.layout_any_keyboard_entry, KanaKeyboardBindingImpl.class},
        {R.layout.layout_any_multiple_choice, MultipleChoiceBindingImpl.class},
        {R.layout.layout_practice_task_progress, TaskProgressBindingImpl.class},
        {R.layout.layout_quiz_setup_performance, QuizSetupPerformanceBindingImpl.class},
    };

    /** The first pass, which each binding's constructor requests, may run before its view model is set. */
    @Test
    public void bindingsBindBeforeTheirViewModelsAreSet() {
        // These layouts are bound with no variables set, so their binding expressions must
        // tolerate missing view models.
        for (int layoutId : new int[] {R.layout.fragment_home, R.layout.fragment_practice_setup_dialog, R.layout.layout_quiz_result_pass}) {
            inflate(layoutId).executePendingBindings();
        }
    }

    /** Each layout gives the binding class of the mapper's table, with every view field bound. */
    @Test
    public void everyLayoutInflatesToItsBinding() throws Exception {
        for (Object[] row : TABLE) {
            ViewDataBinding binding = inflate((Integer) row[0]);
            assertEquals(row[1], binding.getClass());
            // Walks from the concrete binding up to, but not including, ViewDataBinding, so
            // generated fields of every intermediate class are checked.
            for (Class<?> c = binding.getClass(); c != ViewDataBinding.class; c = c.getSuperclass()) {
                for (Field field : c.getDeclaredFields()) {
                    Class<?> type = field.getType();
                    // Only final instance fields of view, stub or nested-binding type are checked;
                    // static and other fields are skipped.
                    if (Modifier.isFinal(field.getModifiers()) && !Modifier.isStatic(field.getModifiers())
                            && (View.class.isAssignableFrom(type) || type == ViewStubProxy.class || ViewDataBinding.class.isAssignableFrom(type))) {
                        field.setAccessible(true);
                        assertNotNull(c.getSimpleName() + "." + field.getName(), field.get(binding));
                    }
                }
            }
        }
    }

    private static ViewDataBinding inflate(int layoutId) {
        ContextThemeWrapper context = new ContextThemeWrapper(RuntimeEnvironment.getApplication(), R.style.Theme_KanaLite);
        // activity_main holds a NavHostFragment, which cannot be inflated without an activity.
        if (layoutId == R.layout.activity_main) {
            // Its NavHostFragment needs an activity, so the root is made by hand.
            View root = new FragmentContainerView(context);
            // Data binding picks the binding class from the root's layout tag, so the hand-made
            // root must carry the tag that inflation would give it.
            root.setTag("layout/activity_main_0");
            return DataBindingUtil.bind(root, layoutId);
        }
        // A null parent with attach false returns the binding for a free-standing root.
        return DataBindingUtil.inflate(LayoutInflater.from(context), layoutId, null, false);
    }
}
