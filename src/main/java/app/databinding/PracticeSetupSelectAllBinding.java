/*
 * Binds the select-all toggle of the practice setup list. It shows as selected when the count from
 * the setup view model's mediator equals the question count of the main view model's category, and
 * a click sets every group to one value. Two LiveData objects are observed as local fields 0 and
 * 1, each marking its own dirty bit through onFieldChange. The setters and invalidateAll only
 * record bits and request a rebind; executeBindings takes and clears them and recomputes the
 * toggle when any of the five bits is set.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;

import kotlin.collections.MapsKt;
import app.callback.ClickHandler;
import app.callback.ClickListener;
import kotlin.collections.CollectionsKt;
import app.kana.model.Category;
import app.kana.model.Configuration;
import app.kana.model.Options;
import kotlin.ranges.IntRange;
import app.store.ExerciseViewModel;
import app.util.BindingAdapters;
import com.draronix.kanalite.ui.MainViewModel;
import com.draronix.kanalite.ui.exercise.practice.setup.PracticeSetupViewModel;
import com.myapps.hiragana.R;

import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.Map;
import kotlin.jvm.internal.Intrinsics;
import androidx.lifecycle.MutableLiveData;

public final class PracticeSetupSelectAllBinding extends PracticeSetupItemBinding implements ClickListener {

  public final ImageView selectAllToggle;
  public final ClickHandler clickListener;
  /**
   * Bits: 0x1 local field 0 (mediator), 0x2 local field 1 (mainViewModel configuration), 0x4 viewModel, 0x8
   * mainViewModel, 0x10 full rebind.
   */
  public long dirtyFlags;

  public PracticeSetupSelectAllBinding(View root) {
    // Two local fields: the mediator and the mainViewModel's configuration.
    super(null, root, 2);
    this.dirtyFlags = -1L;
    this.clickListener = new ClickHandler(1, 0, this);
    Object[] bindings = ViewDataBinding.mapBindings(root, 1, null, null);
    ImageView selectAllToggle = (ImageView) bindings[0];
    this.selectAllToggle = selectAllToggle;
    this.selectAllToggle.setTag(null);
    root.setTag(R.id.dataBinding, this);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized (this) {
      this.dirtyFlags = 0x10L;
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
    boolean valueSet = true;
    // Id 1 is the setup view model and id 4 the main view model; other ids return false.
    if (1 == variableId) {
        this.viewModel = (PracticeSetupViewModel) variable;
        synchronized (this) {
          dirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(1);
        requestRebind();
    } else
    if (4 == variableId) {
        setMainViewModel((ExerciseViewModel) variable);
    } else {
        valueSet = false;
    }
    return valueSet;
  }

  public void setMainViewModel(ExerciseViewModel mainViewModel) {
    // The main view model is kept in the inherited item field; executeBindings casts it back from
    // there.
    this.item = mainViewModel;
    synchronized (this) {
      dirtyFlags |= 0x8L;
    }
    notifyPropertyChanged(4);
    requestRebind();
  }

  @Override
  public boolean onFieldChange(int localFieldId, int fieldId, Object object) {
    switch (localFieldId) {
      case 0 :
        if (fieldId == 0) {
          synchronized (this) {
            dirtyFlags |= 0x1L;
          }
          return true;
        }
        return false;
      case 1 :
        // Local field 1 goes through a separate method, which sets bit 0x2 only for field id 0.
        return onChangeMainViewModelConfiguration(fieldId);
    }
    return false;
  }

  public final boolean onChangeMainViewModelConfiguration(int fieldId) {
    if (fieldId == 0) {
      synchronized (this) {
        dirtyFlags |= 0x2L;
      }
      return true;
    }
    return false;
  }

  @Override
  public void executeBindings() {
    long dirtyFlags = 0;
    synchronized (this) {
      dirtyFlags = this.dirtyFlags;
      this.dirtyFlags = 0;
    }
    PracticeSetupViewModel viewModel = this.viewModel;
    ExerciseViewModel mainViewModel = (ExerciseViewModel) this.item;
    int allSelectedFlag = 0;
    int selectedCount = 0;

    LiveData mediator = null;
    if ((dirtyFlags & 0x1fL) != 0) {
      if (viewModel != null) {
        mediator = viewModel.mediator;
      }
      // Registrations are refreshed on each pass so the observers follow whichever mediator and
      // configuration the current view models hold.
      updateLiveDataRegistration(0, mediator);
      LiveData configurationLiveData = null;
      if (mainViewModel != null) {
        // A non-null mainViewModel must be a MainViewModel, or this cast throws ClassCastException.
        configurationLiveData = ((MainViewModel) mainViewModel).configuration;
      }
      updateLiveDataRegistration(1, configurationLiveData);
      Integer selectedCountValue = ((mediator != null) ? (Integer) mediator.getValue() : null);
      Configuration configuration = ((configurationLiveData != null) ? (Configuration) configurationLiveData.getValue() : null);
      // A null count unboxes to 0, and a missing configuration or category leaves the question
      // count at 0, so with nothing loaded 0 equals 0 and the toggle shows as selected.
      selectedCount = safeUnbox(selectedCountValue);
      int questionCount = 0;
      if (configuration != null) {
        Category category = configuration.category;
        if (category != null) {
          questionCount = category.questionCount;
        }
      }
      // For example, 46 selected of 46 questions shows the toggle selected; 45 of 46 does not.
      boolean allSelected = selectedCount == questionCount;
      allSelectedFlag = allSelected ? 1 : 0;
    }
    if ((dirtyFlags & 0x10L) != 0) {
      this.selectAllToggle.setOnClickListener(clickListener);
    }
    if ((dirtyFlags & 0x1fL) != 0) {
            BindingAdapters.setSelected(this.selectAllToggle, allSelectedFlag != 0);
    }
  }
  @Override
  public final void onClick(int sourceId) {
    PracticeSetupViewModel viewModel = this.viewModel;
    // Default is to select every group; it switches to deselecting only when all are already
    // selected.
    boolean groupState = true;
    if (viewModel != null) {
      MutableLiveData source = viewModel.source;
      Options options = (Options) source.getValue();
      if (options != null) {
        Integer selectedCount = (Integer) viewModel.mediator.getValue();
        // Nothing is written unless both the Options value and the mediator count exist.
        if (selectedCount != null) {
          Configuration configuration = viewModel.configuration;
          if (configuration == null) {
            // Reading configuration before the view model assigns it throws
            // UninitializedPropertyAccessException.
            Intrinsics.throwUninitializedPropertyAccessException("configuration");
          }
          Category category = configuration.category;
          // The click compares against the setup view model's own configuration, not the main view
          // model's LiveData that executeBindings displays.
          int categoryQuestionCount = category.questionCount;
          if (selectedCount.intValue() == categoryQuestionCount) {
            groupState = false;
          }
          Configuration configurationAgain = viewModel.configuration;
          if (configurationAgain == null) {
            Intrinsics.throwUninitializedPropertyAccessException("configuration");
          }
          Category categoryAgain = configurationAgain.category;
          // Keys are indices 0 to groupCount - 1; for example, groupCount 46 gives keys 0 to 45.
          IntRange iteratorRange = new IntRange(0, categoryAgain.groupCount - 1);
          // The capacity is only a sizing hint for the LinkedHashMap and is never below 16.
          int capacity = MapsKt.mapCapacity(CollectionsKt.collectionSizeOrDefault(iteratorRange, 10));
          Map selection = new LinkedHashMap(capacity < 16 ? 16 : capacity);
          Iterator iterator = iteratorRange.iterator();
          while (iterator.hasNext()) {
            Object element = iterator.next();
            // Every index in the range gets the same state, so groups missing from the old map are
            // added and keys outside the range are dropped; groupCount 0 gives an empty map.
            selection.put(element, groupState);
          }
          source.setValue(Options.copy(options, selection, null, false, false, 14));
        }
      }
    }
  }
}
