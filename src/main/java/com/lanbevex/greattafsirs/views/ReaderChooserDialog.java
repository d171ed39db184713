/*
 * Shows a full-screen, title-less list of reciters in a fixed order and records the tapped one as
 * the current reader. getInstance keeps one shared dialog built with the main activity, so its
 * fields carry over between showings. onCreateDialog builds the window, reads the current reader
 * id, reorders the readers from ReaderManager and attaches the click listener. A tap writes the id
 * to ReaderManager and MainActivityView and stops playback and clears highlights when the reader
 * changed. If setDownloadAfterSelect(true) was called, the tap also opens a SoraDownloadDialog for
 * that reader and closes this one.
 */
package com.lanbevex.greattafsirs.views;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.GradientDrawable;
import android.os.Bundle;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.AdapterView;
import android.widget.ListView;

import com.lanbevex.greattafsirs.ApiUrls;
import com.lanbevex.greattafsirs.R;
import com.lanbevex.greattafsirs.adapters.ReaderAdapter;
import com.lanbevex.greattafsirs.facade.ReaderManager;
import com.lanbevex.greattafsirs.models.database.ReaderModel;
import com.lanbevex.greattafsirs.models.webservice.AyahDownloadModel;
import com.lanbevex.greattafsirs.playback.AyahPlayer;

import java.util.ArrayList;

@SuppressLint("ValidFragment")
public class ReaderChooserDialog extends androidx.fragment.app.DialogFragment {
	/**
	 * Stays -1 until a row is tapped; on the shared instance it keeps the last choice between
	 * showings.
	 */
	public int selectedReaderId = -1;
	private static ReaderChooserDialog sharedInstance;
	private ReaderManager readerRepository;
	private ListView readerListView;
	private ArrayList<ReaderModel> readers;
	/**
	 * Reader id read from ReaderManager when the dialog is built; a tap compares against it to
	 * tell whether the reader changed.
	 */
	private int savedReaderId;
	private Context context;
	private boolean downloadAfterSelect;
	/**
	 * Display order; list positions from the click listener index this list, not readers.
	 */
	ArrayList<ReaderModel> orderedReaders;

	public ReaderChooserDialog() {
		this(null);
	}

	/**
	 * Only an Activity is kept as context; with any other Context onCreateDialog takes the hosting
	 * activity.
	 */
	private ReaderChooserDialog(Context context) {
		if (context instanceof Activity) {
			this.context = context;
		}
	}

	/**
	 * Created on the first call only, so later calls return the same object.
	 */
	public static ReaderChooserDialog getInstance() {
		if (ReaderChooserDialog.sharedInstance == null) {
			ReaderChooserDialog.sharedInstance = new ReaderChooserDialog(MainActivityView.getInstance());
		}

		return ReaderChooserDialog.sharedInstance;
	}

	private void setupDialog(Dialog dialog) {
		// requestFeature has to run before setContentView, otherwise Android throws when the
		// feature is requested.
		dialog.getWindow().requestFeature(Window.FEATURE_NO_TITLE);
		dialog.getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);
		dialog.setContentView(R.layout.choose_reader_dialog);
		dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
		dialog.setCanceledOnTouchOutside(true);
		this.readerListView = (ListView) dialog.findViewById(R.id.lvChooseReader);

