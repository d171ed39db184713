/*
 * Fills a list with ayah list profiles as name-only rows, with no delete control. The holder
 * stored in each row's tag lets a recycled row reuse its TextView. The name shown comes from the
 * profile at the position being bound.
 */
package com.lanbevex.greattafsirs.adapters;

import android.app.Activity;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.TextView;

import com.lanbevex.greattafsirs.R;
import com.lanbevex.greattafsirs.facade.AyahListController;
import com.lanbevex.greattafsirs.models.database.AyahListProfileModel;

import java.util.ArrayList;

public class AyahListSimpleAdapter extends ArrayAdapter<AyahListProfileModel> {

    Context context;
    int resourceId;
    /**
     * The same list the ArrayAdapter superclass uses for its count and items.
     */
    ArrayList<AyahListProfileModel> profiles = null;
    AyahListProfileModel currentProfile;
    AyahListController profileManager;

    public AyahListSimpleAdapter(Context context, int layoutResourceId, ArrayList<AyahListProfileModel> profiles, String selectedProfileName, AyahListController profManager) {
        super(context, layoutResourceId, profiles);
        this.resourceId = layoutResourceId;
        this.context = context;
        this.profiles = profiles;
        this.profileManager = profManager;

    }

    static class AyahListNameHolder {
        TextView nameView;
    }

    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {

        // Replaces the controller passed in the constructor with the singleton on each call.
        profileManager = AyahListController.getInstance();

        View row = convertView;
        AyahListNameHolder nameHolder;
        // Reset on every bind, so it refers only to the row being filled now.
        currentProfile = profiles.get(position);


        if (row == null) {

            LayoutInflater inflater = ((Activity) context).getLayoutInflater();
            row = inflater.inflate(resourceId, parent, false);
            nameHolder = new AyahListNameHolder();
            nameHolder.nameView = (TextView) row
                    .findViewById(R.id.tvAyatListName);
            // Runs only when a new row is inflated; its return value is not used.
            profileManager.getAyahList(profiles.get(position).getId());

            row.setTag(nameHolder);
        } else {
            // A recycled row carries its holder in the tag, so the name view is not looked up
            // again.
            nameHolder = (AyahListNameHolder) row.getTag();
        }
        nameHolder.nameView.setText(currentProfile.getProfileName());


        return row;
    }

}
