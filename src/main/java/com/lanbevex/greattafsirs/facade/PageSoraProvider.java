package com.lanbevex.greattafsirs.facade;

import com.lanbevex.greattafsirs.models.database.PageSoraModel;

import java.util.ArrayList;

/**
 * Singleton holding one PageSoraModel, reused for every page lookup.
 */
public class PageSoraProvider {

    //region variable declarations
    private static PageSoraProvider instance;
    private PageSoraModel pageSoraModel;
    //endregion variable declarations

    //region constructors
    private PageSoraProvider() {
        this.pageSoraModel = new PageSoraModel();
    }

    public static PageSoraProvider getInstance() {
        if (instance == null) {
            instance = new PageSoraProvider();
        }
        return instance;
    }
    //endregion constructors

    //region member functions
    public ArrayList<PageSoraModel> getPageSoras(int pageNo) {
        return pageSoraModel.getAllPageSorasByPageNumber(pageNo);
    }
    //endregion member functions

}
