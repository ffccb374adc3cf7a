/*
 * Positive-button handler for Keybord's search dialog: it copies the EditText's text into the
 * activity's query field and then passes it to performSearch. KeybordTest shows this starting the
 * chosen target, such as a map URI for "Paris".
 */
package unnamed;

import android.content.DialogInterface;
import android.widget.EditText;

import com.cynero.voicesearchforall.smartvoice.smartsearch.Keybord;

/**
 * The search dialog's "Search" button: sends the typed text to the chosen target.
 */
public class SearchClickListener implements DialogInterface.OnClickListener {
    public final Keybord activity;
    public final EditText editText;

    public SearchClickListener(Keybord activity, EditText editText) {
        this.activity = activity;
        this.editText = editText;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        activity.query = editText.getText().toString();
        activity.performSearch(activity.query);
    }
}
