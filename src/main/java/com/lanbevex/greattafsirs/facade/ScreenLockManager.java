/*
 * Builds the list of screen-lock choices once, from the screen_lock_items string array, and hands
 * it to SettingsManager. After that it reads the names and the selected index back from
 * SettingsManager.
 */
package com.lanbevex.greattafsirs.facade;

import com.lanbevex.greattafsirs.R;
import com.lanbevex.greattafsirs.controllers.SettingsManager;
import com.lanbevex.greattafsirs.views.MainActivityView;

import java.util.ArrayList;

public class ScreenLockManager {

    //region variable declarations
    private static volatile ScreenLockManager instance;
    private SettingsManager settingsManager;
    //endregion variable declarations

    //region constructors
    private ScreenLockManager() {
        // MainActivityView.getInstance() must already provide resources here, or construction
        // fails.
        this.settingsManager = SettingsManager.getInstance();
        ArrayList <String> names = new ArrayList<>();
        // Copies the array in its resource order, so list index i matches item i of
        // screen_lock_items.
        for (int i = 0; i < MainActivityView.getInstance().getResources().getStringArray(R.array.screen_lock_items).length; i++){
            names.add(MainActivityView.getInstance().getResources().getStringArray(R.array.screen_lock_items)[i]);
        }
        settingsManager.setNames(names);
    }

    public static ScreenLockManager getInstance() {
        if (instance == null) {
            instance = new ScreenLockManager();
        }
        return instance;
    }
    //endregion constructors

    //region member functions
    public ArrayList<String> getLockItems() {
        return settingsManager.getNames();
    }
    public int getSelectedLockIndex() {
        // The selected index is SettingsManager's current id.
        return settingsManager.getCurrentId();
    }
    //endregion member functions

}
