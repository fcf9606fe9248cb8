/*
 * Draws the ten-star progress row from four inputs. Each setter stores its value, ORs its bit,
 * notifies its variable id and requests a rebind; executeBindings() then snapshots and clears the
 * bits under the lock. A count change recomputes only visibility, a position or drawable change
 * recomputes only images, and a full rebind does both. A null count or position unboxes to 0
 * through safeUnbox(), so a null position shows every star unselected and a null count hides stars
 * 2 to 10.
 */
package app.databinding;

import android.graphics.drawable.Drawable;
import android.view.View;
import android.widget.ImageView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import app.util.BindingAdapters;

import com.myapps.hiragana.R;

/**
 * Ten star images. Position decides selected or unselected drawable, and count decides which stars
 * get the gone flag.
 */
public final class TaskProgressBindingImpl extends TaskProgressBinding {

    // Pending change bits: 0x1 unselected drawable, 0x2 selected drawable, 0x4 count,
    // 0x8 position, 0x10 full rebind.
    public long dirtyFlags = 0xffffffffffffffffL;

    public TaskProgressBindingImpl(View root) {
        // Eleven slots: 0 is the root and star N is slot N. The super call lists star10 second, so
        // the argument order differs from slot order.
        this(root, ViewDataBinding.mapBindings(root, 11, null, null));
    }

