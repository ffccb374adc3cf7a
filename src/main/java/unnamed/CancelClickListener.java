/*
 * Dialog button listener that only cancels the dialog it was clicked in. The stored Keybord
 * activity is never called.
 */
package unnamed;

import android.content.DialogInterface;

import com.cynero.voicesearchforall.smartvoice.smartsearch.Keybord;

/**
 * The search dialog's "Cancel" button.
 */
public class CancelClickListener implements DialogInterface.OnClickListener {
    public final Keybord activity;

    public CancelClickListener(Keybord activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        dialog.cancel();
    }
}
