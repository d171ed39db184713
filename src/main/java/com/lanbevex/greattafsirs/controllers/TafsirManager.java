/*
 * Shared controller for tafsir choices that stores the chosen tafsir id and the default-tafsir
 * flag in GTPreferences and reads the tafsir list from TafsirModel. The preferences instance is
 * captured once when this object is built.
 */
package com.lanbevex.greattafsirs.controllers;

import com.lanbevex.greattafsirs.models.database.TafsirModel;
import com.lanbevex.greattafsirs.support.GTPreferences;

import java.util.ArrayList;

public class TafsirManager {

    private static TafsirManager instance;

    private GTPreferences settings;

    private TafsirManager() {

        settings = GTPreferences.getInstance();
    }

    public static TafsirManager getInstance() {

        if(instance == null) {

            instance = new TafsirManager();
        }
        return instance;
    }

    public void setTafsirId(int tafsirId) {

        settings.setTafsirId(tafsirId);
    }

    /**
     * Reads the rows again on each call; nothing is cached here.
     */
    public ArrayList<TafsirModel> loadTafsirs() {

        return TafsirModel.getInstance().loadTableRows();
    }

    public void setTafsirOption(boolean isDefault) {

        settings.setDefaultTafsir(isDefault);
    }
}
