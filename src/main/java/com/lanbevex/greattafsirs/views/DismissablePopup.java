package com.lanbevex.greattafsirs.views;

import android.widget.PopupWindow;

/**
 * View action which can be dismissed from anywhere, like popups.
 */
public class DismissablePopup extends ViewAction implements PopupWindow.OnDismissListener {
    /** The action of this popup is to dismiss it. */
    @Override
    public void perform() {
        dismiss();
    }

    public void dismiss() {
        onDismiss();
    }

    @Override
    public void onDismiss() {
    }
}
