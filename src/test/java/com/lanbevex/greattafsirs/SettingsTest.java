/*
 * Drives the settings rows and checks their effects. Reader, tafsir and lock-time choices are read
 * back from GTPreferences, and the share, about and help rows are checked by the intents they
 * start. Translation settings load languages and books from the server; with the server stopped,
 * an error toast appears and the progress dialog closes. Enabling notifications starts
 * RegistrationIntentService. Each push goes through FcmBroadcastReceiver to
 * MyFirebaseMessagingService, which stores it, posts a system notification and updates the counter
 * and the notifications list. openRow() and push() are the shared steps.
 */
package com.lanbevex.greattafsirs;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;
import android.widget.CheckBox;
import android.widget.ListView;
import android.widget.Spinner;
import android.widget.TextView;

import com.lanbevex.greattafsirs.controllers.TranslationPreferences;
import com.lanbevex.greattafsirs.models.webservice.NotificationModel;
import com.lanbevex.greattafsirs.notifications.FcmBroadcastReceiver;
import com.lanbevex.greattafsirs.notifications.MyFirebaseMessagingService;
import com.lanbevex.greattafsirs.notifications.RegistrationIntentService;
import com.lanbevex.greattafsirs.support.GTPreferences;
import com.lanbevex.greattafsirs.views.HelpActivityView;

import org.junit.Test;
import org.robolectric.Robolectric;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

/** The settings rows, translation settings, about, help and push notifications. */
public class SettingsTest extends AppTestBase {
    /**
     * Reopens the settings screen each time, since the previous row may have left it.
     */
    private void openRow(int row) {
        activity.settingsOnClick(null);
        idle();
        click(find(row));
    }

    @Test
    public void readerTafsirAndLockTimeAreChosenAndStored() {
        openRow(R.id.rlSettingsChooseReader);
        ListView readers = find(R.id.lvChooseReader);
        // The reader chooser lists 15 readers.
        assertEquals(15, readers.getAdapter().getCount());
        // rows 4 and 13 carry the names the dialog gives them: Mustafa Ismail is reader 15 and
        // Abd Alrasheed Sufi (Hafs) reader 16; the last row is Noreen, reader 17
        int[][] rowAndReader = {{2, 3}, {4, 15}, {13, 16}, {14, 17}};
        for (int[] pair : rowAndReader) {
            clickRow(readers, pair[0]);
            assertEquals(pair[1], GTPreferences.getInstance().getReaderId());
        }
        click(find(R.id.rlChooserReaderBackSettings));

        click(find(R.id.rlSettingsChooseTafsir));
        ListView tafsirs = find(R.id.lvChooseTafsir);
        clickRow(tafsirs, 3);
        int tafsir = GTPreferences.getInstance().getTafsirId();
        clickRow(tafsirs, 4);
        // Only a change of id is checked: rows 3 and 4 must store different tafsirs.
        assertTrue(tafsir != GTPreferences.getInstance().getTafsirId());
        click(find(R.id.rlChooserTafsirBackSettings));

        click(find(R.id.rlSettingsLockTime));
        clickRow(find(R.id.lvChooseLockTime), 3);
        // Row 3 of the lock-time list stores 10.
        assertEquals(10, GTPreferences.getInstance().getLockTime());
    }

    @Test
    public void shareAboutAndHelp() {
        openRow(R.id.rlShareApp);
        // Sharing starts a chooser intent.
        assertEquals(Intent.ACTION_CHOOSER, shadowOf(activity).getNextStartedActivity().getAction());

        openRow(R.id.rlAboutUs);
        click(find(R.id.great_tafsirs_link_id));
        Intent link = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, link.getAction());
        // The link opens a view intent for the URL held in the app's string resource.
        assertEquals(activity.getString(R.string.great_tafsirs_link), link.getDataString());

