package com.lanbevex.greattafsirs;

import static org.junit.Assert.assertNotNull;

import android.content.Context;
import android.graphics.BitmapFactory;
import android.view.LayoutInflater;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.io.File;

/** Every layout inflates in the app's theme, and every page image decodes. */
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
        for (int page = 1; page <= 604; page++) {
            String name = String.format("p%03d", page);
            int id = context.getResources().getIdentifier(name, "drawable", context.getPackageName());
            assertNotNull(name, BitmapFactory.decodeResource(context.getResources(), id));
        }
    }
}
