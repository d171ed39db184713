/*
 * Starts audio downloads for single ayahs, ayah lists and whole soras, and turns their progress
 * into updates on the download dialogs. Every download path posts the mutable AyahDownloadModel on
 * the default EventBus, both while bytes arrive and on completion. handleDownloadEvent takes such
 * a model, saves a status record for a finished file and dispatches by Type to a handler. That
 * handler refreshes a dialog row and, once a batch is done, closes the progress dialog and opens a
 * play-confirm dialog. Per-ayah downloads go through downloadFile and onAyahDownloaded, which
 * derive progress from the counters, while sora files go through startDownload; the three int
 * fields carry state from one callback to the next across a batch.
 */
package com.lanbevex.greattafsirs.controllers;

import static com.lanbevex.greattafsirs.models.webservice.AyahDownloadModel.Type.OLD_SORA;
import static com.lanbevex.greattafsirs.models.webservice.AyahDownloadModel.Type.ONE_AYAH;
import static com.lanbevex.greattafsirs.models.webservice.AyahDownloadModel.Type.ONE_AYAT_LIST;
import static com.lanbevex.greattafsirs.models.webservice.AyahDownloadModel.Type.SORA_AYAT;

import android.os.Bundle;
import android.util.Log;

import com.lanbevex.greattafsirs.R;
import com.lanbevex.greattafsirs.models.database.AyahDownloadStatusModel;
import com.lanbevex.greattafsirs.models.database.AyahListModel;
import com.lanbevex.greattafsirs.models.database.AyahXYModel;
import com.lanbevex.greattafsirs.models.database.SoraDownloadStatusModel;
import com.lanbevex.greattafsirs.models.database.SoraModel;
import com.lanbevex.greattafsirs.models.webservice.AyahDownloadModel;
import com.lanbevex.greattafsirs.models.webservice.AyahDownloadModel.Type;
import com.lanbevex.greattafsirs.support.DialogHolder;
import com.lanbevex.greattafsirs.support.DialogRegistry;
import com.lanbevex.greattafsirs.support.Utils;
import com.lanbevex.greattafsirs.support.webservice.DownloadErrorEvent;
import com.lanbevex.greattafsirs.support.webservice.WebServiceClient;
import com.lanbevex.greattafsirs.views.AdapterProvider;
import com.lanbevex.greattafsirs.views.AyahDownloadListDialog;
import com.lanbevex.greattafsirs.views.AyahListDownloadDialog;
import com.lanbevex.greattafsirs.views.MainActivityView;
import com.lanbevex.greattafsirs.views.PlayAyahConfirmDialog;
import com.lanbevex.greattafsirs.views.PlayConfirmDialog;
import com.lanbevex.greattafsirs.views.PlayHezbConfirmDialog;
import com.lanbevex.greattafsirs.views.PlaySoraConfirmDialog;
import com.lanbevex.greattafsirs.views.SoraDownloadDialog;
import com.lanbevex.greattafsirs.views.SoraDownloadDialog2;
import com.lanbevex.greattafsirs.views.TahmeelAyahDownloadDialog;

import de.greenrobot.event.EventBus;

import java.io.File;
import java.text.DateFormat;
import java.util.ArrayList;
import java.util.Calendar;

import c.a.a.a.g_2;
import c.a.a.a.h_2;

public class AyahDownloadManager {

    /**
     * Number of models in the batch last started by downloadAyahModels. It is the denominator of
     * the per-ayah percentage in onAyahDownloaded, and single-ayah calls leave it unchanged.
     */
    int totalAyahCount = 0;
    /**
     * Incremented once for each ayah that finishes or is already on disk. It is reset to 0 by
     * downloadAyahModels.
     */
    int downloadedAyahCount = 0;

    /**
     * Counts soras whose file reached 100% in the current batch, compared by the sora handlers
     * with the number of selected soras. It is reset to 0 by downloadSora, downloadSoras and
     * downloadSoraModels, and again after a play-confirm dialog is shown.
     */
    public int completedSoraCount = 0;

