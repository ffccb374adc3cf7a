/*
 * Handles a tap on a row of MainActivity's language list: it reads the tapped row's second column,
 * the language code, from the activity's languageAdapter, saves it through PrefsHelper, and then
 * closes the dialog that holds the list.
 */
package unnamed;

import android.app.Dialog;
import android.view.View;
import android.widget.AdapterView;

import com.cynero.voicesearchforall.smartvoice.smartsearch.MainActivity;

/**
 * MainActivity's language dialog: stores the picked row's code, which the next voice input uses.
 */
public class LanguageItemClickListener implements AdapterView.OnItemClickListener {
    public final MainActivity activity;
    public final Dialog dialog;

    public LanguageItemClickListener(MainActivity activity, Dialog dialog) {
        this.activity = activity;
        this.dialog = dialog;
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        // Position indexes the adapter's own rows list, so it matches the order in which the rows
        // were added.
        new PrefsHelper(activity).setLanguage(activity.languageAdapter.getItem(position)[1]);
        dialog.dismiss();
    }
}
