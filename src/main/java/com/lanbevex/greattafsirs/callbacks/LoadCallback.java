package com.lanbevex.greattafsirs.callbacks;

/**
 * The loaders call onLoaded; a dialog that waits for books implements loadBooks, which onLoaded
 * reaches by default.
 */
public interface LoadCallback extends com.lanbevex.greattafsirs.listeners.LoadCallback {
    @Override
    default void onLoaded() {
        loadBooks();
    }

    default void loadBooks() {
    }
}