    /**
     * Persists a SoraDownloadStatusModel built from the model. It is called for finished files
     * that exist on disk and from the download callbacks that reset progress to 0.
     */
    private void saveDownloadStatus(AyahDownloadModel downloadModel) {
        SoraDownloadStatusModel status = new SoraDownloadStatusModel(downloadModel);
        status.save();
    }

    /**
     * The counters are reset before any download is queued because downloadFile calls
     * onAyahDownloaded immediately for files already on disk; resetting afterwards would discard
     * those counts.
     */
    private void downloadAyahModels(Type type, ArrayList<AyahDownloadModel> models) {
        this.totalAyahCount = models.size();
        this.downloadedAyahCount = 0;
        for (AyahDownloadModel model : models) {
            downloadFile(model, type);
        }

    }

    private int getSoraAyatCount2(int soraNo) {
        return AyahXYModel.getInstance().getSoraAyatCount(soraNo);
    }

    /**
     * Counts files of nonzero length in dataDir/sounds/<readerId>/<soraFolder>. listFiles returns
     * null when the folder is missing, which gives 0, and empty files are not counted.
     */
    private int countDownloadedFiles(AyahDownloadModel downloadAyahModel) {
        int downloadedCount = 0;
        File dir = new File(MainActivityView.getInstance().getApplicationInfo().dataDir+"/sounds/"+ downloadAyahModel.getReaderId()+"/" + downloadAyahModel.getSoraFolder());
        System.out.println("dir path = " + dir.getAbsolutePath());
        File[] children = dir.listFiles();
        if (children != null && children.length != 0) {
            for (File child : children) {
                if (child.length() > 0) {
                    downloadedCount++;
                }
            }
        }
        return downloadedCount;
    }

    private void showAyahProgress(AyahDownloadModel downloadAyahModel) {

        // ONE_AYAT_LIST rows live in AyahDownloadListDialog, and other types routed here, such as
        // AYAT_LIST, live in AyahListDownloadDialog. A row is updated only while its dialog is
        // showing.
        if (downloadAyahModel.getType() == ONE_AYAT_LIST) {
            AyahDownloadListDialog ayahDownloadListDialog = AyahDownloadListDialog.getInstance(MainActivityView.getInstance());
            if (ayahDownloadListDialog.getDialog() != null && ayahDownloadListDialog.getDialog().isShowing()) {
                updateAyahRow(downloadAyahModel, ayahDownloadListDialog);
            }
        } else {
            AyahListDownloadDialog ayahListDownloadDialog = AyahListDownloadDialog.getInstance(MainActivityView.getInstance());
            if (ayahListDownloadDialog.getDialog() != null && ayahListDownloadDialog.getDialog().isShowing()) {
                updateAyahRow(downloadAyahModel, ayahListDownloadDialog);
            }
            Log.d("getSoraAyahProgress", "Model>> Sora No:" + downloadAyahModel.getSoraNo() + "File Progress:" + downloadAyahModel.getFileProgress() + "Sora Ayah Progress:" + downloadAyahModel.getSoraAyahProgress() + "Soras Progress:" + downloadAyahModel.getSorasProgress());
            // At 100% the DialogHolder is looked up by the list dialog's ayatListId and shown
            // again unless it was dismissed; a missing holder is ignored.
            if (downloadAyahModel.getSoraAyahProgress() == 100) {
                int ayatListId = ayahListDownloadDialog.getAyatListId();
                DialogHolder dialogHolder = DialogRegistry.getInstance().findById(ayatListId);
                Log.d("popUpDisplay", "isNull>> " + (dialogHolder == null));
                if (dialogHolder != null) {
                    dialogHolder.showIfNotDismissed();
                }
            }
        }
    }

