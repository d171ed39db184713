/*
 * Answers page-level text queries. Sura lists for a page come from its own PageSoraModel, and
 * getPageText passes the page number straight to SoraCatalog.getSoraName. The constructor also
 * obtains the AyahPlayer singleton.
 */
package com.lanbevex.greattafsirs.facade;

import com.lanbevex.greattafsirs.controllers.SoraCatalog;
import com.lanbevex.greattafsirs.models.database.PageSoraModel;
import com.lanbevex.greattafsirs.playback.AyahPlayer;

import java.util.ArrayList;

public class PageTextProvider {

    //region variable declarations
    private static PageTextProvider instance;
    private PageSoraModel pageSoraModel;
    private SoraCatalog textStore;
    //endregion variable declarations

    //region constructors
    private PageTextProvider() {
        this.pageSoraModel = new PageSoraModel();
        this.textStore = SoraCatalog.getInstance();
        AyahPlayer anAyahPlayer = AyahPlayer.getInstance();
    }

    public static PageTextProvider getInstance() {
        if (instance == null) {
            instance = new PageTextProvider();
        }
        return instance;
    }
    //endregion constructors

    //region member functions
    public ArrayList<PageSoraModel> getPageSoras(int pageNo) {
        return pageSoraModel.getAllPageSorasByPageNumber(pageNo);
    }
    public String getPageText(int aCurrentPage) {
        // The page number is handed to getSoraName as is.
        return textStore.getSoraName(aCurrentPage);
    }
    //endregion member functions

}
