package app.databinding;

import android.view.View;

import app.ui.binding.PracticeInputViewModel;
import androidx.databinding.ViewStubProxy;
import androidx.databinding.ViewDataBinding;

/**
 * Base for the practice screen: navigation button, question text, progress text, progress bar, the
 * input-mode stub and the included task progress. All view fields are assigned once in the constructor.
 */
public abstract class ToolbarProgressBinding extends ViewDataBinding {

    public PracticeInputViewModel viewModel;

    public final androidx.constraintlayout.widget.ConstraintLayout rootLayout;

    public final TaskProgressBinding taskProgress;

    public final ViewStubProxy inputModeViewStub;

    public final android.widget.ImageView navigationButton;

    public final android.widget.TextView questionText;

    public final com.draronix.kanalite.ui.common.HorizontalProgressBar progressBar;

    public final android.widget.TextView progressText;

    /**
     * Parameter order differs from field order: progressText comes before progressBar, and
     * taskProgress comes last.
     */
    public ToolbarProgressBinding(Object _bindingComponent, View _root
        , androidx.constraintlayout.widget.ConstraintLayout rootLayout
        , ViewStubProxy inputModeViewStub
        , android.widget.ImageView navigationButton
        , android.widget.TextView questionText
        , android.widget.TextView progressText
        , com.draronix.kanalite.ui.common.HorizontalProgressBar progressBar
        , TaskProgressBinding taskProgress
    ) {
        super(_bindingComponent, _root, 5);
        this.rootLayout = rootLayout;
        this.inputModeViewStub = inputModeViewStub;
        this.navigationButton = navigationButton;
        this.questionText = questionText;
        this.progressBar = progressBar;
        this.progressText = progressText;
        this.taskProgress = taskProgress;
    }
}
