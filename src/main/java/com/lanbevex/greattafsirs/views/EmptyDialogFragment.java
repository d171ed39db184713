/*
 * Declares a dialog fragment with no content or behaviour of its own.
 */
package com.lanbevex.greattafsirs.views;

import androidx.fragment.app.DialogFragment;

public class EmptyDialogFragment extends DialogFragment {

    public EmptyDialogFragment() {
    }

}
