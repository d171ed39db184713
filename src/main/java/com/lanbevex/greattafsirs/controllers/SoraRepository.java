/*
 * Stateless shared access to sura rows, per-sura download status and page-to-sura mapping. Each
 * method forwards directly to the shared instance of the matching model and returns its result
 * unchanged.
 */
package com.lanbevex.greattafsirs.controllers;

import com.lanbevex.greattafsirs.models.database.PageSoraModel;
import com.lanbevex.greattafsirs.models.database.SoraDownloadStatusModel;
import com.lanbevex.greattafsirs.models.database.SoraModel;

import java.util.ArrayList;
import java.util.HashMap;

public class SoraRepository {

    private static SoraRepository instance;

    private SoraRepository() { }

    public static SoraRepository getInstance() {

        if (instance == null) {

            instance = new SoraRepository();
        }

        return instance;
    }

    public ArrayList<SoraModel> loadSoras() {

        return SoraModel.getInstance().loadTableRows();
    }

    /**
     * Returns the status map SoraDownloadStatusModel keeps for the given sura.
     */
    public HashMap<Integer, Integer> getSoraStatuses(int soraNo) {

       return SoraDownloadStatusModel.getInstance().getAllSoraStatus(soraNo);
    }

    /**
     * True only if a status record exists for this sura with exactly the given status value.
     */
    public boolean isSoraDownloaded(int soraID, int status) {

        return SoraDownloadStatusModel.getInstance().isRecordExist(soraID, status);
    }

    public PageSoraModel getPageSora(int pageNo) {

        return PageSoraModel.getInstance().getQuranPagesSorasByPageNumber(pageNo);
    }
}
