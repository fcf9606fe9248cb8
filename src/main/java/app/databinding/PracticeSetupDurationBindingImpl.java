/*
 * Binds one duration row of the practice setup dialog. The label text comes from the duration's
 * multiplier. Its toggled state comes from comparing the options held in the view model's source
 * LiveData with this row's duration. A tap writes a copy of those options, with this duration,
 * back to source. Setters and source changes only raise dirty bits and request a rebind;
 * executeBindings() later takes and clears the bits under the lock and updates the label. Because
 * a tap changes source, each row observing that LiveData gets bit 1 and recomputes its toggled
 * state.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.MutableLiveData;

import app.kana.model.Duration;
import app.kana.model.Options;
import app.util.BindingAdapters;
import app.callback.ClickHandler;
import app.callback.ClickListener;
import com.draronix.kanalite.ui.exercise.practice.setup.PracticeSetupViewModel;
import com.myapps.hiragana.R;

/**
 * One practice length of the setup dialog: shows the duration's multiplier, selected while the
 * options hold this duration; a tap stores it in the options. Dirty bits: 1 options changed, 2 view
 * model set, 4 duration set, 8 full rebind.
 */
public final class PracticeSetupDurationBindingImpl extends PracticeSetupDurationBinding implements ClickListener {

  public final TextView durationLabel;
  public final ClickHandler clickListener;
  public long dirtyFlags;

  public PracticeSetupDurationBindingImpl(View root) {
    super(null, root);
    // -1 keeps the binding pending until invalidateAll() narrows it to the full rebind bit.
    this.dirtyFlags = -1L;
    // Callback id 1 with this as listener; onClick ignores the id, so every tap on the row takes
    // the same path.
    this.clickListener = new ClickHandler(1, 0, this);
    // One slot is mapped, and slot 0 is the label.
    Object[] bindings = ViewDataBinding.mapBindings(root, 1, null, null);
    this.durationLabel = (TextView) bindings[0];
    // Clears the tag the layout used to locate this view for binding.
    this.durationLabel.setTag(null);
    // Stores this binding on the root under the dataBinding id so it can be found from the view.
    root.setTag(R.id.dataBinding, this);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized (this) {
      // Assigns rather than ORs, since bit 8 is inside every mask executeBindings() tests.
      this.dirtyFlags = 8L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized (this) {
      return this.dirtyFlags != 0L;
    }
  }

  @Override
  public boolean setVariable(int variableId, Object variable) {
    // 1 is the view model's variable id; duration has no id here and can only be set through
    // setDuration().
    if (1 == variableId) {
      setViewModel((PracticeSetupViewModel) variable);
      return true;
    }
    return false;
  }

  @Override
  public void setViewModel(PracticeSetupViewModel viewModel) {
    this.viewModel = viewModel;
    synchronized (this) {
      dirtyFlags |= 0x2L;
    }
    // Only the view model setter notifies a property change; setDuration() just raises its bit.
    notifyPropertyChanged(1);
    requestRebind();
  }

  @Override
  public void setDuration(Duration duration) {
    this.duration = duration;
    synchronized (this) {
      dirtyFlags |= 0x4L;
    }
    requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, int fieldId, Object object) {
    // Only local field 0, the source LiveData registered in executeBindings(), with field id 0
    // counts as a change; anything else is reported as not handled.
    if (localFieldId != 0 || fieldId != 0) {
      return false;
    }
    synchronized (this) {
      dirtyFlags |= 0x1L;
    }
    return true;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags;
    synchronized (this) {
      dirtyFlags = this.dirtyFlags;
      this.dirtyFlags = 0L;
    }
    PracticeSetupViewModel viewModel = this.viewModel;
    Duration duration = this.duration;
    Options options = null;
    // Any bit re-registers local field 0 on the current view model's source, so a new view model
    // moves observation to its LiveData; a null view model or source leaves options null.
    if ((dirtyFlags & 0xfL) != 0) {
      MutableLiveData source = viewModel != null ? viewModel.source : null;
      updateLiveDataRegistration(0, source);
      options = source != null ? (Options) source.getValue() : null;
    }
    if ((dirtyFlags & 0xcL) != 0) {
      // With a null duration the label text is set to null.
      this.durationLabel.setText(duration != null ? getRoot().getResources().getString(R.string.duration_target, duration.multiplier) : null);
    }
    if ((dirtyFlags & 0xfL) != 0) {
      // Uses ==, so the row is toggled only when options holds this same Duration instance; null
      // options give false.
      BindingAdapters.setToggled(this.durationLabel, options != null && options.duration == duration);
    }
    if ((dirtyFlags & 0x8L) != 0) {
      this.durationLabel.setOnClickListener(this.clickListener);
    }
  }

  @Override
  public final void onClick(int sourceId) {
    PracticeSetupViewModel viewModel = this.viewModel;
    Duration duration = this.duration;
    // A tap before the view model or duration is set, or while source holds null, changes nothing.
    if (viewModel != null && duration != null) {
      MutableLiveData source = viewModel.source;
      Options options = (Options) source.getValue();
      if (options != null) {
        // Mask 13 keeps the group selection, shuffle and guided learning.
        source.setValue(Options.copy(options, null, duration, false, false, 13));
      }
    }
  }
}
