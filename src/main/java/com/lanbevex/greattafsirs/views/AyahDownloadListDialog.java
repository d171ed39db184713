/*
 * Shows the ayahs of one list in a full-screen dialog and starts a single-ayah download when a row
 * is tapped. onCreateDialog builds the window through setupDialog, loads the list for the
 * "ayatListId" argument, binds it to an AyahListAdapter2 and wires the row and back handlers. A
 * tap goes through isQueued. If that sora, ayah and reader are not yet in the static
 * pendingDownloads list, startDownload records the key and hands the row's model to a new
 * AyahDownloadManager.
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
import android.util.Log;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.AdapterView;
import android.widget.ListView;
import android.widget.RelativeLayout;

import androidx.fragment.app.DialogFragment;

import com.lanbevex.greattafsirs.ApiUrls;
import com.lanbevex.greattafsirs.R;
import com.lanbevex.greattafsirs.adapters.AyahListAdapter2;
import com.lanbevex.greattafsirs.controllers.AyahDownloadManager;
import com.lanbevex.greattafsirs.facade.AyahListController;
import com.lanbevex.greattafsirs.models.database.AyahListModel;
import com.lanbevex.greattafsirs.models.webservice.AyahDownloadModel;
import com.lanbevex.greattafsirs.support.GTPreferences;

import java.util.ArrayList;

/**
 * Lint's fragment-constructor check is suppressed because getInstance builds this class with a
 * Context argument; the system uses the public no-argument constructor when it restores the dialog.
 */
@SuppressLint("ValidFragment")
public class AyahDownloadListDialog extends DialogFragment implements AdapterProvider {
    public ListView listView;
    RelativeLayout backSettingsLayout;
    Bundle arguments;
    AyahListAdapter2 adapter;
    Context context;
    AyahListModel selectedAyah;
    /**
     * Set only by the Context constructor, from MainActivityView's lastVersion. An instance made
     * through the public constructor keeps 0, and this value is what the queue check and the
     * download log use.
     */
    private int readerId;
    private AyahListController ayahListManager;
    /**
     * Filled in onCreateDialog and given to the adapter, so a click position indexes the same list
     * the rows are drawn from.
     */
    ArrayList<AyahListModel> ayahList;
    // Ayahs already queued for download while this dialog is open
    private static ArrayList<AyahKey> pendingDownloads = new ArrayList<>();
    /**
     * Key of a queued download. The constructor stores its first argument in ayahNo and its second
     * in soraNo, and getSoraNo2 and getAyahNo2 read them back crosswise. A key built as new
     * AyahKey(3, 17, r) therefore answers getSoraNo2 with 3 and getAyahNo2 with 17.
     */
    class AyahKey {
        int soraNo;
        int ayahNo;
        int readerId;

        public AyahKey(int ayatQuranIndex, int soraNo, int readerId) {
            this.soraNo = soraNo;
            this.readerId = readerId;
            this.ayahNo = ayatQuranIndex;
        }

        public int getSoraNo2() {
            return ayahNo;
        }

        public int getAyahNo2() {
            return soraNo;
        }

        public int getReaderId() {
            return readerId;
        }
    }
    /**
     * Cached by getInstance and not reset anywhere in this class.
     */
    private static volatile AyahDownloadListDialog instance = null;
    public AyahDownloadListDialog() {
    }

    private AyahDownloadListDialog(Context activity) {
        if (activity instanceof Activity) {
            this.context = activity;
            readerId = MainActivityView.getInstance().lastVersion;
        }
    }
    /**
     * The key is recorded before the download starts, so a second tap on the same row while the
     * dialog is open is caught by isQueued.
     */
    private void startDownload(int position, int soraNo, int ayahNo, int readerId) {

        pendingDownloads.add(new AyahKey(soraNo, ayahNo, readerId));
        Log.d("Ayat", " SoraNo: " + soraNo + " AyahNo: " + ayahNo + " ReaderId: " + readerId);
        selectedAyah = ayahList.get(position);
        AyahDownloadManager manager = new AyahDownloadManager();
        manager.downloadAyah(selectedAyah, AyahDownloadModel.Type.ONE_AYAT_LIST);
    }

