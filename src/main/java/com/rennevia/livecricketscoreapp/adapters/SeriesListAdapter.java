/*
 * Feeds a ListView from an array of series titles, each row inflated from
 * series_list_adapter_layout with its title in textName; getItem hands back the title string and
 * getItemId the position.
 */
package com.rennevia.livecricketscoreapp.adapters;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.rennevia.livecricketscoreapp.R;

/**
 * One row per series title.
 */
public class SeriesListAdapter extends BaseAdapter {

    private LayoutInflater inflater;

    /**
     * Read on every call, so its length is the row count and its entries are the row texts.
     */
    String[] names;

    public SeriesListAdapter(Context c, String[] names) {
        this.names = names;
        inflater = LayoutInflater.from(c);
    }

    public int getCount() {
        return names.length;
    }

    public Object getItem(int position) {
        return names[position];
    }

    public long getItemId(int position) {
        return position;
    }

    public View getView(int position, View convertView, ViewGroup parent) {
        TextView textName;
        if (convertView == null) {
            convertView = inflater.inflate(R.layout.series_list_adapter_layout, parent, false);
            textName = (TextView) convertView.findViewById(R.id.textName);
            // The tag holds the row's TextView, so a recycled row takes the else branch and skips
            // the findViewById lookup.
            convertView.setTag(textName);
        } else {
            textName = (TextView) convertView.getTag();
        }
        textName.setText(names[position]);
        return convertView;
    }
}
