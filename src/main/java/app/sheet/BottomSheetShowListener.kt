package app.sheet

import android.content.DialogInterface
import d2.i_2

public class BottomSheetShowListener: DialogInterface.OnShowListener {
    override fun onShow(dialogInterface: DialogInterface?) {
        val dialog = dialogInterface as i_2
        // Create the behavior first if the dialog has not yet, so the lines below never see null.
        if (dialog.e == null) {
            dialog.k()
        }
        val bottomSheetBehavior = dialog.e
        bottomSheetBehavior.D(3)
        bottomSheetBehavior.J = true
    }
}
