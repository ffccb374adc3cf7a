package unnamed;

import android.view.View;
import android.widget.AdapterView;

import com.cynero.voicesearchforall.smartvoice.smartsearch.MainActivity;

/**
 * A picked speech match closes the result dialog and goes to the chosen target.
 */
public class ResultItemClickListener implements AdapterView.OnItemClickListener {
    public final MainActivity activity;

    public ResultItemClickListener(MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        activity.alertDialog.dismiss();
        activity.dispatchSearch(activity.resultArray[position]);
    }
}
