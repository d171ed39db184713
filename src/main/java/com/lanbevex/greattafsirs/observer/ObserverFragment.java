package com.lanbevex.greattafsirs.observer;

import androidx.fragment.app.Fragment;

import com.lanbevex.greattafsirs.session.ViewSession;

/**
 * A list fragment that redraws when the program's ViewSession reports a change.
 */
public abstract class ObserverFragment extends Fragment {
    protected ViewSession dataHolder;

    protected ObserverFragment(ViewSession dataHolder) {
        this.dataHolder = dataHolder;
    }

    public abstract void updateView();
}
