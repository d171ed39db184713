package com.lanbevex.greattafsirs;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.lanbevex.greattafsirs.controllers.AyahDownloadManager;
import com.lanbevex.greattafsirs.controllers.TafsirPresenter;
import com.lanbevex.greattafsirs.models.webservice.AyahDownloadModel;
import com.lanbevex.greattafsirs.views.TafsirAyahDialog;

import org.junit.Test;

import java.io.File;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

import de.greenrobot.event.EventBus;
import de.greenrobot.event.Subscribe;

/** The web client against the server stand-in: not-found replies, downloads and a server that is down. */
public class WebServicesTest extends AppTestBase {
    public static class Progress {
        final List<Integer> values = new CopyOnWriteArrayList<>();

        @Subscribe
        public void onEvent(AyahDownloadModel model) {
            values.add(model.getFileProgress());
        }
    }

    @Test
    public void anAyahTheServerDoesNotCoverTakesTheNotFoundPath() {
        new TafsirPresenter().fetchTafsir(3, 1, 76);
        waitFor("tafsir", () -> TafsirAyahDialog.getInstance().getDialog() != null);
        assertTrue(webText(R.id.wvText).contains(activity.getString(R.string.no_tafsir_notfound)));
    }

    @Test
    public void aSoraDownloadWritesTheReadersFileWithProgress() {
        Progress progress = new Progress();
        EventBus.getDefault().register(progress);
        new AyahDownloadManager().downloadSora(1, 4, AyahDownloadModel.Type.SORA);
        File file = new File(activity.getApplicationInfo().dataDir, "sounds/4/s1.mp3");
        waitFor("download", () -> progress.values.contains(100));
        assertTrue(file.length() > 1000);
        assertTrue(progress.values.size() > 2);
        EventBus.getDefault().unregister(progress);
    }

    @Test
    public void aRequestWithTheServerDownReachesOnError() {
        server.stop();
        new TafsirPresenter().fetchTafsir(1, 1, 76);
        waitFor("error", () -> activity.getString(R.string.web_service_error_down).equals(toastText()));
        restartServer();
    }
}
