/*
 * Shows a full-screen list of soras from SoraManager; tapping a row starts a download for that
 * sora through AyahDownloadManager, and the dialog can also start a batch download handed in
 * through its arguments. The Context constructor fills soraInfos with holders numbered 1 to 114
 * and sets MainActivityView's soraDownloadActive. onCreateDialog falls back to the activity for
 * its context and builds the list in setupDialog. It then stores itself in the static instance
 * and, when the arguments carry a non-empty id list, sorts that list and downloads it with a type
 * chosen from the RecitationScope argument. getAdapter exposes the list adapter as an AyahLookup
 * through AdapterProvider. The back row returns to SettingsDialog and is kept only in read mode.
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
import android.widget.AdapterView;
import android.widget.ListView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.fragment.app.DialogFragment;

import com.lanbevex.greattafsirs.ApiUrls;
import com.lanbevex.greattafsirs.R;
import com.lanbevex.greattafsirs.adapters.SoraDownloadAdapter;
import com.lanbevex.greattafsirs.controllers.AyahDownloadManager;
import com.lanbevex.greattafsirs.entities.IntValueHolder;
import com.lanbevex.greattafsirs.facade.SoraManager;
import com.lanbevex.greattafsirs.models.database.SoraModel;
import com.lanbevex.greattafsirs.models.webservice.AyahDownloadModel;
import com.lanbevex.greattafsirs.playback.RecitationScope;
import com.lanbevex.greattafsirs.support.AyahLookup;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.Map;

@SuppressLint("ValidFragment")
public class SoraDownloadDialog extends DialogFragment implements AdapterProvider {
    /**
     * Filled lazily by getInstance and overwritten by each onCreateDialog, so it holds the most
     * recently created dialog.
     */
    private static SoraDownloadDialog instance;
    int currentSoraNo;
    public ArrayList<IntValueHolder> soraInfos;
    SoraDownloadAdapter adapter;
    /**
     * Maps a sora number to the value isDownloaded compares against downloadSora. Being a HashMap,
     * it keeps at most one value per sora.
     */
    HashMap<Integer, Integer> downloadedAyahs = new HashMap<>();
    private ListView soraList;
    private int selectedSoraNo;
    private Context context;
    private ArrayList<SoraModel> soras;
    private SoraManager repository;
    private RelativeLayout backLayout;
    private int downloadSora;
    private ArrayList<Integer> downloadIds;

    /**
     * Used only by getInstance; it sets nothing but the context.
     */
    private SoraDownloadDialog(Context context) {
        if (context instanceof Activity) {

            this.context = context;

        }
    }

    /**
     * Sets only the repository; soraInfos stays null and downloadSora stays 0.
     */
    public SoraDownloadDialog() {
        this.repository = SoraManager.getInstance();
    }

    /**
     * With a non-Activity context only soraDownloadActive is set. The loop increments before
     * creating each holder: when i is 0 it adds holder 1, and when i is 113 it adds holder 114.
     */
    public SoraDownloadDialog(Context context, int downloadSora) {
        if (context instanceof Activity) {

            this.context = context;

            this.repository = SoraManager.getInstance();
            soraInfos = new ArrayList<>();
            this.downloadSora = downloadSora;
            for (int i = 0; i < 114; ) {
                IntValueHolder element = new IntValueHolder(++i);
                soraInfos.add(element);
            }
        }
        MainActivityView.getInstance().soraDownloadActive = true;


    }


    private void downloadSoraAyah(int soraNo, int ayahNo) {
        new AyahDownloadManager().downloadSora(soraNo, ayahNo, AyahDownloadModel.Type.SORA_AYAT);
    }

    /**
     * The instance is created lazily without locking. Once it exists, the context passed to later
     * calls is ignored.
     */
    public static SoraDownloadDialog getInstance(Context context) {
        SoraDownloadDialog localInstance = instance;
        if (localInstance == null) {
            localInstance = new SoraDownloadDialog(context);
            instance = localInstance;
        }

        return localInstance;
    }

    public void setDownloadEnabled(boolean isEnabled) {

    }

    /**
     * Also loads the soras and attaches SoraDownloadAdapter with downloadSora as its progress
     * value, then works out which row to scroll to.
     */
    private void setupDialog(Dialog dialog) {
        dialog.setCanceledOnTouchOutside(true);
        dialog.getWindow().requestFeature(Window.FEATURE_NO_TITLE);
        dialog.getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);
        dialog.setContentView(R.layout.choose_sora_download_dialog);
        dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        soraList = dialog.findViewById(R.id.lvChooseSoraDownloadList);
        backLayout = dialog.findViewById(R.id.rlHelpBackSettings);
        soras = repository.getSoras();
        adapter = new SoraDownloadAdapter(context, R.layout.choose_sora_download_list_row, soras);
        adapter.updateProgress(downloadSora);
        soraList.setAdapter(adapter);
        // Holds MainActivityView's current page, which is mapped to its sora when no page was
        // selected before.
        currentSoraNo = MainActivityView.getInstance().getCurrentPage();
        // Uses lastSelectedPage when it is positive. Otherwise, for example when lastSelectedPage
        // is 0 and the current page is p, it uses getPageSora(p).getSoraNo(). onCreateDialog
        // scrolls to row selectedSoraNo - 1.
        selectedSoraNo = MainActivityView.getInstance().lastSelectedPage > 0
                ?
                MainActivityView.getInstance().lastSelectedPage
                :
                repository.getPageSora(currentSoraNo).getSoraNo();

        // Outside read mode the back row is removed from layout, so there is no way back to
        // settings.
        if (!MainActivityView.getInstance().getReadModeEnabled()) {
            backLayout.setVisibility(View.GONE);

        }

        dialog.show();
    }


    /**
     * Scans every entry; the result is true only when the key equals soraNo and that key's value
     * equals ayahNo.
     */
    private boolean isDownloaded(int soraNo, int ayahNo) {
        boolean result = false;
        for (Map.Entry<Integer, Integer> entry : downloadedAyahs.entrySet()) {
            int key = entry.getKey();
            int value = entry.getValue();
            if (ayahNo == value && soraNo == key) {
                result = true;
                break;
            }
        }
        return result;
    }

    private void setItemClickListener() {


        soraList.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // List positions start at 0 while sora numbers start at 1, so position 0 means
                // sora 1. Already-recorded pairs are skipped.
                if (!isDownloaded(position + 1, downloadSora)) {

                    ApiUrls.UPDATE_COUNTER_URL = ApiUrls.UPDATE_COUNTER_URL.
                            concat("\n Soras Download Item Click " + position);
                    downloadSoraAyah(position + 1, downloadSora);
                }


            }
        });
    }

    private void setBackClickListener() {
        backLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                ApiUrls.UPDATE_COUNTER_URL = ApiUrls.UPDATE_COUNTER_URL.
                        concat("\n Sora Download Back Settings Click ");
                openSettings();
            }
        });
    }

    /**
     * Reopens SettingsDialog with this dialog's context and closes this one.
     */
    private void openSettings() {
        new SettingsDialog(context).show(getActivity().getSupportFragmentManager(), "");
        dismiss();
    }

    @NonNull
    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        Dialog dialog = new Dialog(getActivity());

        ApiUrls.UPDATE_COUNTER_URL = ApiUrls.UPDATE_COUNTER_URL.
                concat("\n Inside Choose Sora Download Dialog ");

        // The no-arg constructor leaves context null, so the hosting activity is used before
        // setupDialog passes the context to the adapter.
        if (context == null) {
            context = getActivity();
        }
        setupDialog(dialog);

        instance = this;
        RecitationScope scope = null;
        if (getArguments() != null) {
            // The id list is read under ReaderChooserDialog's class name and the scope under the
            // HEZB type's name; both stay null without arguments.
            downloadIds =
                    getArguments().getIntegerArrayList(ReaderChooserDialog.class.getName().toString());
            scope = getArguments().getParcelable(AyahDownloadModel.Type.HEZB.name());
        }

        if (downloadIds != null && !downloadIds.isEmpty()) {
            // Sorts ascending in place, so getDownloadIds then returns the sorted list.
            Collections.sort(downloadIds);
            AyahDownloadManager ayahDownloadManager = new AyahDownloadManager();
            // Starts the new manager's completed count at zero before the batch begins.
            ayahDownloadManager.completedSoraCount = 0;
            // HEZB, GOZA, FULL_QURAN and SORA map to the download type of the same name; a null or
            // any other scope falls back to SORA_AYAT.
            if (scope == RecitationScope.HEZB) {
                ayahDownloadManager.downloadSoras(downloadIds, downloadSora,
                        AyahDownloadModel.Type.HEZB);
            } else if (scope == RecitationScope.GOZA) {
                ayahDownloadManager.downloadSoras(downloadIds, downloadSora,
                        AyahDownloadModel.Type.GOZA);
            } else if (scope == RecitationScope.FULL_QURAN) {
                ayahDownloadManager.downloadSoras(downloadIds, downloadSora,
                        AyahDownloadModel.Type.FULL_QURAN);
            } else if (scope == RecitationScope.SORA) {
                ayahDownloadManager.downloadSoras(downloadIds, downloadSora,
                        AyahDownloadModel.Type.SORA);
            } else {
                ayahDownloadManager.downloadSoras(downloadIds, downloadSora,
                        AyahDownloadModel.Type.SORA_AYAT);
            }
        }
        setItemClickListener();
        setBackClickListener();

        // The stored sora number is 1-based while list rows are 0-based, hence the subtraction.
        soraList.setSelection(selectedSoraNo - 1);
        return dialog;
    }

    @Override
    public AyahLookup getAdapter() {
        return adapter;
    }


    /**
     * Null until onCreateDialog reads the arguments, and also null when they carry no id list.
     */
    public ArrayList<Integer> getDownloadIds() {
        return downloadIds;
    }

    @Override
    public void onDismiss(@NonNull DialogInterface dialog) {

        super.onDismiss(dialog);
    }
}
