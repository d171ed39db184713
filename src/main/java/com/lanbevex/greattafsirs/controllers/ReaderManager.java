/*
 * Shared controller for reader settings and the reader list. The reader id, tafsir id, change
 * marker and default flags are read from and written to the GTPreferences instance captured when
 * this object is built. The reader list itself comes from ReaderModel, and each load replaces the
 * cached copy.
 */
package com.lanbevex.greattafsirs.controllers;

import com.lanbevex.greattafsirs.models.database.ReaderModel;
import com.lanbevex.greattafsirs.support.GTPreferences;

import java.util.ArrayList;

public class ReaderManager {

    private static ReaderManager instance;

    private ArrayList<ReaderModel> readers;
    private GTPreferences settings;

    private ReaderManager() {

        readers = new ArrayList<>();
        settings = GTPreferences.getInstance();
    }

    public static ReaderManager getInstance() {

        if(instance == null) {

            instance = new ReaderManager();
        }
        return instance;
    }

    /**
     * The value given is stored as the reader id in preferences.
     */
    public void setReaderId(int readerPage) {

        settings.setReaderId(readerPage);
    }

    /**
     * Each call reads the rows again and overwrites the cached readers list.
     */
    public ArrayList<ReaderModel> loadReaders() {

        readers = ReaderModel.getInstance().loadTableRows();
        return readers;
    }

    public int getChangeReader() {

        return settings.getChangeReader();
    }

    public int getReaderId() {

        return settings.getReaderId();
    }

    public int getTafsirId() {

        return settings.getTafsirId();
    }

    /**
     * Restoring defaults is done entirely by GTPreferences; nothing is cached here to reset.
     */
    public void restoreDefaults() {

        settings.restoreDefaults();
    }

    public void markReaderChanged() {

        settings.markReaderChanged();
    }

    public void setDefaultReader(boolean isDefault) {

        settings.setDefaultReader(isDefault);
    }
}