		// Divider fades from transparent at both ends to light gray in the middle and is one pixel
		// high.
		int[] colors = { 0, 0xFFE5E5ED, 0 };
		GradientDrawable gd = new GradientDrawable(GradientDrawable.Orientation.RIGHT_LEFT, colors);
		readerListView.setDivider(gd);
		readerListView.setDividerHeight(1);
	}

	private void setupItemClickListener() {
		this.readerListView.setOnItemClickListener(new AdapterView.OnItemClickListener() {

			public void onItemClick(AdapterView<?> adapterView, View arg1, int position, long arg3) {
				ApiUrls.splashActivityName = ApiUrls.splashActivityName.concat("\n Choose Reader Item Click");
				ReaderModel reader = orderedReaders.get(position);
				MainActivityView.getInstance().lastVersion = selectedReaderId = reader.getReaderID();
				readerListView.invalidateViews();
				readerRepository.setReaderId(selectedReaderId);
				readerRepository.setDefaultReader(false);
				MainActivityView.getInstance().closeFooter();
				// savedReaderId is the id from when the dialog was built, so tapping the current
				// reader again leaves playback and highlights alone.
				if (savedReaderId != selectedReaderId) {
					AyahPlayer.getInstance().stop();
					MainActivityView.getInstance().highlightView.clearHighlights();
					MainActivityView.getInstance().highlightView.invalidate();
				}

				if (downloadAfterSelect) {
					showDownloadDialog();
				}
			}
		});
	}

	private void showDownloadDialog() {
		SoraDownloadDialog soraDownloadDialog1 = new SoraDownloadDialog(context, selectedReaderId);
		Bundle bundle = new Bundle();
		// Moves the integer list stored under SoraDownloadInfoDialog's class name to a key named
		// after this class, and copies the HEZB entry; arguments must have been set before this
		// path runs.
		bundle.putIntegerArrayList(ReaderChooserDialog.class.getName().toString(), getArguments().getIntegerArrayList(SoraDownloadInfoDialog.class.getName().toString()));
		bundle.putParcelable(AyahDownloadModel.Type.HEZB.name(), getArguments().getParcelable(AyahDownloadModel.Type.HEZB.name()));
		soraDownloadDialog1.setArguments(bundle);
		soraDownloadDialog1.setDownloadEnabled(true);
		soraDownloadDialog1.show(getActivity().getSupportFragmentManager(), SoraDownloadDialog.class.getName());
		// Closed only after the download dialog is shown on the activity's fragment manager.
		this.dismiss();
	}

	public void setDownloadAfterSelect(boolean downloadAfterSelect) {
		this.downloadAfterSelect = downloadAfterSelect;
	}

	@Override
	public Dialog onCreateDialog(Bundle savedInstanceState) {
		ApiUrls.splashActivityName = ApiUrls.splashActivityName.concat("\n Inside Choose Reader Sora Download Dialog");
		Dialog dialog = new Dialog(getActivity());
		// Falls back to the hosting activity when the constructor kept no Activity.
		if (context == null) {
			context = getActivity();
		}
		setupDialog(dialog);
		this.readerRepository = ReaderManager.getInstance();
		this.savedReaderId = readerRepository.getReaderId();
		orderedReaders = new ArrayList<ReaderModel>();
		this.readers = readerRepository.getReaders();
		// Fixed reordering that needs at least 15 readers from getReaders; each index 0 to 14 is
		// used once, so row 0 shows readers.get(3), row 6 readers.get(0), and any reader past
		// index 14 is not listed.
		orderedReaders.add(0, this.readers.get(3));
		orderedReaders.add(1, this.readers.get(4));
		orderedReaders.add(2, this.readers.get(2));
		orderedReaders.add(3, this.readers.get(7));
		orderedReaders.add(4, this.readers.get(12));
		orderedReaders.add(5, this.readers.get(8));
		orderedReaders.add(6, this.readers.get(0));
		orderedReaders.add(7, this.readers.get(10));
		orderedReaders.add(8, this.readers.get(5));
		orderedReaders.add(9, this.readers.get(1));
		orderedReaders.add(10, this.readers.get(6));
		orderedReaders.add(11, this.readers.get(9));
		orderedReaders.add(12, this.readers.get(11));
		orderedReaders.add(13, this.readers.get(13));
		orderedReaders.add(14, this.readers.get(14));
		// Sets new Arabic names on rows 13 and 4, that is on the ReaderModel objects at
		// readers.get(13) and readers.get(12) themselves.
		orderedReaders.get(13).setReaderName_Ar("عبد الرشيد صوفي (حفص عن عاصم)");
		orderedReaders.get(4).setReaderName_Ar("مصطفي اسماعيل");
		ReaderAdapter adapter = new ReaderAdapter(context, R.layout.choose_reader_list_row, orderedReaders);
		this.readerListView.setAdapter(adapter);
		this.setupItemClickListener();
		return dialog;
	}

}
