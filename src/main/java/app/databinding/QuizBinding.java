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
    public final ViewStubProxy inputStub;
    public final ImageView pauseButton;
    public QuizInputViewModel viewModel;
    public final HorizontalProgressBar progressBar;
    public final TextView questionText;
    public final TextView rightCountText;
    public final TextView wrongCountText;
    public static final int ZERO_INDEX;

    public QuizBinding(Object object, View view, ConstraintLayout constraintLayout, ViewStubProxy inputStub, ImageView imageView, HorizontalProgressBar horizontalProgressBar, TextView textView, TextView textView2, TextView textView3) {
        // 5 is the count of observable local fields, so a subclass may register ids 0 to 4.
        super(object, view, 5);
        this.rootLayout = constraintLayout;
        this.inputStub = inputStub;
        this.pauseButton = imageView;
        this.progressBar = horizontalProgressBar;
        this.questionText = textView;
        this.rightCountText = textView2;
        this.wrongCountText = textView3;
    }

    static {
        ZERO_INDEX = 0;
    }
}
