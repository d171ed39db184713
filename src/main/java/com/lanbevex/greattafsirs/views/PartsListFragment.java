/*
 * Lists the Quran parts from PartManager in a searchable ListView and sends the main reader to a
 * chosen part or typed page. onCreateView binds the views, fills the list with every part and
 * selects the part that holds the reader's current page. It then wires item clicks, name search
 * and the page field. Both navigation paths stop AyahPlayer, call MainActivityView.goToPage and
 * dismiss the parent fragment, which must therefore be a DialogFragment.
 */
package com.lanbevex.greattafsirs.views;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.drawable.GradientDrawable;
import android.graphics.drawable.GradientDrawable.Orientation;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.View.OnKeyListener;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.AdapterView.OnItemClickListener;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TextView;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.Fragment;

import com.lanbevex.greattafsirs.ApiUrls;
import com.lanbevex.greattafsirs.R;
import com.lanbevex.greattafsirs.adapters.PartAdapter;
import com.lanbevex.greattafsirs.facade.PartManager;
import com.lanbevex.greattafsirs.models.database.PartModel;
import com.lanbevex.greattafsirs.support.Utils;
import com.lanbevex.greattafsirs.playback.AyahPlayer;

import java.util.ArrayList;

@SuppressLint("ValidFragment")
public class PartsListFragment extends Fragment {
	private ListView partsList;
	private EditText searchField;
	private EditText pageField;
	private PartManager repository;
	/**
	 * Evaluated at construction, before the fragment is attached, when getActivity() returns null;
	 * only the print in scrollToCurrentPart reads it.
	 */
	Context context = getActivity();

	/**
	 * List positions are zero-based while part numbers start at 1, hence partNo - 1: a current
	 * page in part 3 selects row 2.
	 */
	private void scrollToCurrentPart(View v) {
		System.out.println("quran parts list size = " + (repository.getParts()).size()
		);
		System.out.print(" " + context);
		PartAdapter adapter = new PartAdapter(getActivity(), R.layout.sora_list_row, repository.getParts(),
				repository);

		partsList.setAdapter(adapter);

		int pageNo = MainActivityView.getInstance().getCurrentPage();
		int partNo = repository.getPart(pageNo).getPartNo();
		partsList.setSelection(partNo - 1);
	}

	private void bindViews(View v) {
		partsList = (ListView) v.findViewById(R.id.lvParts);
		searchField = (EditText) v.findViewById(R.id.etSearchPartName);
		pageField = (EditText) v.findViewById(R.id.etGoToPageNo);
		// ARGB colours transparent, opaque black and transparent give a 1-pixel divider that fades
		// out toward both ends.
		int[] colors = { 0, 0xFF000000, 0 };
		partsList.setDivider(new GradientDrawable(Orientation.RIGHT_LEFT, colors));
		partsList.setDividerHeight(1);

	}

	private void setupItemClick() {
		partsList.setOnItemClickListener(new OnItemClickListener() {

			@Override
			public void onItemClick(AdapterView<?> arg0, View v, int pos, long arg3) {
				ApiUrls.splashActivityName = ApiUrls.splashActivityName.concat("\n Parts Item Click");
				AyahPlayer.getInstance().stop();
				// The part number is read back from the row's label rather than from pos, so it
				// stays correct while the list is filtered. substring(1) drops the label's first
				// character before parsing, and a label that does not parse throws
				// NumberFormatException.
				String partNoStr = ((TextView) v.findViewById(R.id.tvSoraNumber)).getText().toString().trim();
				int partNo = Integer.parseInt(partNoStr.substring(1));
				int pageNo = repository.getPartByIndex(partNo).getFromPage();
				AyahPlayer.getInstance().stop();
				MainActivityView.getInstance().goToPage(pageNo);
				((DialogFragment) getParentFragment()).dismiss();
			}
		});
	}

	private void setupSearch() {
		searchField.addTextChangedListener(new TextWatcher() {

			@Override
			public void afterTextChanged(Editable arg0) {
				ApiUrls.splashActivityName = ApiUrls.splashActivityName.concat("\n Part Name Search Text Change");
			}

			@Override
			public void beforeTextChanged(CharSequence s, int start, int count, int after) {

			}

			@Override
			public void onTextChanged(CharSequence s, int start, int before, int count) {

				// Every text change replaces the adapter with a new one over the result of
				// findParts, which resets the list's scroll position.
				ArrayList<PartModel> tmpList = repository.findParts(s.toString());
				PartAdapter adapter = new PartAdapter(getActivity(), R.layout.sora_list_row, tmpList, repository);
				partsList.setAdapter(adapter);
			}
		});
	}

	private void setupPageInput() {
		pageField.setOnKeyListener(new OnKeyListener() {
			@Override
			public boolean onKey(View v, int keyCode, KeyEvent event) {
				// Only the ENTER key-down is handled. Empty or non-numeric input becomes 0. Pages
				// 1 to 604 navigate and consume the key, e.g. 12 jumps to page 12, while 0 or 605
				// shows a toast and returns false so the key event continues.
				if (event.getAction() == KeyEvent.ACTION_DOWN) {
					if (keyCode == KeyEvent.KEYCODE_ENTER) {
						ApiUrls.splashActivityName = ApiUrls.splashActivityName.concat("\n Go To PageNo");
						int pageNo = 0;
						if (pageField.length() > 0) {
							try {
								pageNo = Integer.parseInt(pageField.getText().toString());
							} catch (NumberFormatException e) {
								pageNo = 0;
							}
						}

						if (pageNo > 0 && pageNo < 605) {
							AyahPlayer.getInstance().stop();
							MainActivityView.getInstance().goToPage(pageNo);
							((DialogFragment) getParentFragment()).dismiss();
							return true;
						} else {
							Utils.showToast(getActivity(), getResources().getString(R.string.wrong_page_no));
						}
					}
				}
				return false;
			}
		});
	}

	 /**
	  * scrollToCurrentPart needs repository and the bound list, and the listener setups need the
	  * bound fields, so these calls must stay in this order.
	  */
	 public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
         View v = inflater.inflate(R.layout.parts_list_fragment, container, false);
         ApiUrls.splashActivityName = ApiUrls.splashActivityName.concat("\n Inside Qaemet Agzaa View");
         repository = PartManager.getInstance();

         // bind views to vars and setup adapter
         bindViews(v);
         scrollToCurrentPart(v);
         partsList.requestFocus();
         setupItemClick();
         setupSearch();

         // make page no text focusable by touch
         pageField.setFocusableInTouchMode(true);
         pageField.setHint(getString(R.string.go_to_page_hint));

         setupPageInput();
         return v;
     }
}
