package com.lanbevex.greattafsirs.helpers.countertextview;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.TextView;

/**
 * The unread-notification counter of the main screen.
 */
public class CounterTextView extends TextView {
    public CounterTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
