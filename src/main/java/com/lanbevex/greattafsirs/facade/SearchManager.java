/*
 * Passes search requests through to the controllers package's SearchManager, under different
 * method names. Profiles are added, deleted and listed, and a profile's saved items are listed or
 * added. Single ayah records come by number or by touch point, and all records for one ayah come
 * by sura and ayah number.
 */
package com.lanbevex.greattafsirs.facade;

import com.lanbevex.greattafsirs.models.database.AyahXYModel;
import com.lanbevex.greattafsirs.models.database.SearchListModel;
import com.lanbevex.greattafsirs.models.database.SearchListProfileModel;

import java.util.ArrayList;

public class SearchManager {

    //region variable declarations
    private static SearchManager instance;
    /**
     * Fully qualified because this class shares its simple name.
     */
    private com.lanbevex.greattafsirs.controllers.SearchManager searchManager;
    //endregion variable declarations

    //region constructors
    private SearchManager() {
        searchManager = com.lanbevex.greattafsirs.controllers.SearchManager.getInstance();
    }

    public static SearchManager getInstance() {
        if (instance == null) {
            instance = new SearchManager();
        }
        return instance;
    }
    //endregion constructors

    //region member functions
    public void addProfile(SearchListProfileModel searchListProfileModel) {
        searchManager.addProfile(searchListProfileModel);
    }
    public void deleteProfile(SearchListProfileModel searchListProfileModel) {
        searchManager.deleteProfile(searchListProfileModel);
    }
    public void deleteSearchItem(SearchListModel searchListModel) {
        // Deletes one saved item through deleteProfileAyah.
        searchManager.deleteProfileAyah(searchListModel);
    }
    public AyahXYModel getAyahByNumber(int tableId, int wordId) {
        return searchManager.getAyah(tableId, wordId);
    }
    public AyahXYModel getAyahAtPoint(int pageNo, int x, int y) {
        // Resolves the touch point through getAyahAtTouch; ApplicationFacade.getAyahAtPoint calls
        // this.
        return searchManager.getAyahAtTouch(pageNo, x, y);
    }
    public ArrayList<AyahXYModel> getAyahsByNumber(int soraNo, int ayahNo) {
        // Returns every coordinate record for one ayah; AyahListController.showAyah draws one
        // rectangle for each non-null record.
        return searchManager.getFullAyah(soraNo, ayahNo);
    }
    public ArrayList <SearchListModel> getSearchItems(int profileId){
        return searchManager.getProfileAyahs(profileId);
    }
    public ArrayList <SearchListProfileModel> getProfiles() {
        return searchManager.getProfiles();
	}
    public String getProfileName(int currentProfileId) {
        // Resolves the name through the controller's getSoraName with the profile id.
        return searchManager.getSoraName(currentProfileId);
    }

    public void saveProfile(SearchListProfileModel profile, ArrayList<SearchListModel> ayahSearchResults) {
        // SaveSearchProfileTask calls this from its background thread.
        searchManager.addProfileAyah(profile, ayahSearchResults);

    }

    //endregion member functions

}