    /**
     * Handles GOZA and FULL_QURAN events with the same batch logic as handleSoraProgress. The
     * difference is that the confirm dialog is PlayConfirmDialog and the bundle also carries the
     * type name under "playType".
     */
    private void handleGozaProgress(AyahDownloadModel downloadAyahModel) {
        SoraDownloadDialog soraDownloadDialog = SoraDownloadDialog.getInstance(MainActivityView.getInstance());
        if (soraDownloadDialog.getDialog() != null && soraDownloadDialog.getDialog().isShowing()) {
            updateAyahRow(downloadAyahModel, soraDownloadDialog);
        }
        if (downloadAyahModel.getFileProgress() == 100) {

            this.completedSoraCount++;

            int soraNo = downloadAyahModel.getSoraNo();
            int currentSoraNo = MainActivityView.getInstance().getCurrentPage();
            // The toast, the batch check and the confirm dialog run only while the activity is
            // resumed, but the counter above is incremented either way.
            if (MainActivityView.getInstance().isResumed) {
                String soraName = SoraModel.getInstance().getName(soraNo);
                String fullMsg = MainActivityView.getInstance().getString(R.string.sora_downloaded) + " " + soraName;
                Utils.showToast(Utils.host, fullMsg);
                if (soraDownloadDialog.getDownloadIds() != null && soraDownloadDialog.getDownloadIds().contains(soraNo)) {
                    // If the count has passed the number of selected soras, it restarts at 1 for
                    // this completion.
                    if (this.completedSoraCount > soraDownloadDialog.getDownloadIds().size()) {
                        this.completedSoraCount = 1;
                    }
                    if (this.completedSoraCount == soraDownloadDialog.getDownloadIds().size()) {
                        soraDownloadDialog.dismiss();
                        Bundle bundle = new Bundle();
                        Log.e("pageNo", currentSoraNo + "");
                        bundle.putInt("pageNo", currentSoraNo);
                        int sora;
                        if (this.completedSoraCount != 1)
                            sora = -1;
                        else sora = soraNo;
                        bundle.putInt("SoraNo", sora);
                        bundle.putString("playType", downloadAyahModel.getType().name());
                        PlayConfirmDialog dialog = PlayConfirmDialog.getInstance(MainActivityView.getInstance());
                        if (!dialog.isAdded()) {
                            dialog.setArguments(bundle);
                            dialog.show(MainActivityView.getInstance().getSupportFragmentManager(), "");
                            this.completedSoraCount = 0;
                        }

                    }

                }
            }
        }
    }

    /**
     * Same flow as handleSoraProgress for HEZB events, ending in PlayHezbConfirmDialog with pageNo
     * and SoraNo.
     */
    private void handleHezbProgress(AyahDownloadModel downloadAyahModel) {
        SoraDownloadDialog soraDownloadDialog = SoraDownloadDialog.getInstance(MainActivityView.getInstance());
        if (soraDownloadDialog.getDialog() != null && soraDownloadDialog.getDialog().isShowing()) {
            updateAyahRow(downloadAyahModel, soraDownloadDialog);
        }
        if (downloadAyahModel.getFileProgress() == 100) {

            this.completedSoraCount++;

            int soraNo = downloadAyahModel.getSoraNo();
            int currentSoraNo = MainActivityView.getInstance().getCurrentPage();
            if (MainActivityView.getInstance().isResumed) {
                String soraName = SoraModel.getInstance().getName(soraNo);
                String fullMsg = MainActivityView.getInstance().getString(R.string.sora_downloaded) + " " + soraName;
                Utils.showToast(Utils.host, fullMsg);
                if (soraDownloadDialog.getDownloadIds() != null && soraDownloadDialog.getDownloadIds().contains(soraNo)) {
                    if (this.completedSoraCount > soraDownloadDialog.getDownloadIds().size()) {
                        this.completedSoraCount = 1;
                    }
                    if (this.completedSoraCount == soraDownloadDialog.getDownloadIds().size()) {
                        soraDownloadDialog.dismiss();
                        Bundle bundle = new Bundle();
                        Log.e("pageNo", currentSoraNo + "");
                        bundle.putInt("pageNo", currentSoraNo);
                        int sora;
                        if (this.completedSoraCount != 1)
                            sora = -1;
                        else sora = soraNo;
                        bundle.putInt("SoraNo", sora);
                        PlayHezbConfirmDialog dialog = PlayHezbConfirmDialog.getInstance(MainActivityView.getInstance());
                        if (!dialog.isAdded()) {
                            dialog.setArguments(bundle);
                            dialog.show(MainActivityView.getInstance().getSupportFragmentManager(), "");
                            this.completedSoraCount = 0;
                        }

                    }

                }
            }
        }
    }

