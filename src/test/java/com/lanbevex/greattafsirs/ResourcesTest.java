/*
 * Runs resource checks under Robolectric in the app theme. Every layout file must inflate. In each
 * listed group of controls, no two may share the same look. Every page image from 1 to 604 must
 * decode. Layout ids are found by reflecting on R.layout with the file names, so a file with no
 * matching field fails with NoSuchFieldException.
 */
package com.lanbevex.greattafsirs;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;

import android.content.Context;
import android.graphics.BitmapFactory;
import android.view.LayoutInflater;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.io.File;
import java.util.HashSet;
import java.util.Set;

/** Every layout inflates in the app's theme, the buttons side by side look apart, and every page image decodes. */
@RunWith(RobolectricTestRunner.class)
public class ResourcesTest {
    @Test
    public void layoutsInflateAndPagesDecode() throws Exception {
        Context context = new android.view.ContextThemeWrapper(RuntimeEnvironment.getApplication(), R.style.AppTheme);
        // The path is relative to the working directory, so the test must run from the module
        // folder.
        for (String file : new File("src/main/res/layout").list()) {
            String name = file.replace(".xml", "");
            int id = R.layout.class.getField(name).getInt(null);
            assertNotNull(name, LayoutInflater.from(context).inflate(id, null));
        }
        // the recitation footer's controls, and each row's or dialog's buttons, each have a look of their own
        int[][] groups = {
                {R.layout.main, R.id.ivCloseFooter, R.id.ivPreviousReadAyah, R.id.ivNextReadAyah, R.id.ivToggleVisible},
                {R.layout.search_word_row, R.id.ibSearchGoToAyah, R.id.ibSearchDelete, R.id.ibexpand},
                {R.layout.ayah_list_item_row, R.id.ibGoToAyah, R.id.ibAyahDelete},
                {R.layout.search_dialog, R.id.ibSearchCheckAll, R.id.ibAddListSearch},
                {R.layout.ayah_list, R.id.ivPlaySelection, R.id.ivRead},
                {R.layout.play_dialog_all_sora, R.id.list_sora, R.id.minus, R.id.plus}};
        for (int[] group : groups) {
            android.view.View layout = LayoutInflater.from(context).inflate(group[0], null);
            Set<Integer> looks = new HashSet<>();
            // Collecting looks into a set drops repeats, so two controls with the same image make
            // the set smaller.
            for (int i = 1; i < group.length; i++) looks.add(AppTestBase.look(layout.findViewById(group[i])));
            // The set size must equal the number of views, and a failure names the layout.
            assertEquals(context.getResources().getResourceEntryName(group[0]), group.length - 1, looks.size());
        }
        for (int page = 1; page <= 604; page++) {
            // %03d pads to three digits, so page 7 is p007 and page 604 is p604.
            String name = String.format("p%03d", page);
            int id = context.getResources().getIdentifier(name, "drawable", context.getPackageName());
            // A missing drawable gives id 0, decoding then returns null, and the message names the
            // page.
            assertNotNull(name, BitmapFactory.decodeResource(context.getResources(), id));
        }
    }
}
