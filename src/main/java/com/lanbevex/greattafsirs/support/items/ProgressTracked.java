package com.lanbevex.greattafsirs.support.items;

/**
 * A list item with a download progress in percent.
 */
public interface ProgressTracked {
    int getProgress();

    void setProgress(int progress);
}
