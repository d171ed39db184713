package com.lanbevex.greattafsirs.support;

/**
 * Runs onPageChanged when the main screen executes its page-change listener.
 */
public abstract class PageChangeCallback implements Runnable2 {
    public abstract void onPageChanged();

    @Override
    public void execute() {
        onPageChanged();
    }
}
