/*
 * Stores the practice setup views in final fields and keeps two mutable view model references, the
 * main one set through the abstract setMainViewModel. The constructor takes the views in an order
 * that differs from the field declaration order, so callers must follow the parameter list, not
 * the fields. Seven local-field slots are reserved in ViewDataBinding for observables an
 * implementation registers.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import app.store.ExerciseViewModel;

import com.draronix.kanalite.ui.exercise.practice.setup.PracticeSetupViewModel;

/**
 * Base for the practice setup screen, with four included duration rows, a list, the shuffle and
 * guided-learning toggles, the start button and the subtitle. Subclasses implement setMainViewModel.
 */
public abstract class PracticeSetupBinding extends ViewDataBinding {

    /**
     * The duration rows are held as their own nested bindings, typed PracticeSetupDurationBinding,
     * rather than as plain views.
     */
    public  final PracticeSetupDurationBinding duration5;

    public  final RecyclerView recyclerView;

    public  final ImageView guidedLearningToggle;

    public  final PracticeSetupDurationBinding duration1;

    public  final ImageView startButton;

    public  final ImageView shuffleToggle;

    public  final TextView subtitleText;

    public  final PracticeSetupDurationBinding duration10;

    public  final PracticeSetupDurationBinding duration3;

    public ExerciseViewModel mainViewModel;
    /**
     * Both view models start null; only the main one has a setter declared here, so viewModel is
     * assigned directly or by a subclass.
     */
    public PracticeSetupViewModel viewModel;

    public PracticeSetupBinding(Object _bindingComponent, View _root, PracticeSetupDurationBinding duration5,
                                 RecyclerView recyclerView,
                                 ImageView guidedLearningToggle,
                                 PracticeSetupDurationBinding duration1,
                                 ImageView startButton,
                                 ImageView shuffleToggle,
                                 TextView subtitleText,
                                 PracticeSetupDurationBinding duration10,
                                 PracticeSetupDurationBinding duration3) {
        super(_bindingComponent, _root, 7);
        this.duration5 = duration5;
        this.recyclerView = recyclerView;
        this.guidedLearningToggle = guidedLearningToggle;
        this.duration1 = duration1;
        this.startButton = startButton;
        this.shuffleToggle = shuffleToggle;
        this.subtitleText = subtitleText;
        this.duration10 = duration10;
        this.duration3 = duration3;
    }

    public abstract void setMainViewModel(ExerciseViewModel mainViewModel);

}