    /**
     * Handles OLD_SORA events with SoraDownloadDialog2, whose containsSora and getSoraCount take
     * the place of the download-id list. When the last sora finishes, it dismisses the dialog and
     * shows a completion toast instead of a play-confirm dialog.
     */
    private void handleOldSoraProgress(AyahDownloadModel downloadAyahModel) {
        SoraDownloadDialog2 soraDownloadDialog = SoraDownloadDialog2.getInstance(MainActivityView.getInstance());
        if (soraDownloadDialog.getDialog() != null && soraDownloadDialog.getDialog().isShowing()) {
            updateAyahRow(downloadAyahModel, soraDownloadDialog);
        }
        if (downloadAyahModel.getFileProgress() == 100) {

            this.completedSoraCount++;

            int soraNo = downloadAyahModel.getSoraNo();
            MainActivityView.getInstance().getCurrentPage();
            if (MainActivityView.getInstance().isResumed) {
                String soraName = SoraModel.getInstance().getName(soraNo);
                String fullMsg = MainActivityView.getInstance().getString(R.string.sora_downloaded) + " " + soraName;
                Utils.showToast(Utils.host, fullMsg);
                if (soraDownloadDialog.containsSora(soraNo)) {
                    if (this.completedSoraCount > soraDownloadDialog.getSoraCount()) {
                        this.completedSoraCount = 1;
                    }
                    if (this.completedSoraCount == soraDownloadDialog.getSoraCount()) {
                        soraDownloadDialog.dismiss();
                        Utils.showToast(Utils.host, MainActivityView.getInstance().getString(R.string.old_sora_download_complete));

                    }

                }
            }
        }
    }

    /**
     * Handles ONE_AYAH events. The row in TahmeelAyahDownloadDialog is refreshed only for ONE_AYAH
     * models while that dialog is showing.
     */
    private void handleOneAyahProgress(AyahDownloadModel ayahModel) {
        TahmeelAyahDownloadDialog tahmeelAyahDownloadDialog = TahmeelAyahDownloadDialog.getInstance(MainActivityView.getInstance());
        if (tahmeelAyahDownloadDialog.getDialog() != null && tahmeelAyahDownloadDialog.getDialog().isShowing()) {
            if (ayahModel.getType() == ONE_AYAH) {
                updateAyahRow(ayahModel, tahmeelAyahDownloadDialog);
            }
        }
        if (ayahModel.getFileProgress() == 100) {
            // Only the ayah that matches the last entry of ayahHighlights opens the play dialog
            // with the reader id; finishing earlier ayahs of the selection does nothing more.
            if (isLastAyah(ayahModel)) {
                PlayAyahConfirmDialog playAyahConfirmDialog = PlayAyahConfirmDialog.getInstance(MainActivityView.getInstance());
                if (!playAyahConfirmDialog.isAdded()) {
                    Bundle bundle = new Bundle();
                    bundle.putInt("readerId", ayahModel.getReaderId());
                    playAyahConfirmDialog.setArguments(bundle);
                    playAyahConfirmDialog.show(MainActivityView.getInstance().getSupportFragmentManager(), "");
                    // Entries for which the finished model's equals returns true are dropped from
                    // ayahHighlights, then the download dialog is closed if it is still showing.
                    MainActivityView.getInstance().ayahHighlights.removeIf(model -> ayahModel.equals(model));

                    if (tahmeelAyahDownloadDialog.getDialog() != null && tahmeelAyahDownloadDialog.getDialog().isShowing()) {
                        tahmeelAyahDownloadDialog.dismiss();
                    }

                }

            }
        }
    }

