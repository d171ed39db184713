package com.lanbevex.greattafsirs.views;

import android.annotation.SuppressLint;
import android.app.Dialog;
import android.content.Context;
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
import android.widget.EditText;
import android.widget.TextView;
import android.widget.TextView.OnEditorActionListener;

import androidx.fragment.app.DialogFragment;

import com.lanbevex.greattafsirs.ApiUrls;
import com.lanbevex.greattafsirs.R;
import com.lanbevex.greattafsirs.facade.AyahListController;
import com.lanbevex.greattafsirs.facade.SearchManager;
import com.lanbevex.greattafsirs.models.database.SearchListProfileModel;
import com.lanbevex.greattafsirs.support.Utils;
import com.lanbevex.greattafsirs.support.listeners.OnSearchChangedListener;

/**
 * ValidFragment is suppressed because one constructor is private and takes arguments.
 */
@SuppressLint("ValidFragment")
/**
 * The Class AddSearchListDialog is the dialog that is used to add a search
 * list item.
 */
public class AddSearchListDialog extends DialogFragment {

	
	
	/** The instance. */
	private static AddSearchListDialog instance;
	
	
	/** The save button. */
	private TextView saveButton;
	
	/** The cancel button. */
	private TextView cancelButton;
	
	/** The name edit. */
	private EditText nameEdit;
	
	/** The search repository. */
	private SearchManager searchRepository;
	
	/** The listener. */
	private OnSearchChangedListener listener;
	
	/** The profile repository. */
	private AyahListController profileRepository;
	
	
	/** The dialog. */
	private Dialog dialog;

	/**
	 * Instantiates a new adds the search list dialog, as the fragment manager
	 * does when it recreates the dialog.
	 */
	public AddSearchListDialog() {
	}

	/**
	 * Instantiates a new adds the search list dialog.
	 *
	 * @param context the context
	 * @param listener the listener
	 */
	private AddSearchListDialog(Context context, OnSearchChangedListener listener) {
		// Only the listener is kept from the constructor.
		this.listener = listener;
	}

	/**
	 * Gets the single instance of AddSearchListDialog.
	 *
	 * @param context the context
	 * @param listener the listener
	 * @return single instance of AddSearchListDialog
	 */
	public static AddSearchListDialog getInstance(Context context,
			OnSearchChangedListener listener) {

		// The first call fixes the listener. Later calls return the same dialog and ignore their
		// context and listener.
		if (instance == null)
			instance = new AddSearchListDialog(context, listener);
		return instance;
	}

	/**
	 * Adds the text watcher that limits the name length.
	 */
	private void addTextWatcher() {
		nameEdit.addTextChangedListener(new TextWatcher() {
			@Override
			public void afterTextChanged(Editable s) {
				ApiUrls.splashActivityName = ApiUrls.splashActivityName
						.concat("\n add Search List EditText Change ");
			}

			@Override
			public void beforeTextChanged(CharSequence s, int start,
					int count, int after) {
			}

			@Override
			public void onTextChanged(CharSequence s, int start,
					int before, int count) {
				int lenghNext = nameEdit.getText().length();
				// Caps the name at max_text_lenght - 1 characters. For example, with a value of
				// 30, a 30th character is removed and the text drops back to 29. The repeated
				// callback then stops because 29 no longer passes the test. The character removed
				// is always the final one.
				if (lenghNext > getActivity().getResources().getInteger(R.integer.max_text_lenght) - 1) {
					nameEdit.getText().delete(lenghNext - 1, lenghNext);
					Utils.showToast(getActivity(),
							getActivity().getString(R.string.max_string_toast));
				}
			}
		});
	}

	/**
	 * Inits the dialog.
	 *
	 * @param dialog the dialog
	 */
	private void initDialog(Dialog dialog) {
		dialog.setCanceledOnTouchOutside(true);
		// Must precede setContentView, because Android rejects feature requests once content has
		// been added.
		dialog.getWindow().requestFeature(Window.FEATURE_NO_TITLE);
		dialog.getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
				WindowManager.LayoutParams.FLAG_FULLSCREEN);
		dialog.setContentView(R.layout.add_saved_list_dialog);
		dialog.getWindow().setBackgroundDrawable(
				new ColorDrawable(Color.TRANSPARENT));
		nameEdit = (EditText) dialog.findViewById(R.id.etAddSearchList);
		saveButton = (TextView) dialog.findViewById(R.id.tvSaveSearchList);
		cancelButton = (TextView) dialog.findViewById(R.id.tvCancelSearchList);
	}

	/**
	 * Save search list.
	 */
	private void saveSearchList() {
		String profileName = nameEdit.getText().toString();
		// The lookup runs even for blank names, but the blank check decides first, so a blank name
		// always gets the empty-name toast.
		boolean exists = profileRepository.isProfileNameExist2(profileName);
		if (!profileName.trim().isEmpty() && !exists) {
			// Clears the field before saving, so the next showing of this shared dialog starts
			// empty.
			nameEdit.setText("");
			saveProfileName(profileName);
			dismiss();
		} else {
			if (profileName.trim().isEmpty()) {
				Utils.showToast(getActivity(),
						getString(R.string.save_search_empty));
			} else if (exists)
				Utils.showToast(getActivity(),
						getString(R.string.save_search_exist));
		}
	}

	/**
	 * Sets the cancel listener.
	 */
	private void setCancelListener() {
		cancelButton.setOnClickListener(new OnClickListener() {
			@Override
			public void onClick(View v) {
				ApiUrls.splashActivityName = ApiUrls.splashActivityName
						.concat("\n Cancel Search List Click ");

				dismiss();
			}
		});
	}

	/**
	 * Sets the listeners.
	 */
	private void setListeners() {
		saveButton.setOnClickListener(new OnClickListener() {
			@Override
			public void onClick(View v) {
				saveSearchList();
			}
		});
		// Saves on every editor action without checking the action id or the key. Returning false
		// leaves default handling in place.
		nameEdit.setOnEditorActionListener(new OnEditorActionListener() {
			public boolean onEditorAction(TextView v, int actionId,
					KeyEvent event) {
				ApiUrls.splashActivityName = ApiUrls.splashActivityName
						.concat("\n Save Search List Click ");

				saveSearchList();

				return false;
			}
		});
	}

	/**
	 * Save profile name.
	 *
	 * @param profileName the profile name
	 */
	public void saveProfileName(String profileName) {
		SearchListProfileModel profileNameModel = new SearchListProfileModel();
		profileNameModel.setProfileName(profileName);
		searchRepository.addProfile(profileNameModel);
		// Notifies the listener only after the profile has been added, so it sees the new entry.
		if (listener != null)
			listener.onSearchChanged();

	}

	@Override
	public Dialog onCreateDialog(Bundle savedInstanceState) {
		ApiUrls.splashActivityName = ApiUrls.splashActivityName
				.concat("\n Inside Add Qaemet Search Dialog ");

		dialog = new Dialog(getActivity());
		// getArguments() must not be null here, or this throws before the dialog is built.
		getArguments().getParcelableArrayList("searchListProfileAyahs");
		initDialog(dialog);
		profileRepository = AyahListController.getInstance();
		// Both repositories must be set before the save listeners can run.
		searchRepository = SearchManager.getInstance();
		addTextWatcher();
		setListeners();
		setCancelListener();

		return dialog;
	}

}
