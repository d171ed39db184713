package com.lanbevex.greattafsirs;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.graphics.BitmapFactory;
import android.view.LayoutInflater;
import android.widget.ImageView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.io.File;
import java.util.HashSet;
import java.util.Set;

/** Every layout inflates in the app's theme, footer controls look apart, and every page image decodes. */
@RunWith(RobolectricTestRunner.class)
public class ResourcesTest {
    @Test
    public void layoutsInflateAndPagesDecode() throws Exception {
        Context context = new android.view.ContextThemeWrapper(RuntimeEnvironment.getApplication(), R.style.AppTheme);
        for (String file : new File("src/main/res/layout").list()) {
            String name = file.replace(".xml", "");
            int id = R.layout.class.getField(name).getInt(null);
            assertNotNull(name, LayoutInflater.from(context).inflate(id, null));
        }
        // the recitation footer's controls each have a look of their own
        android.view.View main = LayoutInflater.from(context).inflate(R.layout.main, null);
        Set<Integer> looks = new HashSet<>();
        for (int id : new int[]{R.id.ivCloseFooter, R.id.ivPreviousReadAyah, R.id.ivNextReadAyah, R.id.ivToggleVisible}) {
            looks.add(shadowOf(((ImageView) main.findViewById(id)).getDrawable()).getCreatedFromResId());
        }
        assertEquals(4, looks.size());
        for (int page = 1; page <= 604; page++) {
            String name = String.format("p%03d", page);
            int id = context.getResources().getIdentifier(name, "drawable", context.getPackageName());
            assertNotNull(name, BitmapFactory.decodeResource(context.getResources(), id));
        }
    }
}