    /**
     * Handles SORA and SORA_AYAT events for the batch listed in SoraDownloadDialog's download ids.
     */
    private void handleSoraProgress(AyahDownloadModel downloadAyahModel) {
        SoraDownloadDialog soraDownloadDialog = SoraDownloadDialog.getInstance(MainActivityView.getInstance());
        if (soraDownloadDialog.getDialog() != null && soraDownloadDialog.getDialog().isShowing()) {

            updateAyahRow(downloadAyahModel, soraDownloadDialog);
        }

        // Only a file progress of 100 counts as a finished sora; partial events just refresh the
        // row.
        if (downloadAyahModel.getFileProgress() == 100) {

            this.completedSoraCount++;

            int soraNo = downloadAyahModel.getSoraNo();
            int currentSoraNo = MainActivityView.getInstance().getCurrentPage();
            if (MainActivityView.getInstance().isResumed) {
                String soraName = SoraModel.getInstance().getName(soraNo);
                String fullMsg = MainActivityView.getInstance().getString(R.string.sora_downloaded) + " " + soraName;
                Utils.showToast(Utils.host, fullMsg);
                if (soraDownloadDialog.getDownloadIds() != null && soraDownloadDialog.getDownloadIds().contains(soraNo)) {
                    // If earlier completions pushed the count above the list size, it restarts at
                    // 1 for this completion.
                    if (this.completedSoraCount > soraDownloadDialog.getDownloadIds().size()) {
                        this.completedSoraCount = 1;
                    }
                    // Example with 3 selected soras: the third completion makes the count 3, equal
                    // to the list size, so the progress dialog closes and the confirm dialog opens
                    // with SoraNo -1. With one selected sora the count is 1, and SoraNo is that
                    // sora's number.
                    if (this.completedSoraCount == soraDownloadDialog.getDownloadIds().size()) {
                        soraDownloadDialog.dismiss();
                        Bundle bundle = new Bundle();
                        Log.e("pageNo", currentSoraNo + "");
                        bundle.putInt("pageNo", currentSoraNo);
                        int sora;
                        if (this.completedSoraCount != 1)
                            sora = -1;
                        else sora = soraNo;
                        bundle.putInt("SoraNo", sora);
                        PlaySoraConfirmDialog dialog = PlaySoraConfirmDialog.getInstance(MainActivityView.getInstance());
                        // The dialog is shown and the counter reset only when the dialog is not
                        // already added; otherwise the counter keeps its value.
                        if (!dialog.isAdded()) {
                            dialog.setArguments(bundle);
                            dialog.show(MainActivityView.getInstance().getSupportFragmentManager(), "");
                            this.completedSoraCount = 0;
                        }

                    }

                }
            }
        }
    }

    /**
     * Returns true only when ayahHighlights is non-empty and its last entry has the model's sora
     * and ayah numbers; an empty list gives false.
     */
    private boolean isLastAyah(AyahDownloadModel ayahModel) {
        if (MainActivityView.getInstance().ayahHighlights.size() > 0) {
            int soraNo = ayahModel.getSoraNo();
            int ayahNo = ayahModel.getAyahNo();
            AyahXYModel highlightModel = MainActivityView.getInstance()
                    .ayahHighlights.get(MainActivityView.getInstance().ayahHighlights.size() - 1);
            if (highlightModel.getAyahNo() ==ayahNo &&
            highlightModel.getSoraNo() ==soraNo)  {
                return  true;
            }
        }
        return false;
    }

    /**
     * Finds the adapter row by sora, ayah and reader id, and a negative index skips the update.
     * Both branches give the row the model's soraAyahProgress and differ only in what is logged.
     * notifyDataSetChanged then redraws the whole list.
     */
    private void updateAyahRow(AyahDownloadModel downloadAyahModel, AdapterProvider adapterProvider) {
        int position = adapterProvider.getAdapter().lookupIndex(downloadAyahModel.getSoraNo(), downloadAyahModel.getAyahNo(), downloadAyahModel.getReaderId());
        if (position >= 0) {
            Log.d("koko2", "SoraNo" + downloadAyahModel.getSoraNo() + "AyahNo" + downloadAyahModel.getAyahNo() + " Progress:" + adapterProvider.getAdapter().getItem(position).getProgress());
            if (downloadAyahModel.getType() == SORA_AYAT) {
                adapterProvider.getAdapter().getItem(position).setProgress(downloadAyahModel.getSoraAyahProgress());
                Log.d("downy", "AyahNo" + downloadAyahModel.getAyahNo() + " Progress:" + downloadAyahModel.getSoraAyahProgress());
            } else {
                Log.d("koko", "SoraNo" + downloadAyahModel.getSoraNo() + "AyahNo" + downloadAyahModel.getAyahNo() + " Progress:" + downloadAyahModel.getFileProgress());
                adapterProvider.getAdapter().getItem(position).setProgress(downloadAyahModel.getSoraAyahProgress());
            }
            adapterProvider.getAdapter().notifyDataSetChanged();
        }
    }

