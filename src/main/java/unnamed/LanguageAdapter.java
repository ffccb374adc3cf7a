package unnamed;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.List;

/**
 * Lists language rows by name (the row's first column). The rows are kept here as added, so a
 * filter run by a view that shares the adapter does not hide them.
 */
public class LanguageAdapter extends ArrayAdapter<String[]> {
    public final List<String[]> rows = new ArrayList<>();

    public LanguageAdapter(Context context, int resource) {
        super(context, resource);
    }

    @Override
    public void add(String[] row) {
        rows.add(row);
        super.add(row);
    }

    @Override
    public int getCount() {
        return rows.size();
    }

    @Override
    public String[] getItem(int position) {
        return rows.get(position);
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        TextView view = (TextView) super.getView(position, convertView, parent);
        view.setText(getItem(position)[0]);
        return view;
    }
}
