/*
 * Plays recitations from the play dialog and the full-Quran button, with the download prompt,
 * reader choice and confirm steps handled by helpers. play opens the dialog, picks a scope radio
 * button and approves, then downloadAndConfirm answers the download prompt, picks a reader row and
 * waits for the download-info confirm. The tests then read AyahPlayer's shared state, the files
 * under sounds, the private highlight list and the saved repeat settings. Each test depends on
 * these dialogs appearing in this order: download prompt, reader list, confirm.
 */
package com.lanbevex.greattafsirs;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.NotificationManager;
import android.content.Context;
import android.widget.CheckBox;
import android.widget.ListView;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import com.lanbevex.greattafsirs.playNotification.PlayNotificationService;
import com.lanbevex.greattafsirs.playback.AyahPlayer;
import com.lanbevex.greattafsirs.playback.PlayerState;
import com.lanbevex.greattafsirs.support.SharedValues;

import org.json.JSONObject;
import org.junit.Test;

import java.io.File;

/** Recitation from the play dialog: missing soras downloaded first, then played ayah by ayah. */
public class RecitationTest extends AppTestBase {
    /** Chooses a scope in the play dialog and approves; downloads with the reader of this row. */
    private void play(int scope, int readerRow) {
        activity.playAllOnClick(activity.playAllButton);
        idle();
        ((RadioButton) find(scope)).setChecked(true);
        idle();
        click(find(R.id.approve));
        downloadAndConfirm(readerRow);
    }

    private void downloadAndConfirm(int readerRow) {
        // Only one tvYes is shown at this point, the download question.
        click(find(R.id.tvYes)); // download what is missing?
        ListView readers = find(R.id.lvChooseReader);
        clickRow(readers, readerRow);
        // The confirm dialog appears only after the downloads finish, so the test waits for it
        // here.
        waitFor("download and confirm", () -> findConfirm() != null);
        click(findConfirm());
        idle();
    }

    private android.view.View findConfirm() {
        // find throws AssertionError while the message is not yet shown, so null here means keep
        // waiting.
        try {
            android.view.View message = find(R.id.tvAyahDownloadInfoMessage);
            // The yes button is looked up in the message's own window, so a tvYes from another
            // dialog is not clicked.
            return message.getRootView().findViewById(R.id.tvYes);
        } catch (AssertionError notYet) {
            return null;
        }
    }

    private int highlightCount() {
        try {
            // highlights is a private field, read by reflection; if it is renamed, the test fails
            // with an AssertionError and not a silent zero.
            java.lang.reflect.Field field = activity.highlightView.getClass().getDeclaredField("highlights");
            field.setAccessible(true);
            return ((java.util.List<?>) field.get(activity.highlightView)).size();
        } catch (ReflectiveOperationException e) {
            throw new AssertionError(e);
        }
    }

    private int playingAyah() {
        return AyahPlayer.getInstance().currentAyah.getAyahNo();
    }

    @Test
    public void aPageIsDownloadedThenReadAyahByAyah() {
        // Reader row 0 saves under sounds/4, as the file check below shows.
        play(R.id.page_quran, 0);
        assertTrue(AyahPlayer.getInstance().isPlayStateIn(PlayerState.PLAYING));
        assertTrue(new File(activity.getApplicationInfo().dataDir, "sounds/4/s1.mp3").exists());
        assertEquals(1, playingAyah());
        // 700 ms of simulated time is enough to move playback from ayah 1 to ayah 2.
        idleFor(700);
        assertEquals(2, playingAyah());
        assertTrue(highlightCount() > 0);

        // The same button pauses a recitation that is playing.
        activity.playAllOnClick(activity.playAllButton);
        idle();
        assertTrue(AyahPlayer.getInstance().isPlayStateIn(PlayerState.PAUSED));
    }