    /**
     * Counts one more finished ayah and derives the percentage from the batch counters: 3 finished
     * of 12 gives 3 * 1.0f / 12 * 100 = 25. For SORA_AYAT this is replaced by computeSoraProgress,
     * which counts files on disk. File progress is set to 100 before posting, which is what makes
     * handleDownloadEvent treat the model as complete.
     */
    private void onAyahDownloaded(AyahDownloadModel downloadAyahModel) {
        downloadedAyahCount++;
        int progress = (int) ((downloadedAyahCount * 1.0f / totalAyahCount * 1f) * 100);
        Log.d("soraProgress","Ayah No:"+downloadAyahModel.getAyahNo()+" Ayah Count:"+totalAyahCount+ " Progress:"+progress);
        if (downloadAyahModel.getType() == SORA_AYAT) {
            float progress2 = computeSoraProgress(downloadAyahModel);
            progress = (int) progress2;
        }
        Log.d("soraProgress","Sora No:"+downloadAyahModel.getSoraNo()+"Ayah No:"+downloadAyahModel.getAyahNo()+ " Ayah Count:"+totalAyahCount+ " Progress2:"+progress+" Type:"+downloadAyahModel.getType());
        downloadAyahModel.setSoraAyahProgress(progress);
        downloadAyahModel.setFileProgress(100);
        EventBus.getDefault().post(downloadAyahModel);
    }

    /**
     * Passes MainActivityView's lastVersion as the third constructor argument, the slot that
     * downloadAyahXY fills with the reader id.
     */
    private AyahDownloadModel toDownloadModel(AyahListModel ayahListModel) {
        return new AyahDownloadModel(ayahListModel.getSoraNo(), ayahListModel.getAyahNo(), MainActivityView.getInstance().lastVersion);
    }

    public void downloadAyah(AyahListModel ayahListModel, Type type) {

        downloadFile(toDownloadModel(ayahListModel), type);
    }

    public void downloadFile(final AyahDownloadModel downloadAyahModel, final Type type) {
        downloadAyahModel.setType(type);
        // A file already on disk skips the network: progress is set to 100 and onAyahDownloaded
        // runs at once, so the counters and the posted event match a finished download.
        if (downloadAyahModel.isExist()) {
            downloadAyahModel.setFileProgress(100);
            onAyahDownloaded(downloadAyahModel);
            return;
        }
        WebServiceClient.getInstance().download(downloadAyahModel.getSoraFilePath(), downloadAyahModel.getLink(),
                new g_2<Void>() {


                    // Posts a DownloadErrorEvent tagged "GetMP3" with the error message and the
                    // model; the counters are not changed.
                    @Override
                    public void b(h_2 anError) {
                        super.b(anError);
                        EventBus.getDefault().post(new DownloadErrorEvent("GetMP3", anError.getMessage(), downloadAyahModel));
                    }

                    @Override
                    public void e() {
                        downloadAyahModel.setFileProgress(0);
                        saveDownloadStatus(downloadAyahModel);
                    }

                    @Override
                    public void f(long anTotalBytes, long anCurrentBytes) {
                        // Floored percentage of bytes received: 512 of 2048 gives 25. Events are
                        // posted only below 100, so the 100% event comes from onAyahDownloaded in
                        // h rather than being posted twice.
                        float progress = anCurrentBytes * 1.0f / anTotalBytes * 1f * 100;

                        int fileProgress = (int) Math.floor(progress);
                        downloadAyahModel.setFileProgress(fileProgress);
                        if (progress < 100) {
                            EventBus.getDefault().post(downloadAyahModel);
                        }
                    }

                    @Override
                    public void h(Void response) {
                        // Counts this ayah toward the batch and posts the completed model.
                        onAyahDownloaded(downloadAyahModel);
                        Log.d("Sora Download", "Sora No:" + downloadAyahModel.getSoraNo() + " Ayah No:" + downloadAyahModel.getAyahNo() + " ReaderId:" + downloadAyahModel.getReaderId());

                    }


                });
    }

