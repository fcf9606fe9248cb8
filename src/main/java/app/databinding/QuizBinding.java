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
    public final ImageView actionButton;
    public QuizInputViewModel viewModel;
    public final HorizontalProgressBar progressBar;
    public final TextView countLabel;
    public final TextView oneXLabel;
    public final TextView configurationLabel;
    public static final int ZERO_INDEX;

    public QuizBinding(Object object, View view, ConstraintLayout constraintLayout, ViewStubProxy inputStub, ImageView imageView, HorizontalProgressBar horizontalProgressBar, TextView textView, TextView textView2, TextView textView3) {
        // 5 is the count of observable local fields, so a subclass may register ids 0 to 4.
        super(object, view, 5);
        this.rootLayout = constraintLayout;
        this.inputStub = inputStub;
        this.actionButton = imageView;
        this.progressBar = horizontalProgressBar;
        this.countLabel = textView;
        this.oneXLabel = textView2;
        this.configurationLabel = textView3;
    }

    static {
        ZERO_INDEX = 0;
    }
}
