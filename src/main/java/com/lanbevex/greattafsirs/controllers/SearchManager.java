/*
 * Shared entry point for ayah lookups and saved search lists. Profile and profile-ayah changes go
 * to SearchListProfileModel and SearchListModel, while position lookups by sora, ayah, page or
 * touch point go to AyahXYModel and sora names come from SoraModel. It holds no state of its own,
 * so each call goes straight through to the shared model instance.
 */
package com.lanbevex.greattafsirs.controllers;

import com.lanbevex.greattafsirs.models.database.AyahXYModel;
import com.lanbevex.greattafsirs.models.database.SearchListModel;
import com.lanbevex.greattafsirs.models.database.SearchListProfileModel;
import com.lanbevex.greattafsirs.models.database.SoraModel;

import java.util.ArrayList;

public class SearchManager {

    private static SearchManager instance;

    private SearchManager() { }

    public static SearchManager getInstance() {

        if(instance == null) {

            instance = new SearchManager();
        }
        return instance;
    }

    /**
     * Stores the profile itself; its ayahs are added separately through addProfileAyah.
     */
    public void addProfile(SearchListProfileModel profileModel) {

        SearchListProfileModel.getInstance().addSearchListProfileAyah(profileModel);
    }

    /**
     * The profile is passed along with the ayahs so each inserted ayah can be tied to that
     * profile.
     */
    public void addProfileAyah(SearchListProfileModel profileModel, ArrayList<SearchListModel> ayatList) {

        SearchListModel.getInstance().insertSearchListProfileAyah(profileModel, ayatList);
    }

    public void deleteProfile(SearchListProfileModel profileModel) {

        SearchListProfileModel.getInstance().deleteSearchListProfile(profileModel);
    }

    /**
     * Removes one ayah entry from a search list without touching its profile.
     */
    public void deleteProfileAyah(SearchListModel ayahModel) {

        SearchListModel.getInstance().deleteSearchListProfileAyah(ayahModel);
    }

    public AyahXYModel getAyah(int soraNo, int ayahNo) {

        return AyahXYModel.getInstance().getQuranAyatByAyahNo(soraNo, ayahNo);
    }

    /**
     * Finds the ayah whose stored area on the given page contains the point x, y.
     */
    public AyahXYModel getAyahAtTouch(int pageNo, int x, int y) {

        return AyahXYModel.getInstance().getQuranAyatTouchedPoint(pageNo, x, y);
    }

    /**
     * Returns every stored piece of the given ayah on one page, as a list rather than a single
     * record.
     */
    public ArrayList<AyahXYModel> getFullAyah(int pageNo, int ayahNo) {

        return AyahXYModel.getInstance().getQuranFullAyahByAyahNo(pageNo, ayahNo);
    }

    /**
     * Ayahs are looked up by the profile's id, the value that links them to their profile.
     */
    public ArrayList<SearchListModel> getProfileAyahs(int profileId) {
        return SearchListModel.getInstance().getSearchListProfileAyatByID(profileId);
    }

    public ArrayList<SearchListProfileModel> getProfiles() {

        return SearchListProfileModel.getInstance().getSearchListProfiles();
    }

    public String getSoraName(int soraNo) {
        return SoraModel.getInstance().getName(soraNo);
    }
}
