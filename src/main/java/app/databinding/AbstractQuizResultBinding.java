package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.helper.widget.Flow;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.ViewStubProxy;

import com.draronix.kanalite.domain.Quiz;

import app.store.ExerciseViewModel;

/**
 * Holds the quiz result views and two variables. The views are final and assigned once in the
 * constructor. quizResult and mainViewModel stay mutable and have no dirty bits at this level.
 */
public abstract class AbstractQuizResultBinding extends ViewDataBinding {

    public static final int DEFAULT_VALUE;

    static {
        DEFAULT_VALUE = 0;
    }

    public Quiz.Result quizResult;

    public ExerciseViewModel mainViewModel;

    public final Flow statsFlow;

    public final ConstraintLayout rootLayout;

    public final ViewStubProxy resultStub;

    public final ImageView secondaryButton;

    public final Guideline topGuideline;

    public final Guideline bottomGuideline;

    public final ImageView restartButton;

    public final ImageView primaryButton;

    public final TextView titleView;

    public final TextView subtitleView;

    public AbstractQuizResultBinding(Object _bindingComponent, View _root, Flow statsFlow, ConstraintLayout rootLayout, ViewStubProxy resultStub, ImageView secondaryButton, Guideline topGuideline, Guideline bottomGuideline, ImageView restartButton, ImageView primaryButton, TextView titleView, TextView subtitleView) {
        super(_bindingComponent, _root, 1);

        this.statsFlow = statsFlow;
        this.rootLayout = rootLayout;
        this.resultStub = resultStub;
        this.secondaryButton = secondaryButton;
        this.topGuideline = topGuideline;
        this.bottomGuideline = bottomGuideline;
        this.restartButton = restartButton;
        this.primaryButton = primaryButton;
        this.titleView = titleView;
        this.subtitleView = subtitleView;
    }

    /**
     * Implementations store the result and decide which views it refreshes.
     */
    public abstract void setResult(Quiz.Result result);
}
