package app.ui;

import androidx.fragment.app.f1_2;

import app.sheet.ListAdapterBase;

import com.draronix.kanalite.ui.MainViewModel;
import com.draronix.kanalite.ui.exercise.practice.setup.PracticeSetupViewModel;
import com.myapps.hiragana.R;

public final class PracticeSetupAdapter extends ListAdapterBase {
    @Override // app.sheet.ListAdapterBase
    public final int getLayoutResId(int i) {
        Object obj = this.items.get(i);
        if (o3.e_2.b(obj, "select_all_button")) {
            return R.layout.item_practice_setup_select_all;
        }
        if (obj instanceof Group) {
            return R.layout.item_practice_setup_group;
        }
        throw new IllegalArgumentException();
    }

    public PracticeSetupAdapter(PracticeSetupViewModel practiceSetupViewModel, MainViewModel mainViewModel, f1_2 lifecycleOwner) {
        super(practiceSetupViewModel, mainViewModel, lifecycleOwner);
    }
}
