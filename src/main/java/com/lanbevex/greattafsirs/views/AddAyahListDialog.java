/*
 * Lets the user name a new ayah list and stores it as an AyahListProfileModel through
 * AyahListController. onCreateDialog first builds a title-less, transparent, fullscreen-flagged
 * window and finds the views. It then fetches the controller and attaches the length watcher, the
 * save and editor-action listeners and the cancel listener, all of which need the views found
 * before them. Saving checks that the name is not blank and not already used, then adds it and
 * dismisses. getInstance hands out one shared object until that object is destroyed, and each user
 * action appends a marker to the static ApiUrls.splashActivityName string.
 */
package com.lanbevex.greattafsirs.views;

import android.app.Dialog;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.KeyEvent;
import android.view.View;
import android.view.View.OnClickListener;
import android.view.Window;
import android.view.WindowManager;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.TextView;
import android.widget.TextView.OnEditorActionListener;

import androidx.fragment.app.DialogFragment;

import com.lanbevex.greattafsirs.ApiUrls;
import com.lanbevex.greattafsirs.R;
import com.lanbevex.greattafsirs.facade.AyahListController;
import com.lanbevex.greattafsirs.models.database.AyahListProfileModel;
import com.lanbevex.greattafsirs.support.Utils;

import java.util.List;

public class AddAyahListDialog extends DialogFragment {

	/**
	 * Shared object returned by getInstance, cleared in onDestroy.
	 */
	private static volatile AddAyahListDialog instance;
	private EditText nameEdit;
	private TextView saveButton;
	private AyahListController profileRepository;
	private TextView cancelButton;

	public AddAyahListDialog() {

	}

	/**
	 * Returns the one shared dialog, creating it on the first call. Later calls return the same
	 * object until it is destroyed.
	 */
	public static AddAyahListDialog getInstance() {
		if (instance == null)
			instance = new AddAyahListDialog();
		return instance;
	}

	@Override
	public void onDestroy() {
		super.onDestroy();
		// The identity check keeps a newer shared instance in place when an older,
		// no-longer-shared dialog is destroyed.
		if (instance == this)
			instance = null;
	}



	/**
	 * requestFeature has to run before setContentView, and the findViewById lookups only work
	 * after the layout is set, so this order must be kept.
	 */
	private void setupDialog(Dialog dialog) {
		dialog.setCanceledOnTouchOutside(true);
		dialog.getWindow().requestFeature(Window.FEATURE_NO_TITLE);
		dialog.getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
				WindowManager.LayoutParams.FLAG_FULLSCREEN);
		dialog.setContentView(R.layout.add_ayatlist_dialog);
		dialog.getWindow().setBackgroundDrawable(
				new ColorDrawable(Color.TRANSPARENT));
		nameEdit = (EditText) dialog.findViewById(R.id.etAddAyatList);
		saveButton = (TextView) dialog.findViewById(R.id.tvSaveAyatList);
		cancelButton = (TextView) dialog.findViewById(R.id.tvCancelAyatList);
	}

	private void setClickListeners() {
		saveButton.setOnClickListener(new OnClickListener() {
			@Override
			public void onClick(View v) {
            	// Appends a marker to the shared string before the save attempt.
            	ApiUrls.splashActivityName  = ApiUrls.splashActivityName.concat("\n save Ayat List Click ");

				saveProfile();
			}
		});
		nameEdit.setOnEditorActionListener(new OnEditorActionListener() {
			@Override
			public boolean onEditorAction(TextView v, int actionId,
					KeyEvent event) {
				// Saves when a hardware Enter key is pressed down (event is non-null) or on the IME Done
				// action. Returning false lets the editor's default handling still run.
				if ((event != null && event.getKeyCode() == KeyEvent.KEYCODE_ENTER
						&& event.getAction() == KeyEvent.ACTION_DOWN)
						|| (actionId == EditorInfo.IME_ACTION_DONE)) {
	            	ApiUrls.splashActivityName  = ApiUrls.splashActivityName.concat("\n save Ayat List Click ");

					saveProfile();
				}
				return false;
			}
		});
	}
	private void addTextWatcher() {

		nameEdit.addTextChangedListener(new TextWatcher() {
			public void afterTextChanged(Editable s) {
            	ApiUrls.splashActivityName  = ApiUrls.splashActivityName.concat("\n add Ayat List EditText Change ");

			}
			public void beforeTextChanged(CharSequence s, int start,
					int count, int after) {
			}
			public void onTextChanged(CharSequence s, int start,
					int before, int count) {
				int lenghNext = nameEdit.getText().length();
				// Fires once the length reaches the integer resource and then removes the last
				// character. With a limit of 20, typing the 20th character gives 20 > 19, so one
				// character is deleted and 19 remain. The deletion calls this method again, but 19
				// is not above 19, so it stops there.
				if (lenghNext > getActivity().getResources().getInteger(R.integer.max_text_lenght) - 1) {
					nameEdit.getText().delete(lenghNext - 1, lenghNext);
					Utils.showToast(
							getActivity(),
							getActivity().getString(
									R.string.max_string_toast));
				}
			}

		});
	} 
	private void setCancelListener()
	{
		cancelButton.setOnClickListener(new OnClickListener() {
			public void onClick(View v) {
            	ApiUrls.splashActivityName  = ApiUrls.splashActivityName.concat("\n Cancel Ayat List Click");

				dismiss();
			}
		});
	}
	
	private void saveProfile() {
		
		String profileName = nameEdit.getText().toString();
		boolean exists;
		// The name lookup runs only for non-blank names; blank input skips it because of the
		// short-circuit.
		exists = !profileName.trim().isEmpty() && profileExists(profileName);
		
		// Blank means empty after trimming, but the name is saved untrimmed, and the duplicate
		// check compares the untrimmed text, so "Fajr" and "Fajr " count as different names.
		if (!profileName.trim().isEmpty() && !exists) {
			AyahListProfileModel listModel = new AyahListProfileModel();
			listModel.setProfileName(profileName);
			profileRepository.addAyahList(listModel);
			this.dismiss();
		} else {
			if (profileName.trim().isEmpty())
				Utils.showToast(getActivity(),
						getString(R.string.save_search_empty));
			else if (exists)
				Utils.showToast(getActivity(),
						getString(R.string.list_exists));
		}
	}

	/**
	 * Case-sensitive exact match against every name returned by getAyahListNames, scanned in
	 * order; an empty list gives false.
	 */
	boolean profileExists(String profileName) {
		List<AyahListProfileModel> list = profileRepository.getAyahListNames();
		for (int i = 0; i < list.size(); i++) {
			if (profileName.equals(list.get(i).getProfileName()))
				return true;
		}
		return false;
	}

	@Override
	public Dialog onCreateDialog(Bundle savedInstanceState) {
		ApiUrls.splashActivityName = ApiUrls.splashActivityName.concat("\n Inside Add Qaemet  Ayat Dialog ");
		Dialog dialog = new Dialog(getActivity());
		setupDialog(dialog);
		// The controller is fetched before any listener can call saveProfile or profileExists,
		// both of which use it.
		profileRepository = AyahListController.getInstance();
		addTextWatcher();
		setClickListeners();
		setCancelListener();
		return dialog;
	}

}
