/*
 * Exercises two quick actions on page 1 through the long-press popup: listening to an ayah and
 * saving it to a named list. Listening first runs the download prompt, reader choice and play
 * confirmation when the sora file is absent, and skips them once it is present. Saving checks that
 * the same ayah is stored once per list, using the toast text to tell the two outcomes apart.
 */
package com.lanbevex.greattafsirs;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.widget.EditText;
import android.widget.ListView;

import com.lanbevex.greattafsirs.models.database.AyahListProfileModel;
import com.lanbevex.greattafsirs.playback.AyahPlayer;
import com.lanbevex.greattafsirs.playback.PlayerState;
import com.lanbevex.greattafsirs.views.PlayAyahConfirmDialog;

import org.junit.Test;

import java.io.File;

/** Listening to a long-pressed ayah (downloading its sora first) and saving it to a list. */
public class ListenAndSaveTest extends AppTestBase {
    @Test
    public void listenDownloadsTheSoraThenPlaysTheAyah() {
        // y = 40 + 62 = 102 falls in ayah 2's band on page 1, from 82 to 140.
        pressAyah(150, 40 + 62, R.id.quickListen);
        click(find(R.id.tvYes)); // download it?
        ListView readers = find(R.id.lvChooseReader);
        // Row 0 picks the first reader, and the download is saved under that reader's folder.
        clickRow(readers, 0);
        waitFor("play confirm", () -> PlayAyahConfirmDialog.getInstance(activity).isAdded());
        click(find(R.id.tvYes)); // play it?
        waitFor("playing", () -> AyahPlayer.getInstance().isPlayStateIn(PlayerState.PLAYING));
        File sounds = new File(activity.getApplicationInfo().dataDir, "sounds");
        // Exactly one reader folder exists after the download, so that folder is the chosen
        // reader's.
        assertEquals(1, sounds.listFiles().length);
        assertTrue(new File(sounds.listFiles()[0], "s1.mp3").length() > 0);

        // the file is now here: the next ayah plays at once
        AyahPlayer.getInstance().stop();
        // y = 40 + 62 × 3 = 226 is in ayah 4's band, 206 to 264. Sora 1's file is already there,
        // so playback starts at once with no dialogs.
        pressAyah(150, 40 + 62 * 3, R.id.quickListen);
        assertTrue(AyahPlayer.getInstance().isPlayStateIn(PlayerState.PLAYING));
    }

    @Test
    public void saveMakesAListAndSavesTheAyahOnce() {
        pressAyah(150, 40, R.id.quickSave);
        click(find(R.id.tvAddAyatList));
        ((EditText) find(R.id.etAddAyatList)).setText("ورد");
        click(find(R.id.tvSaveAyatList));
        ListView lists = find(R.id.lvChooseListAyat);
        // The list just created is the only one.
        assertEquals(1, lists.getAdapter().getCount());
        clickRow(lists, 0);
        assertEquals(activity.getString(R.string.ayah_saved), toastText());

        // The same ayah 1 is saved to the same list a second time.
        pressAyah(150, 40, R.id.quickSave);
        clickRow(find(R.id.lvChooseListAyat), 0);
        assertEquals(activity.getString(R.string.ayah_exists), toastText());
        // The second save was refused, so the list still holds one ayah.
        assertEquals(1, AyahListProfileModel.getInstance().loadTableRows().get(0).getAyahListModels().size());
    }
}
