package unnamed;

import android.app.AlertDialog;

/** Keeps the dialog it shows and whether one is showing. */
public class DialogHost {
    public boolean showing;
    public AlertDialog dialog;

    public static void setShowing(DialogHost host, boolean showing) {
        host.showing = showing;
    }

    public static void setDialog(DialogHost host, AlertDialog dialog) {
        host.dialog = dialog;
    }
}
