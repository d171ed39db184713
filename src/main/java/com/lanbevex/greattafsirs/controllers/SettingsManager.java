/*
 * Shared holder for a list of names and one settings value. The names list starts empty and is
 * replaced wholesale by setNames. getCurrentId reads the lock time from the GTPreferences instance
 * captured at construction.
 */
package com.lanbevex.greattafsirs.controllers;

import com.lanbevex.greattafsirs.support.GTPreferences;

import java.util.ArrayList;

public class SettingsManager {

    private ArrayList<String> names;
    private GTPreferences settings;
    private static volatile SettingsManager instance;

    private SettingsManager() {

        names = new ArrayList<>();
        settings = GTPreferences.getInstance();
    }

    public static SettingsManager getInstance() {

        if(instance == null) {

            instance = new SettingsManager();
        }
        return instance;
    }

    public ArrayList<String> getNames() {
        return names;
    }

    /**
     * The returned number is the lock time stored in preferences, not a separate id.
     */
    public int getCurrentId() {

        int currId = settings.getLockTime();
        return currId;
    }

    /**
     * Keeps a reference to the caller's list rather than copying it.
     */
    public void setNames(ArrayList<String> names) {
        this.names = names;
    }
}