    @Test
    public void aHezbWithAnotherReaderAndTheNotification() {
        activity.goToPage(604);
        idle();
        // On page 604 the hezb covers soras 112 to 114, so the reader's folder ends with three
        // files.
        play(R.id.hazb_quran, 1);
        assertTrue(AyahPlayer.getInstance().isPlayStateIn(PlayerState.PLAYING));
        File reader = new File(activity.getApplicationInfo().dataDir, "sounds").listFiles()[0];
        assertEquals(3, reader.list().length); // soras 112, 113, 114

        // in the background the playback notification takes over; its button pauses
        controller.pause();
        idle();
        android.content.Intent start = shadowOf(activity).getNextStartedService();
        org.robolectric.android.controller.ServiceController<PlayNotificationService> service =
                org.robolectric.Robolectric.buildService(PlayNotificationService.class, start).create().startCommand(0, 1);
        NotificationManager manager = (NotificationManager) activity.getSystemService(Context.NOTIFICATION_SERVICE);
        assertEquals(1, shadowOf(manager).getAllNotifications().size());
        assertEquals("TAFSIR", shadowOf(manager).getAllNotifications().get(0).getChannelId());
        // Sending the play-pause action straight to the service stands in for tapping the
        // notification button.
        service.get().onStartCommand(new android.content.Intent("action_notification_play_pause"), 0, 2);
        idle();
        assertTrue(AyahPlayer.getInstance().isPlayStateIn(PlayerState.PAUSED));
    }

    @Test
    public void theFullQuranButtonFetchesThePartsSorasThenPlays() {
        click(activity.findViewById(R.id.btnMainPlayFullQuran));
        // Reader row 2 is used here, and the files checked are soras 1 and 2.
        downloadAndConfirm(2);
        assertTrue(AyahPlayer.getInstance().isPlayModeIn(com.lanbevex.greattafsirs.playback.RecitationScope.FULL_QURAN));
        File reader = new File(activity.getApplicationInfo().dataDir, "sounds").listFiles()[0];
        assertTrue(new File(reader, "s1.mp3").exists() && new File(reader, "s2.mp3").exists());
        // A second press of the same button pauses.
        click(activity.findViewById(R.id.btnMainPlayFullQuran));
        assertTrue(AyahPlayer.getInstance().isPlayStateIn(PlayerState.PAUSED));
    }

    @Test
    public void thePlayDialogOpensAgainOnTheSoraAndRepeatCountLastPlayed() {
        activity.playAllOnClick(activity.playAllButton);
        idle();
        RadioGroup scopes = find(R.id.radioGroup);
        ((RadioButton) scopes.findViewById(1)).setChecked(true); // the button of sora 1
        ((CheckBox) find(R.id.checkbox)).setChecked(true);
        // With repeat checked, plus raises the count from 1 to 2, which the reopened dialog shows
        // below.
        click(find(R.id.plus));
        click(find(R.id.approve));
        downloadAndConfirm(0);
        AyahPlayer.getInstance().stop();
        idle();

        activity.playAllOnClick(activity.playAllButton);
        idle();
        scopes = find(R.id.radioGroup);
        assertTrue(((RadioButton) scopes.findViewById(1)).isChecked());
        assertEquals("2", ((TextView) find(R.id.value)).getText().toString());
        click(find(R.id.approve));
        assertTrue(AyahPlayer.getInstance().isPlayStateIn(PlayerState.PLAYING));
    }

    @Test
    public void theRepeatCountRunsDown() throws Exception {
        play(R.id.page_quran, 0);
        AyahPlayer.getInstance().stop();
        // The settings are stored under the selected index as JSON with sora_count and is_checked.
        String key = String.valueOf(activity.getSelectedIndex());
        SharedValues values = SharedValues.getInstance(activity);
        JSONObject info = new JSONObject(values.getString(key));
        info.put("sora_count", 2).put("is_checked", true);
        // Repeat is set to 2 for this scope before playback starts.
        values.putString2(key, info.toString());

        AyahPlayer.getInstance().playPage(1);
        // 7 × 600 = 4200 ms runs through the seven ayat of page 1 once, so the count drops from 2
        // to 1.
        idleFor(7 * 600);
        assertEquals(1, new JSONObject(values.getString(key)).getInt("sora_count"));
    }
}
