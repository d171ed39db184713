package com.lanbevex.greattafsirs.support.listeners;

/**
 * Told when a saved search list was added; onSearchChanged reaches refresh.
 */
public interface OnSearchChangedListener {
    void refresh();

    default void onSearchChanged() {
        refresh();
    }
}
