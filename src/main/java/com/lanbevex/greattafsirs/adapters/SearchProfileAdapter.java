/*
 * Lists search profiles by name; tapping a row opens the profile, and in
 * SavedSearchFragment.editMode a delete icon also appears. Opening has two modes. When
 * SavedSearchFragment holds search results, they are saved into the tapped profile through
 * SaveSearchProfileTask. Otherwise the profile's saved items are shown in a SearchProfileDialog.
 * Deleting removes the profile's ayat and the profile from storage and from the fragment's static
 * profile list, then updates that fragment's list and its edit and add labels.
 */
package com.lanbevex.greattafsirs.adapters;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.lanbevex.greattafsirs.ApiUrls;
import com.lanbevex.greattafsirs.R;
import com.lanbevex.greattafsirs.facade.SearchManager;
import com.lanbevex.greattafsirs.models.database.SearchListModel;
import com.lanbevex.greattafsirs.models.database.SearchListProfileModel;
import com.lanbevex.greattafsirs.support.Utils;
import com.lanbevex.greattafsirs.tasks.SaveSearchProfileTask;
import com.lanbevex.greattafsirs.views.MainActivityView;
import com.lanbevex.greattafsirs.views.SavedSearchFragment;
import com.lanbevex.greattafsirs.views.SearchProfileDialog;

import java.util.ArrayList;

public class SearchProfileAdapter extends ArrayAdapter<SearchListProfileModel> {

    int layoutResId;
    Context context;
    ArrayList<SearchListProfileModel> items = null;
    private SearchManager searchRepository;

    public SearchProfileAdapter(Context context, int layoutResourceId, ArrayList<SearchListProfileModel> items) {
        super(context, layoutResourceId, items);

        this.layoutResId = layoutResourceId;
        this.context = context;
        this.items = items;

        searchRepository = SearchManager.getInstance();
    }

    static class ViewHolder {
        TextView profileNameView;
        ImageView deleteIcon;
        RelativeLayout rowLayout;
    }

    /**
     * Clears the profile's ayat by id through SearchListModel, then the profile through
     * SearchManager, then its entry in SavedSearchFragment.searchProfiles. After refreshing, an
     * empty list hides the edit label and shows the add label; otherwise the edit label is shown
     * and the add label is left as it is.
     */
    private void deleteProfile(SearchListProfileModel item) {
        SearchListModel.getInstance().deleteSearchListProfileAyatByID(item.getId());

        searchRepository.deleteProfile(item);
        for (int i = 0; i < SavedSearchFragment.searchProfiles.size(); i++) {
            SearchListProfileModel profile = SavedSearchFragment.searchProfiles.get(i);
            // An entry matches when its id is equal and its name is the same String object, since
            // == compares references.
            if (profile.getProfileName() == item.getProfileName() && profile.getId() == item.getId()) {
                SavedSearchFragment.searchProfiles.remove(profile);
            }
        }
        notifyDataSetChanged();
        SavedSearchFragment.searchListView.invalidateViews();
        if (SavedSearchFragment.searchListView.getCount() == 0) {
            SavedSearchFragment.editTextView.setVisibility(View.INVISIBLE);
            SavedSearchFragment.addTextView.setVisibility(View.VISIBLE);
        }
        else {
            SavedSearchFragment.editTextView.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Pending search results take priority: they are saved into this profile instead of opening
     * it. Without them, the profile's saved items go to a new SearchProfileDialog, or a list-empty
     * toast is shown when the profile has none.
     */
    private void openProfile(SearchListProfileModel item) {
        if (SavedSearchFragment.searchResults != null && !SavedSearchFragment.searchResults.isEmpty()) {
            runProfileSearch(item);
        }
        else {
            ArrayList<SearchListModel> searchItems = searchRepository.getSearchItems(item.getId());
            if (searchItems.size() > 0) {
                Bundle bundle = new Bundle();
                // The items travel to the dialog as a parcelable list under this key in its
                // arguments.
                bundle.putParcelableArrayList("searchListProfileAyahArrayListModel", searchItems);
                SearchProfileDialog dialog = new SearchProfileDialog();
                dialog.setArguments(bundle);
                dialog.show(MainActivityView.getInstance().getSupportFragmentManager(), "");
            }
            else {
                Utils.showToast(context, context.getString(R.string.list_empty));
            }
        }
    }

    /**
     * Does nothing when SavedSearchFragment has no results. Otherwise it starts
     * SaveSearchProfileTask with the current results and the chosen profile; the task receives one
     * empty-string argument.
     */
    public void runProfileSearch(SearchListProfileModel item) {
        if (SavedSearchFragment.searchResults != null && !SavedSearchFragment.searchResults.isEmpty()) {
            SaveSearchProfileTask saveSearchTask = new SaveSearchProfileTask(context, SavedSearchFragment.searchResults, item);
            saveSearchTask.execute("");
        }
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        View row = convertView;
        final ViewHolder holder;

        if (row == null) {
            LayoutInflater inflater = ((Activity)context).getLayoutInflater();
            row = inflater.inflate(layoutResId, parent, false);

            holder = new ViewHolder();
            holder.profileNameView = (TextView) row.findViewById(R.id.tvSearchProfileName);
            holder.deleteIcon = (ImageView) row.findViewById(R.id.ivDeleteSearchProfile);
            holder.rowLayout = (RelativeLayout)row.findViewById(R.id.rlSearchProfile);

            row.setTag(holder);
            }
        else {
            holder = (ViewHolder) row.getTag();
        }

        final SearchListProfileModel item = items.get(position);

        String profileName = item.getProfileName();
        holder.profileNameView.setText(profileName);

        // Read at bind time, so toggling edit mode takes effect on a row when it is redrawn.
        if (SavedSearchFragment.editMode) {
            holder.deleteIcon.setVisibility(View.VISIBLE);
        }
        else {
            holder.deleteIcon.setVisibility(View.GONE);
        }

        // Listeners are reattached on every bind so that a recycled row acts on its current item;
        // each click first appends a label to ApiUrls.splashActivityName.
        holder.deleteIcon.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                String s = ApiUrls.splashActivityName;
                ApiUrls.splashActivityName = s.concat("\n Delete Search Profile Click");
                deleteProfile(item);
            }
        });

        // The whole row is the tap target for opening the profile.
        holder.rowLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                String s = ApiUrls.splashActivityName;
                ApiUrls.splashActivityName = s.concat("\n Search Profile Click");
                openProfile(item);
            }
        });

        return row;
    }
}
