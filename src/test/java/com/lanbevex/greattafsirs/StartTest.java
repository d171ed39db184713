package com.lanbevex.greattafsirs;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;

import android.widget.TextView;

import com.lanbevex.greattafsirs.views.MainActivityView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class StartTest {
    @Test
    public void startsOnTheFirstPage() {
        MainActivityView activity = Robolectric.buildActivity(MainActivityView.class).setup().get();
        assertNotNull(MainActivityView.getInstance());
        assertEquals(1, activity.getCurrentPage());
        assertEquals("١", ((TextView) activity.findViewById(R.id.tvCurrentPageNumber)).getText().toString());
    }
}
