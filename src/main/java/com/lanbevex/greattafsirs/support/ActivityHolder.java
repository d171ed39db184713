package com.lanbevex.greattafsirs.support;

import androidx.fragment.app.FragmentActivity;

/**
 * The running main activity, for code that shows dialogs or posts to its thread.
 */
public class ActivityHolder {
    public static FragmentActivity activity;
}
