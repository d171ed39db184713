/*
 * Lazily created wrapper that reads and writes the last page index, last update date and help PDF
 * version through the SharedDataModel instance fetched once in the constructor. The reader id can
 * be read here but has no setter.
 */
package com.lanbevex.greattafsirs.facade;

import com.lanbevex.greattafsirs.models.SharedDataModel;

public class SharedDataFacade {
    private static SharedDataFacade instance = null;
    private SharedDataModel storage;

    private SharedDataFacade() {
        storage = SharedDataModel.getInstance();
    }

    public static SharedDataFacade getInstance() {
        if (instance == null) {
            instance = new SharedDataFacade();
        }
        return instance;
    }

    public int getLastPageIndex() {
        return storage.getLastPageIndex();
    }

    public String getLastUpdateDate() {
        return storage.getLastUpdateDate();
    }

    /**
     * Reads through restoreHelpPDFVersion, while the setter below writes through setHelpPDFVersion
     * on the same model.
     */
    public float getHelpPDFVersion() {
        return storage.restoreHelpPDFVersion();
    }

    public int getReaderId() {
        return storage.restoreReaderID();
    }

    public void setHelpPDFVersion(float value) {
        storage.setHelpPDFVersion(value);
    }

    public void setLastPageIndex(int value) {
        storage.setLastPageIndex(value);
    }

    public void setLastUpdateDate(String value) {
        storage.setLastUpdateDate(value);
    }


}
