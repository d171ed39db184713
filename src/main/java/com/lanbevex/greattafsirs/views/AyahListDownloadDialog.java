/*
 * Builds a full-screen dialog that lists ayahs and starts downloading them as soon as the dialog
 * is created. onCreateDialog first sets the controller and the parallel-download setting, then
 * calls setupDialog. setupDialog binds the "checkayat" argument list to the adapter and calls
 * startDownload. startDownload fills a PlayAyatConfirmDialog with each ayah's record and local
 * audio path, registers it with DialogRegistry under the "ayatListId" argument, and passes the
 * same list to AyahDownloadManager. getInstance keeps one static instance.
 */
package com.lanbevex.greattafsirs.views;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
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
import com.lanbevex.greattafsirs.support.AyahAudioFile;
import com.lanbevex.greattafsirs.support.DialogHolder;
import com.lanbevex.greattafsirs.support.DialogRegistry;

import java.util.ArrayList;

@SuppressWarnings("deprecation")
@SuppressLint("ValidFragment")
public class AyahListDownloadDialog extends DialogFragment implements
		AdapterProvider {
	// UI Elements
	public ListView ayatListView;

	// Data objects
	ArrayList<AyahListModel> ayahList;

	/**
	 * Stays -1, which getAyatListId returns, until startDownload copies the "ayatListId" argument
	 * into it.
	 */
	private int ayatListId = -1;

	Context context;
	Bundle arguments;

	AyahListAdapter2 adapter;

	// Controller Objects
	private int maxParallel;
	private AyahListController preferences;

	/**
	 * Set by the first getInstance call and returned by every later call.
	 */
	private static volatile AyahListDownloadDialog instance;

	public AyahListDownloadDialog() {
		super();
	}

	/**
	 * Keeps the context only when it is an Activity; otherwise it stays null until onCreateDialog
	 * sets it from getActivity.
	 */
	private AyahListDownloadDialog(Context context) {
		super();
		if (context instanceof Activity)
			this.context = context;
	}

	private void startDownload() {
		DialogRegistry.getInstance().dismissAll();
		PlayAyatConfirmDialog uploadDialog = new PlayAyatConfirmDialog(
				getActivity());
		Bundle interFragmentData = new Bundle();
		ArrayList<AyahXYModel> output = new ArrayList<AyahXYModel>();
		ArrayList<String> audioFiles = new ArrayList<String>();
		AyahXYModel item;
		AyahAudioFile ayahAudioFile;
		// Each ayah adds its record and its audio path at the same index, so the two bundle lists
		// match in order and length.
		for (AyahListModel list : ayahList) {
			item = preferences.getAyahByNumber(list.getSoraNo(),
					list.getAyahNo());
			ayahAudioFile = new AyahAudioFile(list.getSoraNo(),
					list.getAyahNo());
			ayahAudioFile.buildPath();
			audioFiles.add(ayahAudioFile.getLocalFile());
			output.add(item);
		}
		interFragmentData.putStringArrayList("audioFiles", audioFiles);
		interFragmentData.putParcelableArrayList("quranAyatList", output);
		uploadDialog.setArguments(interFragmentData);

		DialogHolder holder = new DialogHolder();
		holder.setFragment(uploadDialog);
		// Assigns the field and the holder id in one step, so both carry the same "ayatListId"
		// value.
		holder.setId(this.ayatListId = getArguments().getInt("ayatListId"));
		DialogRegistry.getInstance().register(holder);
		new AyahDownloadManager().downloadAyahList(ayahList, AyahDownloadModel.Type.AYAT_LIST);
	}

	/**
	 * Only the first call creates the dialog; later calls return it and ignore their context.
	 */
	public static AyahListDownloadDialog getInstance(Context context) {
		if (instance == null)
			instance = new AyahListDownloadDialog(context);
		return instance;
	}

	@SuppressWarnings("deprecation")
	private void setupDialog(final Dialog dialog) {
		arguments = getArguments();
		ayahList = new ArrayList<AyahListModel>();
		dialog.setCanceledOnTouchOutside(true);
		dialog.getWindow().requestFeature(Window.FEATURE_NO_TITLE);
		dialog.getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
				WindowManager.LayoutParams.FLAG_FULLSCREEN);
		dialog.setContentView(R.layout.show_ayat_list_dialog);
		dialog.getWindow().setBackgroundDrawable(new ColorDrawable(0));
		ayatListView = (ListView) dialog
				.findViewById(R.id.lvChooseAyhaDownloadList);
		preferences.getAyahList(arguments.getInt("ayatListId"));
		// The rows shown and downloaded come from the "checkayat" argument.
		ayahList = getArguments().getParcelableArrayList("checkayat");
		adapter = new AyahListAdapter2(context,
				R.layout.show_ayah_progress, ayahList);
		// Hands the maxParallel value read in onCreateDialog to the adapter.
		adapter.setSelectedPartNo(maxParallel);
		ayatListView.setAdapter(adapter);
		// Runs inside onCreateDialog, so the download starts before the dialog is returned.
		startDownload();
		dialog.show();
	}

    public int getAyatListId() {
		return ayatListId;
	}

	@Override
	public AyahListAdapter2 getAdapter() {
		return adapter;
	}

	@Override
	public Dialog onCreateDialog(Bundle savedInstanceState) {
		ApiUrls.splashActivityName = ApiUrls.splashActivityName.concat("\n Inside Tahmeel Ayat Dialog");
		Dialog dialogChoseAyat = new Dialog(getActivity());
		context = getActivity();
		// Both values must be set before setupDialog, which reads them.
		preferences = AyahListController.getInstance();
		maxParallel = preferences.getSettingsState();
		setupDialog(dialogChoseAyat);
		return dialogChoseAyat;
	}

	@Override
	public void onDismiss(DialogInterface dialog) {
		super.onDismiss(dialog);
	}
}
