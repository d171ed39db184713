/*
 * Starts the download of one ayah and shows its progress row in a full-screen list dialog.
 * onCreateDialog creates the Dialog, takes the activity as context and reads the reader id from
 * AyahListController.getSettingsState. configureDialog then reads the arguments and builds the
 * empty list and list view. startAyahDownload fills in one row and starts AyahDownloadManager.
 * This order matters: startAyahDownload uses the arguments, ayahList, ayahListView and readerId
 * set by the earlier steps. The adapter is exposed through AdapterProvider.getAdapter, which
 * returns null until startAyahDownload has run.
 */
package com.lanbevex.greattafsirs.views;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ListView;

import androidx.fragment.app.DialogFragment;

import com.lanbevex.greattafsirs.ApiUrls;
import com.lanbevex.greattafsirs.R;
import com.lanbevex.greattafsirs.adapters.AyahListAdapter2;
import com.lanbevex.greattafsirs.controllers.AyahDownloadManager;
import com.lanbevex.greattafsirs.facade.AyahListController;
import com.lanbevex.greattafsirs.models.database.AyahListModel;
import com.lanbevex.greattafsirs.models.database.AyahXYModel;
import com.lanbevex.greattafsirs.models.webservice.AyahDownloadModel;

import java.util.ArrayList;

@SuppressLint("ValidFragment")
public class TahmeelAyahDownloadDialog extends DialogFragment implements AdapterProvider {
    private static volatile TahmeelAyahDownloadDialog instance;
    Bundle                                           arguments;
    public ListView                                  ayahListView;
    /**
     * The single row model built from the touched ayah in startAyahDownload.
     */
    AyahListModel                                    ayah;
    ArrayList<AyahListModel>                         ayahList;
    AyahXYModel                                      ayahXY;
    private int                                      readerId;
    /**
     * The one-row adapter created in startAyahDownload and returned by getAdapter.
     */
    private AyahListAdapter2                         progressAdapter;
    Context                                          context;
    Dialog                                           dialog;
    /**
     * Holds the AyahListController instance; only its getSettingsState is read here.
     */
    private AyahListController                       preferences;

    public TahmeelAyahDownloadDialog() {
    }

    /**
     * The context is stored only when it is an Activity; onCreateDialog replaces it with the
     * hosting activity.
     */
    private TahmeelAyahDownloadDialog(Context context) {
        if (context instanceof Activity) {
            this.context = context;
        }
    }

    private void startAyahDownload() {

        // The arguments must hold quranAyatModel. Its reader id is overwritten with the id read
        // from settings.
        ayahXY = arguments.getParcelable("quranAyatModel");
        ayahXY.setReaderId(readerId);

        // The row copies only the ayah, page and sora numbers from the touched ayah.
        ayah = new AyahListModel();
        ayah.setAyahNo(ayahXY.getAyahNo());
        ayah.setPageNo(ayahXY.getPageNo());
        ayah.setSoraNo(ayahXY.getSoraNo());

        // ayahList was freshly created in configureDialog, so after this add it holds exactly one
        // row.
        ayahList.add(ayah);
        progressAdapter = new AyahListAdapter2(context, R.layout.show_ayah_progress, ayahList);
        // The adapter's selected part number is set to the reader id.
        progressAdapter.setSelectedPartNo(readerId);
        ayahListView.setAdapter(progressAdapter);

        AyahDownloadManager downloadMgr = new AyahDownloadManager();
        ArrayList<Integer> soraNos = new ArrayList<>();
        soraNos.add(ayahXY.getSoraNo());
        // Just add this selected one ayat to highlight, before the download can complete
        MainActivityView.getInstance().ayahHighlights.add(ayahXY);
        // The download is requested as a single-ayah download for the model, which now carries the
        // reader id.
        downloadMgr.downloadAyahXY(ayahXY, AyahDownloadModel.Type.ONE_AYAH);
    }

    public static TahmeelAyahDownloadDialog getInstance(Context context) {

        if (instance == null) {
            instance = new TahmeelAyahDownloadDialog(context);
        }
        return instance;
    }

    /**
     * Configure dialog content and layout
     */
    private void configureDialog() {

        // The arguments are captured here, so startAyahDownload must run after this method.
        this.arguments = getArguments();
        // A new list on each creation ensures that a recreated dialog starts with no leftover
        // rows.
        ayahList = new ArrayList<AyahListModel>();

        dialog.setCanceledOnTouchOutside(true);
        dialog.getWindow().requestFeature(Window.FEATURE_NO_TITLE);
        dialog.getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
                WindowManager.LayoutParams.FLAG_FULLSCREEN);
        dialog.setContentView(R.layout.one_ayah_download_dialog);
        dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        ayahListView = (ListView) dialog.findViewById(R.id.lvChooseAyhaDownloadList);
        // The dialog is shown during configuration; onCreateDialog only returns it.
        dialog.show();
    }

    @Override
    public AyahListAdapter2 getAdapter() {

        // Returns null if called before startAyahDownload has built the adapter.
        return this.progressAdapter;
    }

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {

        ApiUrls.splashActivityName = ApiUrls.splashActivityName.concat("\n Inside Tahmeel Ayah Dialog");
        dialog = new Dialog(getActivity());
        context = getActivity();
        preferences = AyahListController.getInstance();
        // The reader id comes from the stored settings state, not from the fragment arguments.
        this.readerId = preferences.getSettingsState();
        configureDialog();
        startAyahDownload();
        return dialog;
    }

    @Override
    public void onDismiss(DialogInterface dialog) {
        // Only the DialogFragment's own dismiss handling runs here; the download is not stopped.
        super.onDismiss(dialog);

    }
}
