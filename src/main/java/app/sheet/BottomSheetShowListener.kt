/*
 * Forces a BottomSheetDialog open at full height once shown: the listener casts the dialog it
 * receives, fetches its behavior, expands the sheet and sets the collapsed state to be skipped
 * when the sheet is dragged down.
 */
package app.sheet

import android.content.DialogInterface
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog

public class BottomSheetShowListener: DialogInterface.OnShowListener {
    override fun onShow(dialogInterface: DialogInterface?) {
        val dialog = dialogInterface as BottomSheetDialog
        // getBehavior creates the behavior first if the dialog has not yet.
        val bottomSheetBehavior = dialog.getBehavior()
        bottomSheetBehavior.setState(BottomSheetBehavior.STATE_EXPANDED)
        bottomSheetBehavior.setSkipCollapsed(true)
    }
}
