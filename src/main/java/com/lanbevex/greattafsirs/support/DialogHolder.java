/*
 * Wraps one dialog fragment with an id and a dismissed flag, so it can be shown later unless it
 * was dismissed first.
 */
package com.lanbevex.greattafsirs.support;

import androidx.fragment.app.DialogFragment;

import com.lanbevex.greattafsirs.views.MainActivityView;

public class DialogHolder {
    private DialogFragment fragment;
    private int id;
    private boolean dismissed;

    public void setFragment(DialogFragment fragment) {
        this.fragment = fragment;
    }

    public void dismiss() {
        this.dismissed = true;
    }

    public int getId() { return id; }

    public void setId(int id) { this.id = id; }

    /**
     * After dismiss this does nothing; setFragment must come first.
     */
    public void showIfNotDismissed() {
        if (!dismissed) {
            this.fragment.show(MainActivityView.getInstance().getSupportFragmentManager(), "");
        }
    }
}
