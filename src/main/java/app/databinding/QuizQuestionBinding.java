/*
 * Binds one quiz question row. The texts show the question's kana transliteration, literal and
 * typed input, the result indicator is driven by whether the input is a fixed literal, and a click
 * on the row plays the kana through the KanaPlayer view model. setVariable and setQuestion record
 * dirty bits and request a rebind, and executeBindings takes and clears them under the lock. No
 * LiveData is observed, so only these setters or invalidateAll cause updates.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import app.callback.ClickHandler;
import app.callback.ClickListener;
import app.sheet.KanaPlayer;
import app.util.BindingAdapters;
import com.draronix.kanalite.domain.Kana;
import com.draronix.kanalite.domain.Quiz;
import com.myapps.hiragana.R;

public final class QuizQuestionBinding extends QuizItemBinding implements ClickListener {

  public final ConstraintLayout root;
  public final ClickHandler clickListener;
  public long dirtyFlags;

  public QuizQuestionBinding(View root) {
    // Five views are mapped from the root: index 0 is the root layout, and indices 2, 1, 3 and 4
    // go to the base as transliteration, literal, input and indicator.
    this(root, ViewDataBinding.mapBindings(root, 5, null, null));
  }

  private QuizQuestionBinding(View root, Object[] bindings) {
    super(null, root, (TextView) bindings[2],
        (TextView) bindings[1],
        (TextView) bindings[3],
        (View) bindings[4]
        );
    this.dirtyFlags = -1L;
    this.clickListener = new ClickHandler(1, 0, this);

    this.transliterationText.setTag(null);

    this.root = (ConstraintLayout) bindings[0];
    this.root.setTag(null);

    this.literalText.setTag(null);

    this.inputText.setTag(null);

    this.resultIndicator.setTag(null);

    // DataBindingUtil.getBinding finds this binding through this tag on the root view.
    root.setTag(R.id.dataBinding, this);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      // 0x4 alone matches both masks in executeBindings(): 0x6 for the texts and 0x4 for the listener.
      dirtyFlags = 0x4L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      return dirtyFlags != 0;
    }
  }

  @Override
  public boolean setVariable(int variableId, Object variable)  {
    boolean variableSet = true;
    if (1 == variableId) {
      // Only onClick reads mViewModel; bit 0x1 is in neither mask of executeBindings(), so this causes no view
      // update.
      this.mViewModel = (KanaPlayer) variable;
      synchronized(this) {
        dirtyFlags |= 0x1L;
      }
      notifyPropertyChanged(1);
      requestRebind();
    }
    else if (3 == variableId) {
      setQuestion((Quiz.Question) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  public void setQuestion(Quiz.Question question) {
    this.mQuestion = question;
    synchronized(this) {
      // Bit 0x2 falls within the 0x6 mask, so a new question updates all four views but does not
      // reinstall the click listener.
      dirtyFlags |= 0x2L;
    }
    notifyPropertyChanged(3);
    requestRebind();
  }
  @Override
  public boolean onFieldChange(int localFieldId, int fieldId, Object object) {
    return false;
  }

  @Override
  public void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      dirtyFlags = this.dirtyFlags;
      this.dirtyFlags = 0;
    }
    Quiz.Question question = (Quiz.Question) mQuestion;
    boolean questionInputWrong = false;
    String questionKanaTransliteration = null;
    String questionInput = null;
    String questionKanaLiteral = null;

    // A null question leaves every value null or false, so the texts are cleared and the indicator
    // gets false.
    if ((dirtyFlags & 0x6L) != 0) {
        Kana questionKana = null;
        if (question != null) {
            questionInput = question.getInput();
            questionKana = question.getKana();
        }
        // identity comparison with the interned literal
        if (questionInput == "\u00d7") {
            questionInputWrong = true;
        }
        if (questionKana != null) {
            questionKanaTransliteration = questionKana.getTransliteration();
            questionKanaLiteral = questionKana.getLiteral();
        }
    }
    if ((dirtyFlags & 0x6L) != 0) {
            TextViewBindingAdapter.setText(this.transliterationText, questionKanaTransliteration);
            TextViewBindingAdapter.setText(this.literalText, questionKanaLiteral);
            TextViewBindingAdapter.setText(this.inputText, questionInput);
            BindingAdapters.bindVisibleOrInvisible(this.resultIndicator, questionInputWrong);
    }
    if ((dirtyFlags & 0x4L) != 0) {
            // Installed only on a full rebind; onClick reads mViewModel and mQuestion at click
            // time, so later setter calls need no reinstall.
            this.root.setOnClickListener(this.clickListener);
    }
  }
  @Override
  public final void onClick(int sourceId) {
    KanaPlayer viewModel = (KanaPlayer) mViewModel;
    Quiz.Question question = (Quiz.Question) mQuestion;
    // A click does nothing until both the player and the question are set.
    if (viewModel != null) {
      if (question != null) {
        viewModel.playKana(question.getKana());
      }
    }
  }
}
