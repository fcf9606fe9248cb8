/*
 * Declares the view holder for the quiz result layout. It keeps final references to the layout's
 * views and two settable data fields, the quiz result and the exercise view model, which a
 * concrete subclass binds into those views through the abstract setResult.
 */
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

public abstract class AbstractQuizResultBinding extends ViewDataBinding {

    /**
     * The data fields are public and mutable; assigning one directly only stores it, while
     * setResult is the entry point a subclass implements.
     */
    public Quiz.Result quizResult;

    public ExerciseViewModel mainViewModel;

    public final Flow actionFlow;

    public final ConstraintLayout rootLayout;

    /**
     * resultStub wraps a ViewStub, so the views it inflates exist only after the stub has been
     * inflated.
     */
    public final ViewStubProxy resultStub;

    public final ImageView doneButton;

    public final Guideline guidelineEnd;

    public final Guideline guidelineStart;

    public final ImageView resultIcon;

    public final ImageView repeatButton;

    public final TextView configurationText;

    public final TextView resultText;

    public AbstractQuizResultBinding(Object _bindingComponent, View _root, Flow actionFlow, ConstraintLayout rootLayout, ViewStubProxy resultStub, ImageView doneButton, Guideline guidelineEnd, Guideline guidelineStart, ImageView resultIcon, ImageView repeatButton, TextView configurationText, TextView resultText) {
        // The 1 passed up is the number of observable local fields the base binding tracks for
        // this layout.
        super(_bindingComponent, _root, 1);

        this.actionFlow = actionFlow;
        this.rootLayout = rootLayout;
        this.resultStub = resultStub;
        this.doneButton = doneButton;
        this.guidelineEnd = guidelineEnd;
        this.guidelineStart = guidelineStart;
        this.resultIcon = resultIcon;
        this.repeatButton = repeatButton;
        this.configurationText = configurationText;
        this.resultText = resultText;
    }

    public abstract void setResult(Quiz.Result result);
}
