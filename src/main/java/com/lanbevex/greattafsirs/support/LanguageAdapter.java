/*
 * ArrayAdapter over Language objects whose overrides all defer to the base class. Each row and
 * drop-down entry therefore shows the item's toString() in the layout passed as resource.
 */
package com.lanbevex.greattafsirs.support;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;

import com.lanbevex.greattafsirs.models.Language;

import java.util.ArrayList;

public class LanguageAdapter extends ArrayAdapter<Language> {
    public LanguageAdapter(Context context, int resource, ArrayList<Language> languages) {
        super(context, resource, languages);
    }

    @Override
    public int getCount() {
        return super.getCount();
    }

    @Override
    public View getDropDownView(int position, View convertView,
                                ViewGroup parent) {
        return super.getDropDownView(position, convertView, parent);
    }

    @Override
    public View getView(int position, View convertView,
                        ViewGroup parent) {
        // Returns the recycled or newly inflated row from ArrayAdapter unchanged.
        View row = super.getView(position, convertView, parent);

        return row;

    }
}