    public void downloadAyahList(ArrayList<AyahListModel> ayahModels, Type type) {
        ArrayList<AyahDownloadModel> models = new ArrayList();
        for (AyahListModel ayahListModel : ayahModels) {
            models.add(toDownloadModel(ayahListModel));
        }
        downloadAyahModels(type, models);
    }

    public void downloadAyahXY(AyahXYModel ayahXYModel, Type type) {
        AyahDownloadModel downloadAyahModel = new AyahDownloadModel(ayahXYModel.getSoraNo(), ayahXYModel.getAyahNo(), ayahXYModel.getReaderId());
        startDownload(downloadAyahModel, type);
    }

    public void downloadSora(int soraNo, int readerId, Type type) {
        this.completedSoraCount = 0;
        AyahDownloadModel downloadAyahModel = new AyahDownloadModel(soraNo, -1, readerId);
        startDownload(downloadAyahModel, type);
    }

    /**
     * Used for sora-level files. An existing file is reported at once with file progress 100
     * without going through onAyahDownloaded, so the ayah counters are untouched.
     */
    public void startDownload(AyahDownloadModel downloadAyahModel, Type type) {
        downloadAyahModel.setType(type);
        if (downloadAyahModel.isExist()) {
            downloadAyahModel.setFileProgress(100);
            EventBus.getDefault().post(downloadAyahModel);
            return;
        }
        Log.d("linko", "link:" + downloadAyahModel.getLink());
        // OLD_SORA goes through downloadOldSora and, on completion, also calls
        // AyahDownloadStatusModel.deleteSora for this sora and reader. Other types go through
        // download.
        if (type == OLD_SORA) {
            WebServiceClient.getInstance().downloadOldSora(downloadAyahModel.getSoraFilePath(),
                    downloadAyahModel.getLink(),
                    new g_2<Void>() {


                        @Override
                        public void b(h_2 anError) {
                            super.b(anError);
                            EventBus.getDefault().post(new DownloadErrorEvent("GetMP3", anError.getMessage(), downloadAyahModel));
                        }

                        @Override
                        public void e() {
                            downloadAyahModel.setFileProgress(0);
                            saveDownloadStatus(downloadAyahModel);
                        }

                        @Override
                        public void f(long anTotalBytes, long anCurrentBytes) {
                            // Here the floored byte percentage goes into soraAyahProgress, which
                            // the dialog rows display, and every step is posted. File progress is
                            // left alone until the final override sets it to 100.
                            float progress = anCurrentBytes * 1.0f / anTotalBytes * 1f * 100;
                            int soraProgress = (int) Math.floor(progress);
                            Log.d("Sora Download1", "Sora No:" + downloadAyahModel.getSoraNo() + " FileProgress:" + soraProgress + " Ayah No:" + downloadAyahModel.getAyahNo() + " ReaderId:" + downloadAyahModel.getReaderId());
                            downloadAyahModel.setSoraAyahProgress(soraProgress);
                            EventBus.getDefault().post(downloadAyahModel);
                        }

                        @Override
                        public void h(Void response) {
                            // Setting 100 before posting makes handleDownloadEvent save the status
                            // and count the sora as finished.
                            downloadAyahModel.setFileProgress(100);
                            EventBus.getDefault().post(downloadAyahModel);
                            AyahDownloadStatusModel.getInstance().deleteSora(downloadAyahModel.getSoraNo(), downloadAyahModel.getReaderId());

                        }


                    });
        } else {
            WebServiceClient.getInstance().download(downloadAyahModel.getSoraFilePath(),
                    downloadAyahModel.getLink(),
                    new g_2<Void>() {


                        @Override
                        public void b(h_2 anError) {
                            super.b(anError);
                            EventBus.getDefault().post(new DownloadErrorEvent("GetMP3", anError.getMessage(), downloadAyahModel));
                        }

                        @Override
                        public void e() {
                            downloadAyahModel.setFileProgress(0);
                            saveDownloadStatus(downloadAyahModel);
                        }

                        @Override
                        public void f(long anTotalBytes, long anCurrentBytes) {
                            // Same progress reporting as the OLD_SORA branch: the floored
                            // percentage goes to soraAyahProgress and every step is posted.
                            float progress = anCurrentBytes * 1.0f / anTotalBytes * 1f * 100;
                            int soraProgress = (int) Math.floor(progress);
                            Log.d("Sora Download2", "Sora No:" + downloadAyahModel.getSoraNo() + " FileProgress:" + soraProgress + " Ayah No:" + downloadAyahModel.getAyahNo() + " ReaderId:" + downloadAyahModel.getReaderId());
                            downloadAyahModel.setSoraAyahProgress(soraProgress);
                            EventBus.getDefault().post(downloadAyahModel);
                        }

                        @Override
                        public void h(Void response) {
                            downloadAyahModel.setFileProgress(100);
                            EventBus.getDefault().post(downloadAyahModel);

                        }


                    });
        }
    }

