package unnamed;

import android.app.Activity;
import android.view.View;

import com.cynero.voicesearchforall.smartvoice.smartsearch.Keybord;
import com.cynero.voicesearchforall.smartvoice.smartsearch.MainActivity;

/**
 * Base of the target buttons: MainActivity takes the target and listens for speech, Keybord
 * takes it and opens the search dialog. Targets are numbered as beside MainActivity.searchType.
 */
public class TargetClickListener implements View.OnClickListener {
    public final Activity activity;
    public final int target;

    public TargetClickListener(Activity activity, int target) {
        this.activity = activity;
        this.target = target;
    }

    @Override
    public void onClick(View view) {
        if (activity instanceof MainActivity) {
            ((MainActivity) activity).searchType = target;
            ((MainActivity) activity).startVoiceInput();
        } else if (activity instanceof Keybord) {
            ((Keybord) activity).selectedIndex = target;
            ((Keybord) activity).showSearchDialog();
        }
    }
}
