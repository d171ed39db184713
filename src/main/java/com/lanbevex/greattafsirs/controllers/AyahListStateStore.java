package com.lanbevex.greattafsirs.controllers;

import com.lanbevex.greattafsirs.views.MainActivityView;

import java.util.ArrayList;

/**
 * The state the ayah list controller starts from: the shared list of chosen ayat, empty at first.
 */
public class AyahListStateStore {
    public static void load() {
        if (MainActivityView.sharedAyahList == null) {
            MainActivityView.sharedAyahList = new ArrayList<>();
        }
    }
}