    /**
     * The first call creates the dialog with the given Context. Later calls return that same
     * object and ignore their argument.
     */
    public static AyahDownloadListDialog getInstance(Context activity) {
        if (instance == null) {
            instance = new AyahDownloadListDialog(activity);
        }
        return instance;
    }
    /**
     * requestFeature has to run before setContentView, since Android rejects window features once
     * content is set. The views are looked up only after the layout is in place. The dialog is
     * shown here, before onCreateDialog binds the adapter.
     */
    private void setupDialog(Dialog dialog) {
        dialog.setCanceledOnTouchOutside(true);
        dialog.getWindow().requestFeature(Window.FEATURE_NO_TITLE);
        dialog.getWindow().setFlags(
                WindowManager.LayoutParams.FLAG_FULLSCREEN,
                WindowManager.LayoutParams.FLAG_FULLSCREEN
        );
        dialog.setContentView(R.layout.show_ayat_list_setting_dialog);
        dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        listView = (ListView) dialog.findViewById(R.id.lvChooseAyhaDownloadList);
        backSettingsLayout = (RelativeLayout) dialog.findViewById(R.id.rlAyatDownloadBackSettings);
        dialog.show();
    }


    private void setupItemClickListener() {
        listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int pos, long id) {
                // Appends a breadcrumb line to the shared ApiUrls.splashActivityName string, as
                // each handler in these dialogs does.
                ApiUrls.splashActivityName = ApiUrls.splashActivityName.concat("\n Ayat Download Item Click");
                // Reads sora and ayah from the tapped row and skips the download when an identical
                // key for the current readerId is already pending.
                int soraNo = ayahList.get(pos).getSoraNo();
                int ayahNo = ayahList.get(pos).getAyahNo();
                if (!isQueued(soraNo, ayahNo, readerId)) {
                    startDownload(pos, soraNo, ayahNo, readerId);
                }
            }
        });
    }

    /**
     * Linear scan that returns true only when sora, ayah and reader all match. The same ayah for a
     * different reader can still be queued.
     */
    private boolean isQueued(int soraNo, int ayahNo, int readerId) {
        for (AyahKey aKey : pendingDownloads)
            if (aKey.getSoraNo2() == soraNo && aKey.getAyahNo2() == ayahNo && aKey.getReaderId() == readerId)
                return true;
        return false;
    }

    private void setupBackClickListener() {
        backSettingsLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ApiUrls.splashActivityName = ApiUrls.splashActivityName.concat("\n Sora Download Back Settings Click");
                dismiss();
            }
        });
    }

    /**
     * Exposes the adapter through AdapterProvider; it is null until onCreateDialog has run.
     */
    @Override
    public AyahListAdapter2 getAdapter() {
        return adapter;
    }

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        ApiUrls.splashActivityName = ApiUrls.splashActivityName.concat("\n Inside Tahmeel Ayat Settings Dialog");
        Dialog dialog = new Dialog(getActivity());
        // The caller has to set arguments holding "ayatListId" before showing; they are read below
        // with no fallback.
        arguments = getArguments();
        ayahListManager = AyahListController.getInstance();
        setupDialog(dialog);
        ayahList = ayahListManager.getAyahList(arguments.getInt("ayatListId"));
        context = getActivity();
        adapter = new AyahListAdapter2(context,
                R.layout.show_ayah_progress,
                ayahList);
        int selectedVersion = GTPreferences.getInstance().getReaderId();
        adapter.setSelectedPartNo(selectedVersion);
        listView.setAdapter(adapter);
        setupItemClickListener();
        setupBackClickListener();
        return dialog;
    }

    @Override
    public void onDismiss(DialogInterface dialog) {
        super.onDismiss(dialog);
        // pendingDownloads is static. Without this, the keys would outlive the dialog and block
        // the same taps on every later opening.
        pendingDownloads.clear();
    }
}
