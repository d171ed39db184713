/*
 * Drives the download flows through the activity that AppTestBase builds, then waits on the
 * database and the app's data directory until the background work ends. The first test picks a
 * reader in the settings, downloads one sora, then rebuilds the activity to see what start-up
 * keeps. The second test creates the legacy per-ayah table before the activity starts, so start-up
 * finds it and offers a confirm dialog. Approving fetches the whole sora again and empties the old
 * rows.
 */
package com.lanbevex.greattafsirs;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.widget.ListView;

import com.lanbevex.greattafsirs.models.database.AyahDownloadStatusModel;
import com.lanbevex.greattafsirs.models.database.SoraDownloadStatusModel;
import com.lanbevex.greattafsirs.support.GTPreferences;
import com.lanbevex.greattafsirs.views.OldAyatConfirmDialog;
import com.lanbevex.greattafsirs.views.MainActivityView;
import com.raizlabs.android.dbflow.config.FlowManager;

import org.junit.Test;
import org.robolectric.Robolectric;

import java.io.File;

/** Sora downloads from the settings, and old per-ayah downloads offered again at the next start. */
public class DownloadsTest extends AppTestBase {
    @Test
    public void theSettingsDownloadTheTappedSoraForTheChosenReader() {
        activity.settingsOnClick(null);
        idle();
        click(find(R.id.rlSettingsChooseReader));
        clickRow(find(R.id.lvChooseReader), 4); // Mustafa Ismail
        int reader = GTPreferences.getInstance().getReaderId();
        assertEquals(15, reader);
        click(find(R.id.rlChooserReaderBackSettings));
        click(find(R.id.rlSettingsSorasDownload));
        ListView soras = find(R.id.lvChooseSoraDownloadList);
        assertEquals(114, soras.getAdapter().getCount());
        // Rows are zero-based, so row 111 is sora 112.
        clickRow(soras, 111); // sora 112
        // The expected path joins the data directory, the reader id and the sora number:
        // sounds/15/s112.mp3 for reader 15.
        File file = new File(activity.getApplicationInfo().dataDir, "sounds/" + reader + "/s112.mp3");
        // Waits until a status row with this sora and this reader reaches 100. The file is checked
        // only after that.
        waitFor("the file", () -> SoraDownloadStatusModel.getInstance().loadTableRows().stream()
                .anyMatch(row -> row.getSoraNo() == 112 && row.getReaderId() == reader && row.getStatus() == 100));
        assertTrue(file.exists());

        // at the next start the started row is cleared and the finished file stays
        Robolectric.buildActivity(MainActivityView.class).setup();
        idle();
        assertEquals(1, SoraDownloadStatusModel.getInstance().loadTableRows().size());
        assertTrue(file.exists());
    }

    @Test
    public void oldAyahDownloadsAreFetchedAgainAsSoras() {
        // The legacy table is created by hand before the activity is built, because start-up is
        // where it is looked for.
        FlowManager.d("Quran2").r().c("CREATE TABLE AyatDownloadStatus (AyahNo INTEGER, SoraNo INTEGER, Downloaded INTEGER, ReaderId INTEGER)");
        // One old row for ayah 1 of sora 113, marked downloaded, for reader 4. The sora file
        // checked below is named from these two numbers.
        FlowManager.d("Quran2").r().c("INSERT INTO AyatDownloadStatus (AyahNo, SoraNo, Downloaded, ReaderId) VALUES (1, 113, 1, 4)");
        // Replaces the base class's activity so that start-up runs with the legacy row in place.
        activity = Robolectric.buildActivity(MainActivityView.class).setup().get();
        idle();
        OldAyatConfirmDialog confirm = shown(OldAyatConfirmDialog.class);
        click(confirm.getDialog().findViewById(R.id.tvYes));
        File file = new File(activity.getApplicationInfo().dataDir, "sounds/4/s113.mp3");
        waitFor("the sora", () -> file.exists());
        // The old rows are dropped separately from the file download, so this is waited for on its
        // own.
        waitFor("the old rows dropped", () -> AyahDownloadStatusModel.getInstance().getAllSoraStatus().isEmpty());
    }
}
