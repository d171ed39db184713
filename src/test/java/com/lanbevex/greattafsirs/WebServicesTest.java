/*
 * Calls TafsirPresenter.fetchTafsir against the server in two cases. An ayah the server does not
 * cover must end in the tafsir dialog showing the not-found text, and a stopped server must end in
 * the server-down toast.
 */
package com.lanbevex.greattafsirs;

import static org.junit.Assert.assertTrue;

import com.lanbevex.greattafsirs.controllers.TafsirPresenter;
import com.lanbevex.greattafsirs.views.TafsirAyahDialog;

import org.junit.Test;

/** The web client against the server stand-in: not-found replies and a server that is down. */
public class WebServicesTest extends AppTestBase {
    @Test
    public void anAyahTheServerDoesNotCoverTakesTheNotFoundPath() {
        // These arguments name an ayah with no tafsir on the server.
        new TafsirPresenter().fetchTafsir(3, 1, 76);
        waitFor("tafsir", () -> TafsirAyahDialog.getInstance().getDialog() != null);
        // The not-found message appears in the dialog's web view instead of a tafsir.
        assertTrue(webText(R.id.wvText).contains(activity.getString(R.string.no_tafsir_notfound)));
    }

    @Test
    public void aRequestWithTheServerDownReachesOnError() {
        server.stop();
        new TafsirPresenter().fetchTafsir(1, 1, 76);
        waitFor("error", () -> activity.getString(R.string.web_service_error_down).equals(toastText()));
        // Restarts the server for the tests that follow.
        restartServer();
    }
}