        activity.settingsOnClick(null);
        idle();
        click(find(R.id.rlHelp));
        Intent help = shadowOf(activity).getNextStartedActivity();
        // The help row's intent is used to build the help activity, whose PDF view must report two
        // pages.
        HelpActivityView helpView = Robolectric.buildActivity(HelpActivityView.class, help).setup().get();
        assertEquals("PDF: 2 pages", ((TextView) helpView.findViewById(R.id.pdfViewHelp)).getText().toString());
    }

    @Test
    public void translationLanguagesAndBooksComeFromTheServer() {
        openRow(R.id.rlSettingstranslation);
        // The dialog appears only after the languages reply arrives.
        waitFor("languages", () -> shown(activity.getSupportFragmentManager(), com.lanbevex.greattafsirs.views.TranslationSettingsDialog.class) != null);
        Spinner languages = find(R.id.language);
        assertEquals(4, languages.getAdapter().getCount()); // a placeholder and three languages
        languages.setSelection(1, false); // Robolectric fires the listener twice for setSelection(int)
        Spinner books = find(R.id.books_id);
        // The books adapter may be missing until the books reply arrives, hence the null check.
        waitFor("books", () -> books.getAdapter() != null && books.getAdapter().getCount() == 2);
        assertTrue(books.isEnabled() && books.isClickable()); // a tap opens it
        books.setSelection(1);
        idle();
        assertEquals(1, TranslationPreferences.getInstance(activity).getLanguageId());
        // Language 1 with its second book stores language id 1 and book id 12.
        assertEquals(12, TranslationPreferences.getInstance(activity).getBookId());
        languages.setSelection(2, false);
        // Language 2 has one book; switching back reloads two, so the books always follow the
        // language.
        waitFor("the other language's books", () -> books.getAdapter().getCount() == 1);
        languages.setSelection(1, false);
        waitFor("books", () -> books.getAdapter().getCount() == 2);
        books.setSelection(1);
        idle();

        // the translation action opens the chosen book's page
        shown(com.lanbevex.greattafsirs.views.TranslationSettingsDialog.class).dismiss();
        // A press at y 40 is the first ayah; its translation action must carry language 1, sora 1,
        // ayah 1 and book 12 in the page's url.
        pressAyah(150, 40, R.id.translation);
        assertTrue(shadowOf(activity).getNextStartedActivity().getStringExtra("url").contains("language=1&Sorano=1&Ayahno=1&TranslationBookID=12"));
    }

    @Test
    public void aLanguageErrorClosesTheProgress() {
        // Stopping the server makes the languages request fail.
        server.stop();
        openRow(R.id.rlSettingstranslation);
        waitFor("error", () -> activity.getString(R.string.web_service_error_down).equals(toastText()));
        // The progress dialog must have closed on the error.
        assertFalse(org.robolectric.shadows.ShadowDialog.getLatestDialog().isShowing());
        // Later tests need the server running again.
        restartServer();
    }

    @Test
    public void notificationsRegisterAndPushesAreSavedShownAndListed() {
        activity.settingsOnClick(null);
        idle();
        CheckBox enabled = find(R.id.chBoxEnableDisableNotifications);
        // Unchecking clears the preference at once.
        enabled.setChecked(false);
        assertFalse(GTPreferences.getInstance().isReceivingNotificationsEnabled());
        enabled.setChecked(true);
        idle();
        assertTrue(GTPreferences.getInstance().isReceivingNotificationsEnabled());
        // Checking it again sets the preference and starts the registration service.
        Intent registration = shadowOf(activity).getNextStartedService();
        assertEquals(RegistrationIntentService.class.getName(), registration.getComponent().getClassName());
        // Robolectric only records started services, so the service is built and its intent
        // handled here.
        Robolectric.buildIntentService(RegistrationIntentService.class, registration).create().handleIntent();
        // Registration ends with one device key on the server.
        waitFor("device key", () -> server.deviceKeys.size() == 1);

        push("7", "الجمعة");
        push("8", "رمضان");
        NotificationManager manager = (NotificationManager) activity.getSystemService(Context.NOTIFICATION_SERVICE);
        // Two pushes give two system notifications, two stored rows and a counter of 2.
        assertEquals(2, shadowOf(manager).getAllNotifications().size());
        assertEquals(2, NotificationModel.getInstance().getAllNotificationFromDataBase().size());
        assertEquals("2", ((TextView) activity.findViewById(R.id.tvNotificationCounter)).getText().toString());

        click(activity.findViewById(R.id.rlMainNotificationCounter));
        ListView list = find(R.id.lvNotifications);
        assertEquals(2, list.getAdapter().getCount());
        clickRow(list, 0);
        assertTrue(shown(com.lanbevex.greattafsirs.views.NotificationDetailDialog.class).isAdded());
        // The detail dialog shows the send date as day, English month name and year.
        assertEquals(new SimpleDateFormat("dd MMMM, yyyy", Locale.ENGLISH).format(SENT),
                ((TextView) find(R.id.tvNotificationTime)).getText().toString());
        // Opening one notification marks only that one as seen.
        assertEquals(1, NotificationModel.getInstance().getAllNotificationFromDataBase().stream().filter(n -> n.getIsSeen() == 1).count());
        shown(com.lanbevex.greattafsirs.views.NotificationDetailDialog.class).dismiss();
        idle();
        // Deleting the second row leaves one stored notification.
        click(row(list, 1).findViewById(R.id.ivDeleteNotification));
        assertEquals(1, NotificationModel.getInstance().getAllNotificationFromDataBase().size());

        GTPreferences.getInstance().setEnableNotifications(false);
        // With notifications disabled, a push is not stored.
        push("9", "لا يحفظ");
        assertEquals(1, NotificationModel.getInstance().getAllNotificationFromDataBase().size());
    }

    /**
     * 31 days is 2,678,400,000 ms, more than an int holds, so the 31L keeps the product long.
     */
    private static final Date SENT = new Date(System.currentTimeMillis() - 31L * 24 * 3600 * 1000);

    /** A push as Firebase delivers it: a broadcast with the data as extras, handed to the service. */
    private void push(String serial, String text) {
        // Every field travels as a string extra, including the date, which is formatted to the
        // second in English.
        Intent message = new Intent("com.google.android.c2dm.intent.RECEIVE")
                .putExtra("Serial", serial).putExtra("NotificationDescription", text).putExtra("NotificationText", text)
                .putExtra("NotificationDate", new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss", Locale.ENGLISH).format(SENT)).putExtra("NotificationType", "Quran").putExtra("NotificationTypeId", "1")
                .putExtra("Sora", "1").putExtra("AyahNo", "1");
        // The broadcast is aimed at FcmBroadcastReceiver, which starts the messaging service.
        activity.sendOrderedBroadcast(message.setClass(activity, FcmBroadcastReceiver.class), null);
        idle();
        Intent started = shadowOf(activity).getNextStartedService();
        // The started intent is run by hand with flags 0 and start id 1, since Robolectric does
        // not start it.
        Robolectric.buildService(MyFirebaseMessagingService.class, started).create().startCommand(0, 1);
        idle();
    }
}
