package com.lanbevex.greattafsirs;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import com.lanbevex.greattafsirs.models.database.AyahListModel;
import com.lanbevex.greattafsirs.models.database.AyahListProfileModel;
import com.lanbevex.greattafsirs.models.database.AyahXYModel;
import com.lanbevex.greattafsirs.models.database.BookmarkModel;
import com.lanbevex.greattafsirs.models.database.PageSoraModel;
import com.lanbevex.greattafsirs.models.database.PartModel;
import com.lanbevex.greattafsirs.models.database.ReaderModel;
import com.lanbevex.greattafsirs.models.database.SoraModel;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;

import c.e.a.a.f.e.n;

/** The Quran2 database as GreatTafsirs opens it: prepackaged data, migration, queries and saves. */
@RunWith(RobolectricTestRunner.class)
public class DatabaseTest {
    @Test
    public void opensMigratedDataAndKeepsTheUsersRows() {
        // the migration ran on the first open: readers 14 to 17 added, reader 6 removed
        ArrayList<ReaderModel> readers = (ArrayList<ReaderModel>) n.c().a(ReaderModel.class).g();
        assertEquals(15, readers.size());
        assertEquals("Noreen", ReaderModel.getInstance().getReaderFolder(17));
        assertEquals(114, SoraModel.getInstance().loadTableRows().size());

        BookmarkModel bookmark = new BookmarkModel();
        bookmark.setPageNo(42);
        bookmark.save();
        assertTrue(bookmark.isExist(42));
        bookmark.delete();
        assertFalse(bookmark.isExist(42));

        AyahXYModel touched = AyahXYModel.getInstance().getQuranAyatTouchedPoint(1, 100, 150);
        assertEquals(1, touched.getSoraNo());
        assertEquals(3, touched.getAyahNo());
        assertNull(AyahXYModel.getInstance().getQuranAyatTouchedPoint(1, 5, 5));
    }

    @Test
    public void aListSavesWithItsAyatAndDeletesThem() {
        AyahListProfileModel profile = new AyahListProfileModel();
        profile.setProfileName("حفظ");
        profile.save();
        assertTrue(profile.getId() > 0);
        AyahListModel ayah = new AyahListModel();
        ayah.associateProfile(profile);
        ayah.setPageNo(2);
        ayah.setSoraNo(2);
        ayah.setAyahNo(3);
        ayah.save();
        assertEquals(1, profile.getAyahListModels().size());
        profile.delete();
        assertEquals(0, n.c().a(AyahListModel.class).g().size());
    }

    @Test
    public void queriesFilterOrderCountAndResolveConflicts() {
        // where with <= and >= (the part whose pages hold page 25), LIKE, and a join with IN and ORDER BY
        assertEquals(2, PartModel.getInstance().getPartByPageNo(25).getPartNo());
        assertEquals(30, PartModel.getInstance().getPartByPageNo(604).getPartNo());
        assertEquals(1, SoraModel.getInstance().getSorasbyName("البقرة").size());
        ArrayList<PageSoraModel> soras = PageSoraModel.getInstance().getAllPageSorasByPageNumber(604);
        assertEquals(112, soras.get(0).getSoraNo());
        assertEquals(114, soras.get(2).getSoraNo());

        AyahListProfileModel profile = new AyahListProfileModel();
        profile.setProfileName("مراجعة");
        profile.save();
        for (int ayah = 1; ayah <= 3; ayah++) {
            AyahListModel row = new AyahListModel();
            row.associateProfile(profile);
            row.setPageNo(1);
            row.setSoraNo(1);
            row.setAyahNo(ayah);
            row.save();
            row.save(); // already there: skipped, not doubled
        }
        assertEquals(3, AyahListModel.getInstance().getAyatListCount(profile.getId()));

        // the name is UNIQUE ON CONFLICT REPLACE: inserting it again replaces the row
        AyahListProfileModel same = new AyahListProfileModel();
        same.setProfileName("مراجعة");
        same.insert();
        assertEquals(1, AyahListProfileModel.getInstance().loadTableRows().size());
        assertNotNull(AyahListProfileModel.getInstance().geProfileModel("مراجعة"));
    }
}
