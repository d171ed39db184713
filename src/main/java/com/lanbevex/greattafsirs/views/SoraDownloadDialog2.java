/*
 * Lists every sora that has a stored download status, one row per status with the reader name
 * shown, and each time the dialog starts it sends that list to AyahDownloadManager as OLD_SORA
 * downloads. Statuses are loaded from AyahDownloadStatusModel either in the constructor (when
 * given an Activity) or in onCreateDialog (when context is still null). setupDialog then turns
 * each status into a SoraModel and binds them through SoraDownloadAdapter. The class exposes the
 * adapter as AyahLookup through AdapterProvider, and the static instance is updated in
 * onCreateDialog so that it points at the dialog the framework actually built.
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
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ListView;
import android.widget.RelativeLayout;

import com.lanbevex.greattafsirs.ApiUrls;
import com.lanbevex.greattafsirs.R;
import com.lanbevex.greattafsirs.adapters.SoraDownloadAdapter;
import com.lanbevex.greattafsirs.controllers.AyahDownloadManager;
import com.lanbevex.greattafsirs.models.database.AyahDownloadStatusModel;
import com.lanbevex.greattafsirs.models.database.SoraModel;
import com.lanbevex.greattafsirs.models.webservice.AyahDownloadModel;
import com.lanbevex.greattafsirs.support.AyahLookup;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;

@SuppressLint("ValidFragment")
public class SoraDownloadDialog2 extends androidx.fragment.app.DialogFragment implements AdapterProvider {

    /**
     * First set by getInstance, then overwritten with this in onCreateDialog.
     */
    private static SoraDownloadDialog2 instance;
    private ArrayList<AyahDownloadStatusModel> downloadStatuses;
    SoraDownloadAdapter adapter;
    private Context context;
    private RelativeLayout helpBackLayout;
    private ListView listView;
    private ArrayList<SoraModel> soras;

    /**
     * Public flag that becomes true once setupDialog has built the adapter.
     */
    public boolean adapterReady;


    private int selectedIndex;

    public SoraDownloadDialog2() {
    }


    private SoraDownloadDialog2(Context context) {
        HashMap downloadingSoras = new HashMap<Integer, String>();

        if (context instanceof Activity) {
            this.context = context;
            // Statuses are read only when an Activity is supplied; onCreateDialog loads them
            // otherwise.
            downloadStatuses = AyahDownloadStatusModel.getInstance().getAllSoraStatus();
        }

    }

    private void setupDialog(Dialog dialog) {

        dialog.setCanceledOnTouchOutside(true);
        dialog.getWindow().requestFeature(Window.FEATURE_NO_TITLE);
        dialog.getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);

        dialog.setContentView(R.layout.choose_sora_download_dialog);
        dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));

        listView = (ListView) dialog.findViewById(R.id.lvChooseSoraDownloadList);
        helpBackLayout = (RelativeLayout) dialog.findViewById(R.id.rlHelpBackSettings);

        soras = new ArrayList<>();
        // One SoraModel per status, in status order; a sora stored for two readers produces two
        // rows that differ only in reader id.
        for (AyahDownloadStatusModel status : downloadStatuses) {
            SoraModel soraModel = new SoraModel();
            soraModel.setSoraNo(status.getSoraNo());
            soraModel.setReaderId(status.getReaderId());
            soras.add(soraModel);
        }

        adapter = new SoraDownloadAdapter(context, R.layout.choose_sora_download_list_row, soras);
        // Reader names are shown because the same sora number can appear in more than one row.
        adapter.setShowReaderName(true);

        adapterReady = true;
        adapter.updateProgress(selectedIndex);
        listView.setAdapter(adapter);

        MainActivityView.getInstance().getCurrentPage();
        // The help/back row in the shared layout is hidden in this dialog.
        helpBackLayout.setVisibility(View.GONE);

        dialog.show();
    }

    @Override
    public AyahLookup getAdapter() {
        return this.adapter;
    }

    public static SoraDownloadDialog2 getInstance(Context context) {
        if (null == instance) {
            instance = new SoraDownloadDialog2(context);
        }
        return instance;
    }

    /**
     * Linear scan that matches on sora number alone, whatever the reader; returns false while the
     * list is null or empty.
     */
    public boolean containsSora(int soraNo) {
        if (null != soras && !soras.isEmpty()) {
            for (SoraModel model : soras) {
                if (model.getSoraNo() == soraNo)
                    return true;
            }
        }
        return false;
    }

    public boolean isDialogShowing() {
        // False when no dialog has been created yet, as well as when it is hidden.
        return null != getDialog() && getDialog().isShowing();
    }

    public int getSoraCount() {
        // Only valid after setupDialog has built soras.
        return soras.size();
    }

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        ApiUrls.splashActivityName = ApiUrls.splashActivityName.concat("\n Inside Sora Download Dialog");
        Dialog dialog = new Dialog(getActivity());
        if (null == context) {
            context = getActivity();
            downloadStatuses = AyahDownloadStatusModel.getInstance().getAllSoraStatus();
        }
        setupDialog(dialog);
        // Lets getInstance return the live dialog even when the framework created it through the
        // no-argument constructor.
        instance = this;

        return dialog;
    }

    @Override
    public void onDismiss(DialogInterface dialog) {
        super.onDismiss(dialog);
    }

    @Override
    public void onStart() {
        super.onStart();
        // Runs on every start, so the download request is sent again each time the dialog comes
        // back to the foreground. The in-place sort uses SoraModel's natural ordering and also
        // reorders the adapter's rows.
        if (null != soras && !soras.isEmpty()) {
            Collections.sort(soras);
            AyahDownloadManager manager = new AyahDownloadManager();
            manager.downloadSoraModels(soras, AyahDownloadModel.Type.OLD_SORA);
        }
        // Redraws the list so that it shows the sorted order.
        adapter.notifyDataSetChanged();
    }
}
