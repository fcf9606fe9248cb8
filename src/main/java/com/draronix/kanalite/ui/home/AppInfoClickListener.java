package com.draronix.kanalite.ui.home;

import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.net.Uri;
import android.view.View;

import com.myapps.hiragana.R;

/**
 * App info buttons: index 0 opens the feedback address, 1 the translation address, and any other
 * index the legacy version's address, in any app handling ACTION_VIEW; without one the click does
 * nothing.
 */
public final class AppInfoClickListener implements View.OnClickListener {
    public final int index;
    public final AppInfoDialogFragment dialog;

    public AppInfoClickListener(AppInfoDialogFragment dialog, int index) {
        this.index = index;
        this.dialog = dialog;
    }

    @Override
    public final void onClick(View view) {
        int address;
        switch (this.index) {
            case 0:
                address = R.string.address_send_feedback;
                break;
            case 1:
                address = R.string.address_help_translate;
                break;
            default:
                address = R.string.address_download_legacy_version;
                break;
        }
        try {
            this.dialog.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(this.dialog.getResources().getString(address))));
        } catch (ActivityNotFoundException ignored) {
        }
    }
}
