package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import app.store.ExerciseViewModel;

import com.draronix.kanalite.ui.exercise.practice.setup.PracticeSetupViewModel;

/**
 * Base for the practice setup screen, with four nested toggle bindings, a list, three icons and a
 * title. Subclasses implement setSetup.
 */
public abstract class PracticeSetupBinding extends ViewDataBinding {

    public  final PracticeSetupDurationBinding headerToggle;

    public  final RecyclerView recyclerView;

    public  final ImageView leftIcon;

    public  final PracticeSetupDurationBinding secondToggle;

    public  final ImageView rightIcon;

    public  final ImageView thirdIcon;

    public  final TextView titleView;

    public  final PracticeSetupDurationBinding toggleTimer;

    public  final PracticeSetupDurationBinding toggleReset;

    public ExerciseViewModel setup;
    /**
     * viewModel is a plain field. Assigning it here sets no dirty bit and starts no pass.
     */
    public PracticeSetupViewModel viewModel;

    public PracticeSetupBinding(Object _bindingComponent, View _root, PracticeSetupDurationBinding headerToggle,
                                 RecyclerView recyclerView,
                                 ImageView leftIcon,
                                 PracticeSetupDurationBinding secondToggle,
                                 ImageView rightIcon,
                                 ImageView thirdIcon,
                                 TextView titleView,
                                 PracticeSetupDurationBinding toggleTimer,
                                 PracticeSetupDurationBinding toggleReset) {
        super(_bindingComponent, _root, 7);
        this.headerToggle = headerToggle;
        this.recyclerView = recyclerView;
        this.leftIcon = leftIcon;
        this.secondToggle = secondToggle;
        this.rightIcon = rightIcon;
        this.thirdIcon = thirdIcon;
        this.titleView = titleView;
        this.toggleTimer = toggleTimer;
        this.toggleReset = toggleReset;
    }

    public static final int DEFAULT_VALUE = 0;

    public abstract void setSetup(ExerciseViewModel setup);

}
