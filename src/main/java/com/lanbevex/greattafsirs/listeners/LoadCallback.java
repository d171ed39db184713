package com.lanbevex.greattafsirs.listeners;

/**
 * Called by a loader when its data has arrived.
 */
public interface LoadCallback {
    void onLoaded();
}
