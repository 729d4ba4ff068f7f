/*
 * Adapts a title-to-slug map to a list widget: the constructor copies the map's keys once into an
 * array, and the count, item and row-view methods all index that array by list position.
 */
package com.example.helpplayservicesupdate;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import java.util.HashMap;

/**
 * One row per map entry showing its title (the key), in the map's own iteration order, so row n
 * belongs to the slug values().toArray()[n].
 */
public class ErrorListAdapter extends BaseAdapter {
    private final Context context;
    private final Object[] titles;

    public ErrorListAdapter(Context context, HashMap<String, String> titleToSlug) {
        this.context = context;
        // The array is a one-time snapshot, so later changes to the map are not shown; with an
        // empty map getCount returns zero and no rows appear.
        this.titles = titleToSlug.keySet().toArray();
    }

    @Override
    public int getCount() {
        return titles.length;
    }

    @Override
    public Object getItem(int position) {
        return titles[position];
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        if (convertView == null) {
            convertView = LayoutInflater.from(context).inflate(android.R.layout.simple_list_item_1, parent, false);
        }
        ((TextView) convertView.findViewById(android.R.id.text1)).setText((String) titles[position]);
        return convertView;
    }
}
