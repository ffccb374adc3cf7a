/*
 * Handles a tap in FirstActivity's language list: the tapped row's second column is passed to the
 * activity's setLanguage and also written into titleText, and then the dialog is dismissed.
 */
package unnamed;

import android.app.Dialog;
import android.view.View;
import android.widget.AdapterView;

import com.cynero.voicesearchforall.smartvoice.smartsearch.FirstActivity;

/**
 * FirstActivity's language dialog: stores the picked row's code and shows it as the title.
 */
public class LanguageItemListener implements AdapterView.OnItemClickListener {
    public final FirstActivity activity;
    public final Dialog dialog;

    public LanguageItemListener(FirstActivity activity, Dialog dialog) {
        this.activity = activity;
        this.dialog = dialog;
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        // Index 1 is the code half of a "Name,code" row; index 0 is the name the adapter displays.
        String code = activity.languageAdapter.getItem(position)[1];
        activity.setLanguage(code);
        activity.titleText.setText(code);
        dialog.dismiss();
    }
}
