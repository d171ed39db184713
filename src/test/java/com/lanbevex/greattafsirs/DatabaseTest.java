/*
 * Checks, under Robolectric, what the app's Quran2 database holds after its first open and how the
 * model classes read and write it. One test walks through the reader rows left by the migration,
 * the sora table, a reader saved without a folder, a bookmark round trip, and the lookup of the
 * ayah under a touch point. The folder check depends on call order: the preferred reader is
 * changed only after the folder-less row is saved.
 */
package com.lanbevex.greattafsirs;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import com.lanbevex.greattafsirs.models.database.AyahXYModel;
import com.lanbevex.greattafsirs.models.database.BookmarkModel;
import com.lanbevex.greattafsirs.models.database.ReaderModel;
import com.lanbevex.greattafsirs.models.database.SoraModel;
import com.lanbevex.greattafsirs.support.GTPreferences;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;

import c.e.a.a.f.e.n;

/** The Quran2 database as GreatTafsirs opens it: prepackaged data, migration and saves. */
@RunWith(RobolectricTestRunner.class)
public class DatabaseTest {
    @Test
    public void opensMigratedDataAndKeepsTheUsersRows() {
        // the migration ran on the first open: readers 14 to 17 added, reader 6 removed
        ArrayList<ReaderModel> readers = (ArrayList<ReaderModel>) n.c().a(ReaderModel.class).g();
        // Fifteen is the count after the migration adds readers 14 to 17 and removes reader 6, so
        // changing either list changes this number.
        assertEquals(15, readers.size());
        assertEquals("Noreen", ReaderModel.getInstance().getReaderFolder(17));
        assertEquals("مصطفى إسماعيل", ReaderModel.getInstance().getReaderName(15));
        // One row per sora, 114 in all.
        assertEquals(114, SoraModel.getInstance().loadTableRows().size());

        // a reader saved without a folder keeps none: it follows whichever reader is chosen
        GTPreferences.getInstance().setReaderId(1);
        // This row is saved with only an id, so its folder is left unset.
        ReaderModel unnamed = new ReaderModel();
        unnamed.setReaderID(40);
        unnamed.save();
        // The preference changes only after the save, so the folder found below can come only from
        // the reader preferred at lookup time, not from anything stored in row 40.
        GTPreferences.getInstance().setReaderId(2);
        assertEquals("Menshawi", ReaderModel.getInstance().getReaderFolder(40));

        BookmarkModel bookmark = new BookmarkModel();
        bookmark.setPageNo(42);
        bookmark.save();
        // isExist looks the page up in the table, so after the delete the same page 42 no longer
        // matches.
        assertTrue(bookmark.isExist(42));
        bookmark.delete();
        assertFalse(bookmark.isExist(42));

        // The point 100, 150 resolves to sora 1, ayah 3. The corner point 5, 5 below matches no
        // ayah and gives null rather than a row.
        AyahXYModel touched = AyahXYModel.getInstance().getQuranAyatTouchedPoint(1, 100, 150);
        assertEquals(1, touched.getSoraNo());
        assertEquals(3, touched.getAyahNo());
        assertNull(AyahXYModel.getInstance().getQuranAyatTouchedPoint(1, 5, 5));
    }
}
