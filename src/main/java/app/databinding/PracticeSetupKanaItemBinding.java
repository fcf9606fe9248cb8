/*
 * Binds one kana group row: the label shows the group's label, is marked selected from the group's
 * entry in the view model's Options, and toggles that entry when clicked. setVariable and setItem
 * record dirty bits and request a rebind; executeBindings takes and clears the bits under the
 * lock, re-registers the source LiveData as local field 0, and updates only the parts whose masks
 * match. A change to that source comes back through onFieldChange as bit 0x1.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;

import androidx.databinding.adapters.TextViewBindingAdapter;
import app.callback.ClickHandler;
import app.callback.ClickListener;
import app.kana.model.Options;
import app.ui.Group;
import app.util.BindingAdapters;
import com.draronix.kanalite.ui.exercise.practice.setup.PracticeSetupViewModel;
import com.myapps.hiragana.R;

import java.util.LinkedHashMap;
import java.util.Map;
import androidx.lifecycle.MutableLiveData;

public final class PracticeSetupKanaItemBinding extends PracticeSetupItemBinding implements ClickListener {

  public final TextView groupLabel;
  /**
   * Receives this binding as its ClickListener and is installed on the label only when the
   * full-rebind bit is set.
   */
  public final ClickHandler clickListener;
  /**
   * Bits: 0x1 local field 0 (the view model's source), 0x2 viewModel, 0x4 item, 0x8 full rebind.
   * -1 until invalidateAll() assigns it.
   */
  public long dirtyFlags;

  public PracticeSetupKanaItemBinding(View root) {
    super(null, root, 1);
    this.dirtyFlags = -1L;
    this.clickListener = new ClickHandler(1, 0, this);
    Object[] bindings = ViewDataBinding.mapBindings(root, 1, null, null);
    TextView groupLabel = (TextView) bindings[0];
    this.groupLabel = groupLabel;
    this.groupLabel.setTag(null);
    root.setTag(R.id.dataBinding, this);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized (this) {
      // Assigns 0x8 rather than OR-ing it in, and still reaches every branch of executeBindings() because the
      // masks 0xf and 0xc both include 0x8.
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
    boolean valueSet = true;
    // Id 1 is the view model and id 3 the item; any other id returns false, telling the caller the
    // variable was not taken.
    if (1 == variableId) {
        this.viewModel = (PracticeSetupViewModel) variable;
        synchronized (this) {
          dirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(1);
        requestRebind();
    } else
    if (3 == variableId) {
        setItem((Group) variable);
    } else {
        valueSet = false;
    }
    return valueSet;
  }

  public void setItem(Group item) {
    this.item = item;
    synchronized (this) {
      dirtyFlags |= 0x4L;
    }
    notifyPropertyChanged(3);
    requestRebind();
  }

  @Override
  public boolean onFieldChange(int localFieldId, int fieldId, Object object) {
    switch (localFieldId) {
      case 0 :
        // Only field id 0 marks bit 0x1; returning true lets ViewDataBinding schedule a rebind,
        // while other ids return false and change nothing.
        if (fieldId == 0) {
          synchronized (this) {
            dirtyFlags |= 0x1L;
          }
          return true;
        }
        return false;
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
    Group item = (Group) this.item;
    String itemLabel = null;
    int itemId = 0;
    int groupSelectedFlag = 0;

    LiveData source = null;
    if ((dirtyFlags & 0xfL) != 0) {
      if (viewModel != null) {
        source = viewModel.source;
      }
      // Runs on every pass with a mask hit, so the observer follows a replaced view model; a null
      // source removes the registration.
      updateLiveDataRegistration(0, source);
      itemId = ((item != null) ? item.id : 0);
      Options options = ((source != null) ? (Options) source.getValue() : null);
      Map selectionByGroupId = ((options != null) ? options.selectionByGroupId : null);
      // A missing view model, Options value, map or entry unboxes to false. For example, item id 5
      // with map {5=true} gives selected, while id 7, absent from that map, gives not selected.
      boolean groupSelected = safeUnbox((selectionByGroupId != null) ? (Boolean) selectionByGroupId.get(itemId) : null);
      // The label text depends only on the item (0x4) or a full rebind (0x8), not on source
      // changes (0x1).
      if ((dirtyFlags & 0xcL) != 0) {
        if (item != null) {
          itemLabel = item.label;
        }
      }
      groupSelectedFlag = groupSelected ? 1 : 0;
    }
    if ((dirtyFlags & 0x8L) != 0) {
      this.groupLabel.setOnClickListener(clickListener);
    }
    if ((dirtyFlags & 0xcL) != 0) {
            TextViewBindingAdapter.setText(this.groupLabel, itemLabel);
    }
    if ((dirtyFlags & 0xfL) != 0) {
            BindingAdapters.setSelected(this.groupLabel, groupSelectedFlag != 0);
    }
  }
  @Override
  public final void onClick(int sourceId) {
    PracticeSetupViewModel viewModel = this.viewModel;
    Group item = (Group) this.item;
    if (viewModel != null) {
      if (item != null) {
        int groupId = item.id;
        MutableLiveData source = viewModel.source;
        Options options = (Options) source.getValue();
        if (options != null) {
          Map selectionByGroupId = options.selectionByGroupId;
          Boolean selected = (Boolean) selectionByGroupId.get(groupId);
          // A group with no entry in the map is left alone; nothing is written.
          if (selected != null) {
            boolean newSelected = !selected;
            // Copies the map before changing one entry, so the old Options value's map stays as it
            // was; setValue then notifies observers, including this binding through local field 0.
            Map selection = new LinkedHashMap(selectionByGroupId);
            selection.put(groupId, newSelected);
            source.setValue(Options.copy(options, selection, null, false, false, 14));
          }
        }
      }
    }
  }
}
