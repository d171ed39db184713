/*
 * Each test starts from the app AppTestBase launched against the test server and checks work the
 * app does with no tap, by waiting for the server's counters or the app's stored data to change.
 * restart builds a new MainActivityView as the next launch would, which runs the start-up jobs
 * again after a test has prepared their input.
 */
package com.lanbevex.greattafsirs;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.database.sqlite.SQLiteDatabase;

import com.lanbevex.greattafsirs.models.database.BookmarkModel;
import com.lanbevex.greattafsirs.models.database.LogModel;
import com.lanbevex.greattafsirs.models.database.TafsirModel;
import com.lanbevex.greattafsirs.views.LogFile;
import com.lanbevex.greattafsirs.views.MainActivityView;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowDialog;

import java.io.File;

/** What runs by itself: script updates, error reports, the hit counter, the rating prompt, the legacy import. */
public class AutoJobsTest extends AppTestBase {
    /**
     * setup takes the new activity through create, start and resume; idle runs what that posted to
     * the main thread.
     */
    private MainActivityView restart() {
        MainActivityView next = Robolectric.buildActivity(MainActivityView.class).setup().get();
        idle();
        return next;
    }

    @Test
    public void theServersScriptsRunAtStart() {
        // The row appears only after background work started at launch, so the test waits rather
        // than asserting at once.
        waitFor("the new tafsir", () -> TafsirModel.getInstance().get(120) != null);
        assertEquals("تفسير المنار", TafsirModel.getInstance().get(120).getTafsirName());
    }

    @Test
    public void aCrashScenarioIsReportedAtTheNextStart() {
        // The next start sends the scenario in the "Catch" extra as an error report.
        Robolectric.buildActivity(LogFile.class, new Intent().putExtra("Catch", "spalshActvity\n Main Play Ayah")).setup();
        restart();
        waitFor("the report", () -> server.errorReports.size() == 1);
        assertTrue(server.errorReports.get(0).contains("Main Play Ayah"));
        // Read with the next test: a delivered report removes the log row, a failed one keeps it.
        waitFor("the row removed", () -> LogModel.getAllLogsFromDataBase().isEmpty());
    }

    @Test
    public void aFailedReportKeepsItsRow() {
        server.stop();
        Robolectric.buildActivity(LogFile.class, new Intent().putExtra("Catch", "spalshActvity\n exit App")).setup();
        restart();
        // No callback marks the failed request, so the test lets the main thread run for 1.5
        // seconds of wall time before counting rows.
        long replied = System.currentTimeMillis() + 1500;
        waitFor("the failed request's reply", () -> System.currentTimeMillis() > replied);
        assertEquals(1, LogModel.getAllLogsFromDataBase().size());
        // The later tests of this class use the same server, so it is started again here.
        restartServer();
    }

    @Test
    public void hitsAreCountedAtStartAndTheServerResetsThem() {
        waitFor("the hit", () -> server.hits.get() > 0);
        SharedPreferences prefs = activity.getSharedPreferences("MyPrefs", Context.MODE_PRIVATE);
        // The server's reply makes the app drop "noOFHits" from MyPrefs; the missing key is how
        // the test sees the reset.
        waitFor("the reset", () -> !prefs.contains("noOFHits"));
        // a pause and a resume within ten minutes count no new hit
        int hits = server.hits.get();
        controller.pause().resume();
        idleFor(500);
        assertEquals(hits, server.hits.get());
        // one back after 65 minutes counts
        controller.pause();
        // Moving time_firstlaunch back 65 minutes makes this resume fall more than an hour after
        // the last counted hit.
        prefs.edit().putLong("time_firstlaunch", System.currentTimeMillis() - 65 * 60 * 1000L).commit();
        controller.resume();
        waitFor("the hit after an hour", () -> server.hits.get() > hits);
    }

