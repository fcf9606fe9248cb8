package app.databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.databinding.l_2;
import androidx.lifecycle.m0_2;

import app.adapters.TextBindingAdapters;
import app.callback.ClickHandler;
import app.callback.ClickListener;
import app.collections.CollectionUtils;
import app.kana.model.Category;
import app.kana.model.Configuration;
import app.kana.model.Options;
import app.ranges.IntProgressionIterator;
import app.ranges.IntRange;
import app.store.ExerciseViewModel;
import app.util.BindingAdapters;
import com.draronix.kanalite.ui.MainViewModel;
import com.draronix.kanalite.ui.exercise.practice.setup.PracticeSetupViewModel;
import com.myapps.hiragana.R;

import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.Map;

/**
 * Select-all toggle: visible when the mediator value equals the category's question count. A click
 * gives every kana index the same selection.
 */
public final class PracticeSetupSelectAllBinding extends PracticeSetupBinding implements ClickHandler {

  public final ImageView selectAllToggle;
  public final ClickListener clickListener;
  /**
   * Bits: 0x1 local field 0 (mediator), 0x2 local field 1 (item configuration), 0x4 viewModel, 0x8
   * item, 0x10 full rebind.
   */
  public long dirtyFlags;

  public PracticeSetupSelectAllBinding(View root) {
    // Two local fields: the mediator and the item's configuration.
    super(null, root, 2);
    this.dirtyFlags = -1L;
    this.clickListener = new ClickListener(1, 0, this);
    Object[] bindings = l_2.k(root, 1, null, null);
    ImageView selectAllToggle = (ImageView) bindings[0];
    this.selectAllToggle = selectAllToggle;
    this.selectAllToggle.setTag(null);
    root.setTag(R.id.dataBinding, this);
    i();
  }

  @Override
  public void i() {
    synchronized (this) {
      // 0x10 alone still matches the 0x1f mask, so a full rebind both recomputes visibility and
      // installs the listener.
      this.dirtyFlags = 0x10L;
    }
    n();
  }

  @Override
  public boolean h() {
    synchronized (this) {
      return this.dirtyFlags != 0L;
    }
  }

  @Override
  public boolean r(int variableId, Object variable) {
    boolean valueSet = true;
    if (1 == variableId) {
        this.viewModel = (PracticeSetupViewModel) variable;
        synchronized (this) {
          dirtyFlags |= 0x4L;
        }
        b(1);
        n();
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
    b(4);
    n();
  }

  @Override
  public boolean l(int localFieldId, int fieldId, Object object) {
    switch (localFieldId) {
      case 0 :
        m0_2 ViewModelSource = (m0_2) object;
        if (fieldId == 0) {
          synchronized (this) {
            dirtyFlags |= 0x1L;
          }
          return true;
        }
        return false;
      case 1 :
        m0_2 ItemConfiguration = (m0_2) object;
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
  public void c() {
    long dirtyFlags = 0;
    synchronized (this) {
      dirtyFlags = this.dirtyFlags;
      this.dirtyFlags = 0;
    }
    PracticeSetupViewModel viewModel = this.viewModel;
    ExerciseViewModel item = (ExerciseViewModel) this.item;
    int androidxDatabindingViewDataBindingSafeUnboxItemConfiguration = 0;
    int itemConfigurationQuestionCountInt0 = 0;

    m0_2 mediator = null;
    if ((dirtyFlags & 0x1fL) != 0) {
      if (viewModel != null) {
        mediator = viewModel.mediator;
      }
      s(0, mediator);
      m0_2 itemConfiguration = null;
      if (item != null) {
        // A non-null item must be a MainViewModel, or this cast throws ClassCastException.
        itemConfiguration = ((MainViewModel) item).configuration;
      }
      s(1, itemConfiguration);
      Integer mediatorD = ((mediator != null) ? (Integer) mediator.d() : null);
      Configuration itemConfigurationEventData = ((itemConfiguration != null) ? (Configuration) itemConfiguration.d() : null);
      itemConfigurationQuestionCountInt0 = o(mediatorD);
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
            BindingAdapters.setVisible(this.selectAllToggle, androidxDatabindingViewDataBindingSafeUnboxItemConfiguration != 0);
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
      m0_2 ViewModelSource = viewModel.source;
      Options viewModelSourceEventData = (Options) ViewModelSource.d();
      boolean viewModelSourceEventDataNull = (viewModelSourceEventData) != null;
      if (viewModelSourceEventDataNull) {
        Integer viewModelMediatorEventData = (Integer) viewModel.mediator.d();
        boolean viewModelMediatorEventDataNull = (viewModelMediatorEventData) != null;
        if (viewModelMediatorEventDataNull) {
          Configuration configuration = viewModel.configuration;
          if (configuration == null) {
            BindingAdapters.throwUninitialized("configuration");
          }
          Category category = configuration.category;
          int categoryQuestionCount = category.questionCount;
          if (viewModelMediatorEventData.intValue() == categoryQuestionCount) {
            groupState = false;
          }
          Configuration configurationAgain = viewModel.configuration;
          if (configurationAgain == null) {
            BindingAdapters.throwUninitialized("configuration");
          }
          Category categoryAgain = configurationAgain.category;
          // Keys are indices 0 to kanaCount - 1; for example, kanaCount 46 gives keys 0 to 45.
          IntRange iteratorRange = new IntRange(0, categoryAgain.kanaCount - 1);
          int capacity = TextBindingAdapters.mapCapacity(CollectionUtils.collectionSizeOrDefault(iteratorRange, 10));
          // Initial capacity never goes below 16.
          Map maps = new LinkedHashMap(capacity < 16 ? 16 : capacity);
          Iterator value = iteratorRange.iterator();
          IntProgressionIterator iterator = (IntProgressionIterator) value;
          while (iterator.hasNext) {
            Object element = iterator.next();
            // The new map holds only these indices, all set to groupState, so keys outside the
            // range are not carried over.
            maps.put(element, groupState);
          }
          Options copy = Options.copy(viewModelSourceEventData, maps, null, false, false, 14);
          ViewModelSource.j(copy);
        }
      }
    }
  }
}
