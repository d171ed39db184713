/*
 * Saves the current search results into a search profile off the UI thread. The constructor loads
 * the profile's existing items. onPreExecute then shows a blocking spinner, and doInBackground
 * queues a toast saying whether every result was already in the profile before calling
 * SearchManager.saveProfile. onPostExecute dismisses the spinner and every open dialog fragment,
 * then empties the results. The results come from the static SavedSearchFragment.searchResults,
 * not from the constructor argument, so that list must be filled before execute and is cleared
 * afterwards.
 */
package com.lanbevex.greattafsirs.tasks;

import android.app.ProgressDialog;
import android.content.Context;
import android.os.AsyncTask;
import android.os.Handler;
import android.os.Looper;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.Fragment;

import com.lanbevex.greattafsirs.R;
import com.lanbevex.greattafsirs.facade.SearchManager;
import com.lanbevex.greattafsirs.models.database.SearchListModel;
import com.lanbevex.greattafsirs.models.database.SearchListProfileModel;
import com.lanbevex.greattafsirs.support.Utils;
import com.lanbevex.greattafsirs.views.MainActivityView;
import com.lanbevex.greattafsirs.views.SavedSearchFragment;

import java.util.ArrayList;

public class SaveSearchProfileTask extends AsyncTask<String, Integer, String> {

    Context context;
    SearchListProfileModel profile;
    ProgressDialog progressDialog;
    ArrayList <SearchListModel> profileItems;
    /**
     * Keys that isAlreadySaved builds from the profile's stored items.
     */
    ArrayList <String> savedKeys;
    private SearchManager searchManager;

    public SaveSearchProfileTask(Context context, ArrayList<SearchListModel> searchResults, SearchListProfileModel profile) {
        this.context=context;
        this.profile=profile;
        searchManager = SearchManager.getInstance();
        savedKeys = new ArrayList<>();
        ArrayList <SearchListModel> tempResults = new ArrayList<>();
        tempResults = searchResults;
        profileItems = new ArrayList<>();
        // Fetched here, before the save, so isAlreadySaved compares against the profile as it
        // stood before this task ran.
        profileItems = searchManager.getSearchItems(profile.getId());
    }

    @Override
    protected String doInBackground(String... strings) {
        // doInBackground runs on a worker thread, so the toast is posted to the main looper.
        Handler obj = new Handler(Looper.getMainLooper());
        obj.post(new Runnable() {
            @Override
            public void run() {
                if (isAlreadySaved()){
                    Utils.showToast(context, context.getString(R.string.saved_before));
                }
                else{
                    Utils.showToast(context, context.getString(R.string.saved_search_success));
                }

            }
        });
        // Writes the shared static results, which onPostExecute empties afterwards.
        searchManager.saveProfile(profile, SavedSearchFragment.searchResults);
        return null;
    }

    /**
     * Each key joins page, sura and ayah with spaces, e.g. page 3, sura 2, ayah 255 gives "3 2
     * 255". The method returns false at the first new result whose key is not saved, and true when
     * all are present, including when there are no results.
     */
    public boolean isAlreadySaved(){
        for (int i = 0; i < profileItems.size(); i++){
            String itemKey =
                    profileItems.get(i).getPageNo()
                            +" "+
                            profileItems.get(i).getSoraNo()
                            +" "+
                            profileItems.get(i).getAyahNo();
            savedKeys.add(itemKey);
        }
        for (int j = 0; j < SavedSearchFragment.searchResults.size(); j++){
            String newKey = SavedSearchFragment.searchResults.get(j).getPageNo()
                    +" "+
                    SavedSearchFragment.searchResults.get(j).getSoraNo()
                    +" "+
                    SavedSearchFragment.searchResults.get(j).getAyahNo();
            //check if all new items are already saved
            if (!savedKeys.contains(newKey)) return false;

        }
        return true;

    }

    @Override
    protected void onPostExecute(String s) {
        // progressDialog was created in onPreExecute, which AsyncTask runs before doInBackground,
        // so it is set here.
        progressDialog.dismiss();
        // Every dialog shown is dismissed; other fragments in the manager are left alone.
        ArrayList <Fragment> fragmentList = new ArrayList<>(MainActivityView.getInstance().getSupportFragmentManager().getFragments());
        if (fragmentList.size() > 0){

            if (fragmentList != null){
                for (int i = 0; i < fragmentList.size(); i++){
                    if (fragmentList.get(i) instanceof DialogFragment){
                        ((DialogFragment) fragmentList.get(i)).dismiss();
                    }
                }
            }
        }
        // Empties the shared results; a later task sees an empty list unless SavedSearchFragment
        // refills it.
        SavedSearchFragment.searchResults.clear();
        super.onPostExecute(s);
    }

    @Override
    protected void onPreExecute() {
        super.onPreExecute();

        // The spinner cannot be cancelled and stays up until onPostExecute dismisses it.
        progressDialog = new ProgressDialog(context);
        progressDialog.setIndeterminate(false);
        progressDialog.setProgressStyle(ProgressDialog.STYLE_SPINNER);
        progressDialog.setCancelable(false);
        progressDialog.setMessage(context.getString(R.string.loading));
        progressDialog.show();
    }

}
