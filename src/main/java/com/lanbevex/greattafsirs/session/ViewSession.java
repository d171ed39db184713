package com.lanbevex.greattafsirs.session;

import com.lanbevex.greattafsirs.observer.ObserverFragment;

import java.util.ArrayList;
import java.util.List;

/**
 * Tells the attached list fragments to redraw when the ayah lists change.
 */
public class ViewSession {
    private final List<ObserverFragment> fragments = new ArrayList<>();

    public void attach(ObserverFragment fragment) {
        if (!fragments.contains(fragment)) fragments.add(fragment);
    }

    /** The change ("add", "delete") reaches every attached fragment that is still shown. */
    public void notifyChanged(String change) {
        for (ObserverFragment fragment : new ArrayList<>(fragments)) {
            if (fragment.isAdded()) fragment.updateView();
        }
    }
}