    /**
     * Unlike downloadSora, this leaves completedSoraCount alone, so the batch methods can reset it
     * once and then queue each sora. Sora-level models use ayah number -1.
     */
    public void downloadSoraFile(int soraNo, int readerId, Type type) {
        AyahDownloadModel downloadAyahModel = new AyahDownloadModel(soraNo, -1, readerId);
        startDownload(downloadAyahModel, type);
    }

    public void downloadSoras(ArrayList<Integer> eventIds, int readerId, Type type) {
        this.completedSoraCount = 0;
        for (Integer soraNo : eventIds) {
            downloadSoraFile(soraNo, readerId, type);
        }
    }

    public void downloadSoraModels(ArrayList<SoraModel> eventIds, Type type) {
        this.completedSoraCount = 0;
        for (SoraModel soraModel : eventIds) {
            downloadSoraFile(soraModel.getSoraNo(), soraModel.getReaderId(), type);
        }
    }

    /**
     * Percentage of the sora's ayat already on disk: 6 files for a sora of 12 ayat gives 6 / 12 *
     * 100 = 50. An ayat count of 0 makes the float division yield Infinity, or NaN when no files
     * exist, and the int cast in onAyahDownloaded turns these into Integer.MAX_VALUE or 0.
     */
    float computeSoraProgress(AyahDownloadModel downloadAyahModel) {
        int soraAyat = getSoraAyatCount2(downloadAyahModel.getSoraNo());
        float soraPercent = 1f * countDownloadedFiles(downloadAyahModel) / soraAyat;
        float soraProgress = 100f * soraPercent;
        return soraProgress;

    }

    public void handleDownloadEvent(AyahDownloadModel ayahModel) {

        Log.d("performanceHandleEvent", DateFormat.getDateTimeInstance().format(Calendar.getInstance().getTime()));

        // A null model is ignored.
        if (ayahModel != null) {
            // A status record is saved only when the model reports 100% and its file exists on
            // disk.
            if (ayahModel.getFileProgress() == 100) {
                if (ayahModel.isExist()) {
                    saveDownloadStatus(ayahModel);
                }
            }
            switch (ayahModel.getType()) {
                case ONE_AYAH:
                    handleOneAyahProgress(ayahModel);
                    break;
                // AYAT_LIST falls through to ONE_AYAT_LIST, and showAyahProgress picks the dialog
                // by type.
                case AYAT_LIST:

                case ONE_AYAT_LIST:
                    showAyahProgress(ayahModel);
                    break;
                // SORA_AYAT and SORA share one handler, and GOZA and FULL_QURAN share another.
                // Types with no case here are ignored.
                case SORA_AYAT:
                case SORA:
                    handleSoraProgress(ayahModel);
                    break;
                case HEZB:
                    handleHezbProgress(ayahModel);
                    break;
                case GOZA:
                case FULL_QURAN:
                    handleGozaProgress(ayahModel);
                    break;
                case OLD_SORA:
                    handleOldSoraProgress(ayahModel);
                    break;
            }
        }
    }

}
