package com.lanbevex.greattafsirs.facade;

import com.raizlabs.android.dbflow.config.FlowManager;

/**
 * Opens the Quran database before the page providers read it: the first open copies the
 * prepackaged data and runs the migrations.
 */
public class DataLoader {
    public static void load() {
        FlowManager.d("Quran2").r();
    }
}
