/*
 * Runnable that first marks the host as showing, then shows the builder's dialog and stores the
 * returned dialog on the host.
 */
package unnamed;

import android.app.AlertDialog;

public class ShowDialogTask implements Runnable {
    public final DialogHost host;
    public final AlertDialog.Builder builder;

    public ShowDialogTask(DialogHost host, AlertDialog.Builder builder) {
        this.host = host;
        this.builder = builder;
    }

    @Override
    public void run() {
        DialogHost.setShowing(this.host, true);
        DialogHost.setDialog(this.host, this.builder.show());
    }
}
