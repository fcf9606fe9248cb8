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
import kotlin.ranges.IntProgressionIterator;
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

/**
 * Select-all toggle: visible when the mediator value equals the category's question count. A click
 * gives every kana index the same selection.
 */
public final class PracticeSetupSelectAllBinding extends PracticeSetupItemBinding implements ClickListener {

  public final ImageView selectAllToggle;
  public final ClickHandler clickListener;
  /**
   * Bits: 0x1 local field 0 (mediator), 0x2 local field 1 (item configuration), 0x4 viewModel, 0x8
   * item, 0x10 full rebind.
   */
  public long dirtyFlags;

  public PracticeSetupSelectAllBinding(View root) {
    // Two local fields: the mediator and the item's configuration.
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
      // 0x10 alone still matches the 0x1f mask, so a full rebind both recomputes visibility and
      // installs the listener.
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
    if (1 == variableId) {
        this.viewModel = (PracticeSetupViewModel) variable;
        synchronized (this) {
          dirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(1);
        requestRebind();
    } else
    if (4 == variableId) {
        setItem((ExerciseViewModel) variable);
    } else {
        valueSet = false;
    }
    return valueSet;
  }

  public void setItem(ExerciseViewModel item) {
    this.item = item;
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
        LiveData ViewModelSource = (LiveData) object;
        if (fieldId == 0) {
          synchronized (this) {
            dirtyFlags |= 0x1L;
          }
          return true;
        }
        return false;
      case 1 :
        LiveData ItemConfiguration = (LiveData) object;
        return onChangeItemConfiguration(fieldId);
    }
    return false;
  }

  public final boolean onChangeItemConfiguration(int fieldId) {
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
    ExerciseViewModel item = (ExerciseViewModel) this.item;
    int androidxDatabindingViewDataBindingSafeUnboxItemConfiguration = 0;
    int itemConfigurationQuestionCountInt0 = 0;

    LiveData mediator = null;
    if ((dirtyFlags & 0x1fL) != 0) {
      if (viewModel != null) {
        mediator = viewModel.mediator;
      }
      updateLiveDataRegistration(0, mediator);
      LiveData itemConfiguration = null;
      if (item != null) {
        // A non-null item must be a MainViewModel, or this cast throws ClassCastException.
        itemConfiguration = ((MainViewModel) item).configuration;
      }
      updateLiveDataRegistration(1, itemConfiguration);
      Integer mediatorD = ((mediator != null) ? (Integer) mediator.getValue() : null);
      Configuration itemConfigurationEventData = ((itemConfiguration != null) ? (Configuration) itemConfiguration.getValue() : null);
      itemConfigurationQuestionCountInt0 = safeUnbox(mediatorD);
      // A missing configuration or category leaves the question count at 0.
      int itemConfigurationQuestionCount = 0;
      if (itemConfigurationEventData != null) {
        Category itemConfigurationCategory = itemConfigurationEventData.category;
        if (itemConfigurationCategory != null) {
          itemConfigurationQuestionCount = itemConfigurationCategory.questionCount;
        }
      }
      // Plain int equality: for example 46 and 46 match, while 45 and 46 do not.
      boolean itemConfigurationQuestionCountInt0JavaLangIntegerItemConfigurationCategoryQuestionCount = itemConfigurationQuestionCountInt0 == itemConfigurationQuestionCount;
      androidxDatabindingViewDataBindingSafeUnboxItemConfiguration = itemConfigurationQuestionCountInt0JavaLangIntegerItemConfigurationCategoryQuestionCount ? 1 : 0;
    }
    if ((dirtyFlags & 0x10L) != 0) {
      this.selectAllToggle.setOnClickListener(clickListener);
    }
    if ((dirtyFlags & 0x1fL) != 0) {
            BindingAdapters.setSelected(this.selectAllToggle, androidxDatabindingViewDataBindingSafeUnboxItemConfiguration != 0);
    }
  }
  @Override
  public final void onClick(int sourceId) {
    PracticeSetupViewModel viewModel = this.viewModel;
    // Starts as select-all. It flips to deselect-all only when the mediator value already equals
    // the category's question count.
    boolean groupState = true;
    boolean viewModelNull = (viewModel) != null;
    if (viewModelNull) {
      MutableLiveData ViewModelSource = viewModel.source;
      Options viewModelSourceEventData = (Options) ViewModelSource.getValue();
      boolean viewModelSourceEventDataNull = (viewModelSourceEventData) != null;
      if (viewModelSourceEventDataNull) {
        Integer viewModelMediatorEventData = (Integer) viewModel.mediator.getValue();
        boolean viewModelMediatorEventDataNull = (viewModelMediatorEventData) != null;
        if (viewModelMediatorEventDataNull) {
          Configuration configuration = viewModel.configuration;
          if (configuration == null) {
            Intrinsics.throwUninitializedPropertyAccessException("configuration");
          }
          Category category = configuration.category;
          int categoryQuestionCount = category.questionCount;
          if (viewModelMediatorEventData.intValue() == categoryQuestionCount) {
            groupState = false;
          }
          Configuration configurationAgain = viewModel.configuration;
          if (configurationAgain == null) {
            Intrinsics.throwUninitializedPropertyAccessException("configuration");
          }
          Category categoryAgain = configurationAgain.category;
          // Keys are indices 0 to kanaCount - 1; for example, kanaCount 46 gives keys 0 to 45.
          IntRange iteratorRange = new IntRange(0, categoryAgain.groupCount - 1);
          int capacity = MapsKt.mapCapacity(CollectionsKt.collectionSizeOrDefault(iteratorRange, 10));
          // Initial capacity never goes below 16.
          Map maps = new LinkedHashMap(capacity < 16 ? 16 : capacity);
          Iterator value = iteratorRange.iterator();
          IntProgressionIterator iterator = (IntProgressionIterator) value;
          while (iterator.hasNext()) {
            Object element = iterator.next();
            // The new map holds only these indices, all set to groupState, so keys outside the
            // range are not carried over.
            maps.put(element, groupState);
          }
          Options copy = Options.copy(viewModelSourceEventData, maps, null, false, false, 14);
          ViewModelSource.setValue(copy);
        }
      }
    }
  }
}