    @Test
    public void theRatingPromptComesAfterEnoughLaunchesAndDays() {
        SharedPreferences rater = activity.getSharedPreferences(activity.getPackageName() + ".appirater", 0);
        // These values are set so that the restart below shows the prompt.
        rater.edit().putLong("launch_count", 4).putInt("versioncode", 73)
                .putLong("date_firstlaunch", System.currentTimeMillis() - 4 * 24 * 3600 * 1000L).commit();
        restart();
        Dialog prompt = ShadowDialog.getLatestDialog();
        assertNotNull(prompt.findViewById(R.id.rate));
        // rateLater stores date_reminder_pressed, and the next start below still shows a prompt.
        prompt.findViewById(R.id.rateLater).performClick();
        assertTrue(rater.getLong("date_reminder_pressed", 0) > 0);

        MainActivityView again = restart();
        // The rate button starts an ACTION_VIEW intent from the new activity and sets rateclicked.
        ShadowDialog.getLatestDialog().findViewById(R.id.rate).performClick();
        Intent store = shadowOf(again).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, store.getAction());
        assertTrue(rater.getBoolean("rateclicked", false));
    }

    @Test
    public void anOldDatabaseIsImportedAndRemoved() {
        // The import looks for Quran2.db in a "database" folder under the app's data directory and
        // deletes the whole folder afterwards.
        File folder = new File(activity.getApplicationInfo().dataDir, "database");
        folder.mkdirs();
        SQLiteDatabase old = SQLiteDatabase.openOrCreateDatabase(new File(folder, "Quran2.db"), null);
        old.execSQL("CREATE TABLE Bookmarks (PageNo INTEGER)");
        old.execSQL("INSERT INTO Bookmarks VALUES (77)");
        old.execSQL("CREATE TABLE AyaListProfile (id INTEGER, profile_name TEXT)");
        // Only Bookmarks gets a row; the other legacy tables exist, empty.
        old.execSQL("CREATE TABLE AyaList (listid INTEGER, page INTEGER, sora INTEGER, ayah INTEGER, ayahOrder INTEGER)");
        old.execSQL("CREATE TABLE SearchListProfile (id INTEGER, profile_name TEXT)");
        old.execSQL("CREATE TABLE SearchListProfileAyah (id INTEGER, listid INTEGER, page INTEGER, sora INTEGER, ayah INTEGER)");
        old.execSQL("CREATE TABLE AyatDownloadStatus (AyahNo INTEGER, SoraNo INTEGER, Downloaded INTEGER, ReaderId INTEGER)");
        old.close();
        restart();
        assertTrue(BookmarkModel.getInstance().isExist(77));
        assertFalse(folder.exists());
    }

    /** Android's backup runs the agent; its helper covers the file the settings are kept in. */
    @Test
    public void theSettingsAreBackedUp() throws Exception {
        // Writing through GTPreferences leaves it to the app which preferences file holds
        // LockTime.
        com.lanbevex.greattafsirs.support.GTPreferences.getInstance().setLockTime(15);
        com.lanbevex.greattafsirs.backup.BackupAgent agent =
                org.robolectric.android.controller.BackupAgentController.of(new com.lanbevex.greattafsirs.backup.BackupAgent()).create().get();
        File state = new File(activity.getCacheDir(), "backup-state");
        agent.onBackup(null, org.robolectric.shadows.BackupDataOutputFactory.newInstance(), android.os.ParcelFileDescriptor.open(state,
                android.os.ParcelFileDescriptor.MODE_READ_WRITE | android.os.ParcelFileDescriptor.MODE_CREATE));

        // The helpers of BackupAgentHelper are private, so the test reaches mDispatcher, its
        // mHelpers map and the helper under the key "prefs" by reflection.
        Object dispatcher = field(android.app.backup.BackupAgentHelper.class, agent, "mDispatcher");
        Object helpers = field(dispatcher.getClass(), dispatcher, "mHelpers");
        Object prefs = ((java.util.Map<?, ?>) helpers).get("prefs");
        // The first group that helper backs up must be the file holding the LockTime just set.
        String file = ((String[]) field(prefs.getClass(), prefs, "mPrefGroups"))[0];
        assertEquals(15, activity.getSharedPreferences(file, Context.MODE_PRIVATE).getInt("LockTime", 0));
    }

    /**
     * getDeclaredField sees no inherited fields, so type must be the class that declares the
     * field.
     */
    private static Object field(Class<?> type, Object owner, String name) throws ReflectiveOperationException {
        java.lang.reflect.Field field = type.getDeclaredField(name);
        field.setAccessible(true);
        return field.get(owner);
    }
}
