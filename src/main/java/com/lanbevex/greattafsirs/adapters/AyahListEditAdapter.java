/*
 * Fills a list with ayah list profiles, where each row shows the profile name and a delete icon.
 * The holder kept in each row's tag lets a recycled row skip the view lookups. The delete listener
 * removes the profile from the shared profiles list and asks AyahListController to delete it by
 * id. When the last profile is removed, it turns ChooseListAyatFragment.editing off and swaps the
 * fragment's edit button for its add button.
 */
package com.lanbevex.greattafsirs.adapters;

import android.app.Activity;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.lanbevex.greattafsirs.ApiUrls;
import com.lanbevex.greattafsirs.R;
import com.lanbevex.greattafsirs.facade.AyahListController;
import com.lanbevex.greattafsirs.models.database.AyahListProfileModel;
import com.lanbevex.greattafsirs.support.Utils;
import com.lanbevex.greattafsirs.views.ChooseListAyatFragment;

import java.util.ArrayList;

public class AyahListEditAdapter extends ArrayAdapter<AyahListProfileModel> {

    Context context;
    int resourceId;
    /**
     * This is the same list handed to the ArrayAdapter superclass, so removing an entry here also
     * drops it from the adapter's own data.
     */
    ArrayList<AyahListProfileModel> profiles = null;
    /**
     * Reassigned at the start of every getView call, so it only ever holds the profile for the row
     * bound most recently.
     */
    AyahListProfileModel currentProfile;
    AyahListController profileManager;

    public AyahListEditAdapter(Context context, int layoutResourceId, ArrayList<AyahListProfileModel> profiles, String selectedProfileName, AyahListController profManager) {
        super(context, layoutResourceId, profiles);
        this.resourceId = layoutResourceId;
        this.context = context;
        this.profiles = profiles;
        this.profileManager = profManager;

    }

    static class AyahListRowHolder {
        TextView nameView;
        ImageView deleteIcon;
    }

    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {


        // Each bind replaces the controller given to the constructor with the singleton.
        profileManager = AyahListController.getInstance();
        View row = convertView;
        AyahListRowHolder holder;
        currentProfile = profiles.get(position);


        // Visibility of the delete icon is decided only when a row is first inflated; a recycled
        // row keeps the visibility it was created with even if the editing flag has changed since.
        if (row == null) {

            LayoutInflater inflater = ((Activity) context).getLayoutInflater();
            row = inflater.inflate(resourceId, parent, false);

            holder = new AyahListRowHolder();
            holder.nameView = (TextView) row
                    .findViewById(R.id.tvAyatListName);
            holder.deleteIcon = (ImageView) row.findViewById(R.id.ivDeleteAyatList);
            // The returned list is not kept.
            profileManager.getAyahList(profiles.get(position).getId());

            if (ChooseListAyatFragment.editing)
                holder.deleteIcon.setVisibility(View.VISIBLE);
            else
                holder.deleteIcon.setVisibility(View.GONE);

            row.setTag(holder);
        } else {
            holder = (AyahListRowHolder) row.getTag();
        }

        holder.nameView.setText(currentProfile.getProfileName());


        // A new listener is attached on every bind, so a recycled icon acts on the position of its
        // latest bind rather than the one it was created for.
        holder.deleteIcon.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                ApiUrls.UPDATE_COUNTER_URL = ApiUrls.UPDATE_COUNTER_URL.concat("\n Delete Ayat List Click");

                // The id is read before removal because afterwards that index holds the next
                // profile; with profiles [A, B, C], deleting at 1 reads B's id, then C moves to
                // index 1.
                int listId = profiles.get(position).getId();
                profiles.remove(position);
                profileManager.deleteAyahList(listId);

                // An empty list means there is nothing left to edit, so edit mode ends and only
                // adding a new list is offered.
                if (profiles.isEmpty()) {
                    ChooseListAyatFragment.editing = false;
                    ChooseListAyatFragment.editButton.setVisibility(View.GONE);
                    ChooseListAyatFragment.addButton.setVisibility(View.VISIBLE);
                }

                Utils.showToast(context, context.getString(R.string.ayat_list_deleted));
            }
        });

        return row;
    }

}
