/*
 * Lazily created front for sora data that forwards every call to the SoraCatalog instance taken in
 * its constructor. It lists all soras, finds the page record for a page number or a sora index,
 * and filters soras by a name prefix.
 */
package com.lanbevex.greattafsirs.facade;

import com.lanbevex.greattafsirs.models.database.PageSoraModel;
import com.lanbevex.greattafsirs.models.database.SoraModel;
import com.lanbevex.greattafsirs.controllers.SoraCatalog;

import java.util.ArrayList;

public class SoraFacade {
    private  static volatile SoraFacade instance = null;
    private SoraCatalog soraCatalog;


    private SoraFacade() {
        soraCatalog = SoraCatalog.getInstance();
    }


    public static SoraFacade getInstance() {
        if (instance == null) {
            instance = new SoraFacade();
        }
        return instance;
    }

    public ArrayList<SoraModel> getAllSoras() {
        return soraCatalog.loadSoras();
    }

    public PageSoraModel getPageByNumber(int pageNumber) {
        return soraCatalog.getPageSoraByPage(pageNumber);
    }

    /**
     * The argument is a sora index, passed to getPageSoraBySora, not a page number.
     */
    public PageSoraModel getPageByIndex(int soraIndex) {
        return soraCatalog.getPageSoraBySora(soraIndex);
    }

    public ArrayList<SoraModel> searchSoras(String namePrefix) {
        return soraCatalog.getSorasByName(namePrefix);
    }

}
