/*
 * Feeds a list of format strings to an AdapterView, with one TextView row per string; row views
 * are recycled when the framework hands one back.
 */
package com.bramerel.puzzle.edit.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.bramerel.puzzle.edit.R;

import java.util.ArrayList;
import java.util.List;

public class CompressFormatAdapter extends BaseAdapter {

    /**
     * This is the adapter's own list; addAll copies the caller's elements into it, so later
     * changes to the caller's list are not seen here.
     */
    private final ArrayList<String> items = new ArrayList<>();
    private final Context context;

    public CompressFormatAdapter(Context context, List<String> items) {
        this.context = context;
        this.items.clear();
        this.items.addAll(items);
    }

    @Override
    public String getItem(int position) {
        return items.get(position);
    }

    @Override
    public int getCount() {
        return items.size();
    }

    @Override
    public long getItemId(int position) {
        // The position is used as the id, so an id only stays tied to the same string while the
        // list is unchanged.
        return position;
    }

    @Override
    public View getView(int position, View view, ViewGroup viewGroup) {
        // A recycled view is reused as it is, and only a null one is inflated; attachToRoot is
        // false because the AdapterView adds the row itself.
        if (view == null) {
            view = LayoutInflater.from(context).inflate(R.layout.item_compress_format, viewGroup, false);
        }
        TextView label = view.findViewById(R.id.tv_item);
        label.setText(getItem(position));
        return view;
    }
}
