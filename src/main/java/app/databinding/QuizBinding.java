/*
 * Base for a quiz screen binding that receives already-located views as constructor arguments and
 * keeps them in final fields. A subclass's binding code can then write to them directly.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.ViewStubProxy;

import app.ui2.QuizInputViewModel;
import com.draronix.kanalite.ui.common.HorizontalProgressBar;

/**
 * Holds the header views, and a subclass does the binding. viewModel is the only non-final
 * field and is left null here.
 */
public abstract class QuizBinding
extends ViewDataBinding {
    public final ConstraintLayout rootLayout;
    /**
     * A ViewStubProxy, so the input views exist only after the stub is inflated and must be
     * reached through this proxy.
     */
    public final ViewStubProxy inputStub;
    public final ImageView pauseButton;
    public QuizInputViewModel viewModel;
    public final HorizontalProgressBar progressBar;
    public final TextView questionText;
    public final TextView rightCountText;
    public final TextView wrongCountText;

    public QuizBinding(Object bindingComponent, View view, ConstraintLayout rootLayout, ViewStubProxy inputStub, ImageView pauseButton, HorizontalProgressBar progressBar, TextView questionText, TextView rightCountText, TextView wrongCountText) {
        // The 5 tells ViewDataBinding how many local field ids a subclass may register for
        // observation.
        super(bindingComponent, view, 5);
        this.rootLayout = rootLayout;
        this.inputStub = inputStub;
        this.pauseButton = pauseButton;
        this.progressBar = progressBar;
        this.questionText = questionText;
        this.rightCountText = rightCountText;
        this.wrongCountText = wrongCountText;
    }
}