    private TaskProgressBindingImpl(View root, Object[] bindings) {
        super(null, root, (ConstraintLayout) bindings[0],
                (ImageView) bindings[1], (ImageView) bindings[10], (ImageView) bindings[2],
                (ImageView) bindings[3], (ImageView) bindings[4], (ImageView) bindings[5],
                (ImageView) bindings[6], (ImageView) bindings[7], (ImageView) bindings[8],
                (ImageView) bindings[9]);
        // Clears the tags the layout used to locate each view for binding.
        this.rootLayout.setTag(null);
        this.star1.setTag(null);
        this.star10.setTag(null);
        this.star2.setTag(null);
        this.star3.setTag(null);
        this.star4.setTag(null);
        this.star5.setTag(null);
        this.star6.setTag(null);
        this.star7.setTag(null);
        this.star8.setTag(null);
        this.star9.setTag(null);
        // Stores this binding on the root under the dataBinding id so it can be found from the
        // view.
        root.setTag(R.id.dataBinding, this);
        // 0x10 is in both the 0x14 and 0x1b masks, so the first pass sets both visibility and
        // images.
        invalidateAll();
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags;
        // Copying and zeroing under the lock means bits raised by a setter while this pass runs
        // stay in the field for the next pass instead of being lost.
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        Drawable unselectedDrawable = this.unselectedDrawable;
        Drawable selectedDrawable = this.selectedDrawable;
        // Inputs are read once into locals, so a value changed by a setter during this pass is
        // applied on the next one.
        Integer countInteger = this.count;
        Integer positionInteger = this.position;
        boolean countBelow2 = false;
        boolean countBelow3 = false;
        boolean countBelow4 = false;
        boolean countBelow5 = false;
        boolean countBelow6 = false;
        boolean countBelow7 = false;
        boolean countBelow8 = false;
        boolean countBelow9 = false;
        boolean countBelow10 = false;
        boolean star1Selected = false;
        boolean star2Selected = false;
        boolean star3Selected = false;
        boolean star4Selected = false;
        boolean star5Selected = false;
        boolean star6Selected = false;
        boolean star7Selected = false;
        boolean star8Selected = false;
        boolean star9Selected = false;
        boolean star10Selected = false;
        Drawable star1Drawable = null;
        Drawable star2Drawable = null;
        Drawable star3Drawable = null;
        Drawable star4Drawable = null;
        Drawable star5Drawable = null;
        Drawable star6Drawable = null;
        Drawable star7Drawable = null;
        Drawable star8Drawable = null;
        Drawable star9Drawable = null;
        Drawable star10Drawable = null;

        // 0x14 means a count change or a full rebind. For count 3, stars 4–10 get true and stars
        // 2–3 get false.
        if ((dirtyFlags & 0x14L) != 0L) {
            // A null count becomes 0. Count 0 or 1 hides stars 2 to 10, and count 10 or more shows
            // all ten.
            int countValue = ViewDataBinding.safeUnbox(countInteger);
            countBelow9 = (countValue < 9);
            countBelow2 = (countValue < 2);
            countBelow5 = (countValue < 5);
            countBelow8 = (countValue < 8);
            countBelow4 = (countValue < 4);
            countBelow7 = (countValue < 7);
            countBelow6 = (countValue < 6);
            countBelow3 = (countValue < 3);
            countBelow10 = (countValue < 10);
        }
        // 0x1b means a position change, either drawable change or a full rebind. For position 4,
        // stars 1–4 take the selected drawable and stars 5–10 the unselected one.
        if ((dirtyFlags & 0x1bL) != 0L) {
            // Position 0 or below, including null, leaves every star unselected; 10 or more
            // selects all ten.
            int positionValue = ViewDataBinding.safeUnbox(positionInteger);

            star6Selected = (positionValue >= 6);
            star2Selected = (positionValue >= 2);
            star5Selected = (positionValue >= 5);
            star1Selected = (positionValue >= 1);
            star9Selected = (positionValue >= 9);
            star10Selected = (positionValue >= 10);
            star4Selected = (positionValue >= 4);
            star8Selected = (positionValue >= 8);
            star3Selected = (positionValue >= 3);
            star7Selected = (positionValue >= 7);
            // Records which branch each star took; these bits are not read again.
            if ((dirtyFlags & 0x1bL) != 0L) {
                // These bits are 0x20 and above and set only on the local copy. The low five bits
                // stay the same, so the later 0x1b and 0x14 checks give the same result.
                dirtyFlags |= star6Selected ? 0x1000000L : 0x800000L;
            }
            if ((dirtyFlags & 0x1bL) != 0L) {
                dirtyFlags |= star2Selected ? 0x400000L : 0x200000L;
            }
            if ((dirtyFlags & 0x1bL) != 0L) {
                dirtyFlags |= star5Selected ? 0x100L : 0x80L;
            }
            if ((dirtyFlags & 0x1bL) != 0L) {
                dirtyFlags |= star1Selected ? 0x40L : 0x20L;
            }
            if ((dirtyFlags & 0x1bL) != 0L) {
                dirtyFlags |= star9Selected ? 0x400L : 0x200L;
            }
            if ((dirtyFlags & 0x1bL) != 0L) {
                dirtyFlags |= star10Selected ? 0x1000L : 0x800L;
            }
            if ((dirtyFlags & 0x1bL) != 0L) {
                dirtyFlags |= star4Selected ? 0x4000L : 0x2000L;
            }
            if ((dirtyFlags & 0x1bL) != 0L) {
                dirtyFlags |= star8Selected ? 0x10000L : 0x8000L;
            }
            if ((dirtyFlags & 0x1bL) != 0L) {
                dirtyFlags |= star3Selected ? 0x40000L : 0x20000L;
            }
            if ((dirtyFlags & 0x1bL) != 0L) {
                dirtyFlags |= star7Selected ? 0x100000L : 0x80000L;
            }


            // If the chosen drawable is null, setImageDrawable(null) leaves that star with no
            // image.
            star1Drawable = star1Selected ? selectedDrawable : unselectedDrawable;

            // A drawable change alone, bit 0x1 or 0x2, still recomputes every star's choice from
            // the current position.
            star5Drawable = star5Selected ? selectedDrawable : unselectedDrawable;

            star9Drawable = star9Selected ? selectedDrawable : unselectedDrawable;

            star10Drawable = star10Selected ? selectedDrawable : unselectedDrawable;

            star4Drawable = star4Selected ? selectedDrawable : unselectedDrawable;

            star8Drawable = star8Selected ? selectedDrawable : unselectedDrawable;

            star3Drawable = star3Selected ? selectedDrawable : unselectedDrawable;

            star2Drawable = star2Selected ? selectedDrawable : unselectedDrawable;

            star7Drawable = star7Selected ? selectedDrawable : unselectedDrawable;

            star6Drawable = star6Selected ? selectedDrawable : unselectedDrawable;
        }
        // All ten images are set whenever this mask hits, hidden stars included, so a later count
        // increase reveals them already holding the current drawables.
        if ((dirtyFlags & 0x1bL) != 0L) {

            this.star1.setImageDrawable(star1Drawable);
            this.star10.setImageDrawable(star10Drawable);
            this.star2.setImageDrawable(star2Drawable);
            this.star3.setImageDrawable(star3Drawable);
            this.star4.setImageDrawable(star4Drawable);
            this.star5.setImageDrawable(star5Drawable);
            this.star6.setImageDrawable(star6Drawable);
            this.star7.setImageDrawable(star7Drawable);
            this.star8.setImageDrawable(star8Drawable);
            this.star9.setImageDrawable(star9Drawable);
        }
        // Position and drawable changes never reach this block, so they never change visibility.
        if ((dirtyFlags & 0x14L) != 0L) {

            // Star1 has no visibility binding and keeps its layout visibility for any count.
            BindingAdapters.setGone(this.star10, countBelow10);
            BindingAdapters.setGone(this.star2, countBelow2);
            BindingAdapters.setGone(this.star3, countBelow3);
            BindingAdapters.setGone(this.star4, countBelow4);
            BindingAdapters.setGone(this.star5, countBelow5);
            BindingAdapters.setGone(this.star6, countBelow6);
            BindingAdapters.setGone(this.star7, countBelow7);
            BindingAdapters.setGone(this.star8, countBelow8);
            BindingAdapters.setGone(this.star9, countBelow9);
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0L) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // Assigns rather than ORs, since 0x10 lies in both masks and covers every output.
            dirtyFlags = 0x10L;
        }
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, int fieldId, Object object) {
        // With no observable local fields, no field change can ever mark this binding dirty.
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        // Variable ids: 8 is the unselected drawable, 7 the selected drawable, 6 the count and 5
        // the position; other ids return false, and a value of the wrong type fails at the cast.
        if (8 == variableId) {
            setUnselectedDrawable((Drawable) variable);
        }
        else if (7 == variableId) {
            setSelectedDrawable((Drawable) variable);
        }
        else if (6 == variableId) {
            setCount((Integer) variable);
        }
        else if (5 == variableId) {
            setPosition((Integer) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public final void setUnselectedDrawable(Drawable unselectedDrawable) {
        this.unselectedDrawable = unselectedDrawable;
        synchronized(this) {
                // 0x1 is only in 0x1b, so a new unselected drawable redraws the images and leaves
                // visibility alone.
                dirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(8);
        requestRebind();
    }
    @Override
    public final void setSelectedDrawable(Drawable selectedDrawable) {
        this.selectedDrawable = selectedDrawable;
        synchronized(this) {
                // 0x2 is likewise only in 0x1b and affects images only.
                dirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(7);
        requestRebind();
    }
    @Override
    public final void setCount(Integer count) {
        this.count = count;
        synchronized(this) {
                // 0x4 is only in 0x14, so a new count updates visibility without touching the
                // images.
                dirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(6);
        requestRebind();
    }
    @Override
    public final void setPosition(Integer position) {
        this.position = position;
        synchronized(this) {
                // 0x8 is only in 0x1b, so a new position updates images without touching
                // visibility.
                dirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(5);
        requestRebind();
    }
}
