/*
 * Binds the about layout: mapBindings fills an 11-slot array, four text views go to AboutBinding,
 * and executeBindings() sets subtitleText to a subtitle string formatted around the version name.
 * The constructor tags the root with this binding and calls invalidateAll(), which sets the one
 * dirty bit and requests a rebind. executeBindings() takes and clears that bit under the lock and
 * builds the text only while the bit is set. With no variables or observed fields, nothing else
 * sets the bit.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import androidx.databinding.adapters.TextViewBindingAdapter;
import com.myapps.hiragana.R;

public final class AboutBindingImpl extends AboutBinding {

  /**
   * Slots 0 and 1, the root and the subtitle, are found by tag, so these id slots start at 2 and
   * must stay below the 11 given to mapBindings.
   */
  public static final SparseIntArray VIEW_IDS = new SparseIntArray();

  public long dirtyFlags;

  static {
    VIEW_IDS.put(R.id.icon, 2);
    VIEW_IDS.put(R.id.title, 3);
    VIEW_IDS.put(R.id.send_feedback_button, 4);
    VIEW_IDS.put(R.id.help_translate_button, 5);
    VIEW_IDS.put(R.id.download_legacy_version_button, 6);
    VIEW_IDS.put(R.id.guideline_start, 7);
    VIEW_IDS.put(R.id.guideline_end, 8);
    VIEW_IDS.put(R.id.guideline_top, 9);
    VIEW_IDS.put(R.id.guideline_bottom, 10);
  }

  public AboutBindingImpl(View root) {
    this(root, ViewDataBinding.mapBindings(root, 11, null, VIEW_IDS));
  }

  private AboutBindingImpl(View root, Object[] bindings) {
    // Slots 6, 5, 4, then 1 as subtitleText, in AboutBinding's order. Slot 3 (R.id.title) is
    // a different view.
    super(null, root, (TextView) bindings[6],
        (TextView) bindings[5],
        (TextView) bindings[4],
        (TextView) bindings[1]
        );
    this.dirtyFlags = -1L;

    ((ConstraintLayout) bindings[0]).setTag(null);

    this.subtitleText.setTag(null);

    root.setTag(R.id.dataBinding, this);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      // Only bit 0x1 exists; executeBindings() builds the subtitle only while it is set.
      dirtyFlags = 0x1L;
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
  public boolean setVariable(int variableId, Object variable) {
    return true;
  }

  @Override
  public boolean onFieldChange(int localFieldId, int fieldId, Object object) {
    switch (localFieldId) {
    }
    return false;
  }

  @Override
  public void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      // Copying and clearing under the lock means an invalidateAll() that arrives during binding
      // sets the bit anew and is not lost.
      dirtyFlags = this.dirtyFlags;
      this.dirtyFlags = 0;
    }
    String subtitle = null;
    String versionName = null;

    if ((dirtyFlags & 0x1L) != 0) {
        versionName = subtitleText.getResources().getString(R.string.version_name);
        subtitle = subtitleText.getResources().getString(R.string.app_info_subtitle, versionName);
    }


    if ((dirtyFlags & 0x1L) != 0) {
            TextViewBindingAdapter.setText(this.subtitleText, subtitle);
    }
  }
}
