/*
 * Chooses a row layout for each item of the practice setup list. The string "select_all_button"
 * gets the select-all row and Group items get the group row. All other behaviour comes from
 * ListAdapterBase.
 */
package app.ui;

import androidx.lifecycle.LifecycleOwner;

import app.sheet.ListAdapterBase;

import com.draronix.kanalite.ui.MainViewModel;
import com.draronix.kanalite.ui.exercise.practice.setup.PracticeSetupViewModel;
import com.myapps.hiragana.R;

public final class PracticeSetupAdapter extends ListAdapterBase {
    @Override // app.sheet.ListAdapterBase
    public final int getItemLayout(int position) {
        Object item = this.items.get(position);
        if (kotlin.jvm.internal.Intrinsics.areEqual(item, "select_all_button")) {
            return R.layout.item_practice_setup_select_all;
        }
        if (item instanceof Group) {
            return R.layout.item_practice_setup_group;
        }
        // Any other item makes this throw IllegalArgumentException, so the item list may hold only
        // these two kinds.
        throw new IllegalArgumentException();
    }

    public PracticeSetupAdapter(PracticeSetupViewModel practiceSetupViewModel, MainViewModel mainViewModel, LifecycleOwner lifecycleOwner) {
        super(practiceSetupViewModel, mainViewModel, lifecycleOwner);
    }
}
