package com.lanbevex.greattafsirs.facade;

import com.lanbevex.greattafsirs.models.database.AyahXYModel;

import java.util.ArrayList;

/**
 * Singleton holding one AyahXYModel, reused for touch lookups.
 */
public class AyahTouchProvider {

    //region variable declarations
    private static AyahTouchProvider instance;
    private AyahXYModel ayahModel;
    //endregion variable declarations

    //region constructors
    private AyahTouchProvider() {
        this.ayahModel = new AyahXYModel();
    }

    public static AyahTouchProvider getInstance() {
        if (instance == null) {
            instance = new AyahTouchProvider();
        }
        return instance;
    }
    //endregion constructors

    //region member functions
    public ArrayList<AyahXYModel> getAyahsAtPoint(int pageNo, int x, int y) {
        return ayahModel.getAllQuranAyatTouchedPoint(pageNo, x, y);
    }
    //endregion member functions

}
