/*
 * Lazily created list of DialogHolder objects that callers register, look up by id, or mark
 * dismissed all at once.
 */
package com.lanbevex.greattafsirs.support;

import java.util.ArrayList;

public class DialogRegistry {
    private static DialogRegistry instance = null;
    ArrayList<DialogHolder> dialogs = new ArrayList<>();

    private DialogRegistry() {}

    public static DialogRegistry getInstance() {
        if (instance == null) {
            instance = new DialogRegistry();
        }
        return instance;
    }

    public void register(DialogHolder dialogHolder) {
        dialogs.add(dialogHolder);
    }

    /**
     * Only sets each holder's flag; holders stay in the list and a dialog already on screen is not
     * closed here.
     */
    public void dismissAll() {

        for (DialogHolder holder: dialogs) {
            holder.dismiss();
        }

    }

    /**
     * Returns the first holder with this id in registration order, or null if there is none.
     */
    public DialogHolder findById(int id) {
        DialogHolder found = null;

        for (DialogHolder holder: dialogs) {
            if (holder.getId() == id) {
                found = holder;
                break;
            }
        }
        return found;
    }

}
