/*
 * Hosts a single tab in a FragmentTabHost and chooses its fragment from the "FromWhere" argument.
 * When that value names SettingsDialog, the tab shows ChooseListAyatSettingFragment and the back
 * row reopens a new SettingsDialog; any other value shows ChooseListAyatSaveFragment with the back
 * row hidden. The dialog's own argument bundle is passed on to the tab fragment, and dismissing it
 * resets ChooseListAyatSaveFragment.editing.
 */
package com.lanbevex.greattafsirs.views;

import android.content.DialogInterface;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.View.OnClickListener;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentTabHost;

import com.lanbevex.greattafsirs.ApiUrls;
import com.lanbevex.greattafsirs.R;

/**
 * Dialog hosting the Ayat list tab.
 */
public class AyahListDialog extends DialogFragment {

    private FragmentTabHost tabHost;
    /**
     * Set by getInstance and never reset in this class, so once created the same object keeps
     * being returned.
     */
    private static volatile AyahListDialog instance;
    private RelativeLayout settingsBackLayout;

    public AyahListDialog() {
    }

    public static AyahListDialog getInstance() {
        if (instance == null)
            instance = new AyahListDialog();
        return instance;
    }

    private void showChooserDialog() {
	SettingsDialog settingsDialog = new SettingsDialog(getActivity());
	settingsDialog.show(getActivity().getSupportFragmentManager(),
		SettingsDialog.class.getName());
	// The settings dialog is shown first, then this one closes.
	dismiss();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
	super.onCreate(savedInstanceState);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
	    Bundle savedInstanceState) {
	ApiUrls.splashActivityName = ApiUrls.splashActivityName
		.concat("\n Inside Qaemet Ayat Dialog ");
	TextView tabText = (TextView) inflater.inflate(R.layout.tab_text, null);
	tabText.setText(getString(R.string.list_ayat));
	View view = inflater
		.inflate(R.layout.dialog_list_ayat, container, false);
	getDialog().requestWindowFeature(STYLE_NO_TITLE);
	getDialog().getWindow().setBackgroundDrawable(
		new ColorDrawable(Color.TRANSPARENT));
	// The same bundle is handed on unchanged as the tab fragment's arguments.
	Bundle b = this.getArguments();

	tabHost = (FragmentTabHost) view.findViewById(android.R.id.tabhost);
	// The child fragment manager nests the tab fragment inside this dialog rather than in the
	// activity.
	tabHost.setup(getActivity(), getChildFragmentManager(),
		android.R.id.tabcontent);
	tabHost.setClickable(false);
	settingsBackLayout = (RelativeLayout) view
		.findViewById(R.id.rlChooserListBackSettings);

	settingsBackLayout.setOnClickListener(new OnClickListener() {
	    @Override
	    public void onClick(View v) {
		ApiUrls.splashActivityName = ApiUrls.splashActivityName
			.concat("\n Qaemet Ayat Dialog Back Click");
		showChooserDialog();
	    }
	});
	// Requires arguments that hold a non-null "FromWhere" string, since equalsIgnoreCase is called
	// on it directly.
	String openedWhere = this.getArguments().getString("FromWhere");

	// Compared case-insensitively with SettingsDialog's class name; every other value takes the
	// save branch.
	if (openedWhere.equalsIgnoreCase(SettingsDialog.class.getName())) {
	    tabHost.addTab(tabHost.newTabSpec("tab1").setIndicator(tabText),
		    ChooseListAyatSettingFragment.class, b);

	} else {

	    settingsBackLayout.setVisibility(View.GONE);
	    tabHost.addTab(tabHost.newTabSpec("tab1").setIndicator(tabText),
		    ChooseListAyatSaveFragment.class, b);

	}
	tabHost.setEnabled(false);
	return view;
    }

    @Override
    public void onDismiss(DialogInterface dialog) {
	super.onDismiss(dialog);
	// Clears the static editing flag on every dismissal, whichever tab was shown.
	ChooseListAyatSaveFragment.editing = false;
    }

}
