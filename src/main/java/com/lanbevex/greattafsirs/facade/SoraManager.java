/*
 * Thin wrapper over SoraRepository. It lists suras, returns a map of Integer to Integer built for
 * a page from getSoraStatuses, checks a sura and ayah pair through isSoraDownloaded, and fetches
 * the page-sura record for a page.
 */
package com.lanbevex.greattafsirs.facade;

import com.lanbevex.greattafsirs.controllers.SoraRepository;
import com.lanbevex.greattafsirs.models.database.PageSoraModel;
import com.lanbevex.greattafsirs.models.database.SoraModel;

import java.util.ArrayList;
import java.util.HashMap;

public class SoraManager {

    //region variable declarations
    private static SoraManager instance;
    private SoraRepository soraRepository;
    //endregion variable declarations

    //region constructors
    private SoraManager() {
        this.soraRepository = SoraRepository.getInstance();
    }

    public static SoraManager getInstance() {
        if (instance == null) {
            instance = new SoraManager();
        }
        return instance;
    }
    //endregion constructors

    //region member functions
    public ArrayList<SoraModel> getSoras() {
        return soraRepository.loadSoras();
    }
    public HashMap<Integer, Integer> getSoraPageMap(int currentPage) {
        // The map is whatever getSoraStatuses builds for that page.
        return soraRepository.getSoraStatuses(currentPage);
    }
	public boolean containsPosition(int soraNo, int ayahNo) {
        // Answers through isSoraDownloaded with the sura and ayah numbers.
        return soraRepository.isSoraDownloaded(soraNo, ayahNo);
    }
    public PageSoraModel getPageSora(int pageNo) {
        return soraRepository.getPageSora(pageNo);
    }
    //endregion member functions

}
