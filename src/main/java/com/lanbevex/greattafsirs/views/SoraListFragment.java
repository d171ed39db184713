/*
 * The sora tab of the navigation dialog: it lists soras, filters them by name as the user types,
 * and jumps to a typed page number. onCreateView finds the views, loads the list (reusing
 * MainActivityView.soras, or fetching from SoraFacade and caching the result there), scrolls to
 * the sora of the current page, then wires the row, search and page-input handlers. Both ways of
 * navigating stop AyahPlayer, move MainActivityView to the page, and dismiss the parent fragment
 * cast to DialogFragment, so this fragment must be hosted as a child of a DialogFragment.
 */
package com.lanbevex.greattafsirs.views;

import android.annotation.SuppressLint;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TextView;

import com.lanbevex.greattafsirs.ApiUrls;
import com.lanbevex.greattafsirs.R;
import com.lanbevex.greattafsirs.adapters.SoraAdapter;
import com.lanbevex.greattafsirs.facade.SoraFacade;
import com.lanbevex.greattafsirs.models.database.PageSoraModel;
import com.lanbevex.greattafsirs.models.database.SoraModel;
import com.lanbevex.greattafsirs.support.Utils;
import com.lanbevex.greattafsirs.playback.AyahPlayer;

import java.util.ArrayList;

@SuppressLint("ValidFragment")
public class SoraListFragment extends androidx.fragment.app.Fragment {

    /**
     * The list currently bound to the view; each search replaces it.
     */
    ArrayList<SoraModel> filteredSoras;
    private ListView soraListView;
    private EditText searchEditText;
    private EditText goToPageEditText;

    private void setupSearchListener() {
        searchEditText.addTextChangedListener(new TextWatcher() {

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // A fresh adapter is built on every keystroke. The row-click handler reads the
                // sora number from the row's text rather than its position, so taps still resolve
                // correctly in a filtered list.
                filteredSoras = SoraFacade.getInstance().searchSoras(s.toString());
                SoraAdapter adapter = new SoraAdapter(getActivity(), R.layout.sora_list_row, filteredSoras);
                soraListView.setAdapter(adapter);

            }

            @Override
            public void beforeTextChanged(CharSequence s, int start,
                                          int count, int after) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                ApiUrls.splashActivityName = ApiUrls.splashActivityName.concat("\n Sora Name Search Text Change");

            }
        });

    }

    private void loadSoras(View view) {

        // An empty cache counts as missing, so the facade is queried again.
        if (null != MainActivityView.getInstance().soras && !MainActivityView.getInstance().soras.isEmpty()) {
            filteredSoras = MainActivityView.getInstance().soras;
        } else {
            filteredSoras = SoraFacade.getInstance().getAllSoras();
            MainActivityView.getInstance().soras = filteredSoras;
        }
        SoraAdapter adapter = new SoraAdapter(getActivity(), R.layout.sora_list_row, filteredSoras);
        soraListView.setAdapter(adapter);

        int currentPageNo = MainActivityView.getInstance().getCurrentPage();
        int soraNo = SoraFacade.getInstance().getPageByNumber(currentPageNo).getSoraNo();
        // Assumes the full list is ordered by sora number starting at 1. Example: if the current
        // page belongs to sora 3, position 2 is selected.
        soraListView.setSelection(soraNo - 1);
    }

    /**
     * Returns 0 when the facade has no entry for that sora.
     */
    private int getPageForSora(int soraNo) {

        PageSoraModel pageSora = SoraFacade.getInstance().getPageByIndex(soraNo);
        if (null != pageSora)
            return pageSora.getPageNo();
        else
            return 0;
    }

    private void setupPageInput() {
        goToPageEditText.setOnKeyListener(new View.OnKeyListener() {
            public boolean onKey(View v, int keyCode, KeyEvent event) {
                // Only the key-down event for Enter is handled; every other key returns false so
                // the EditText still processes it.
                if (event.getAction() == KeyEvent.ACTION_DOWN) {
                    if ((keyCode == KeyEvent.KEYCODE_ENTER)) {
                        ApiUrls.splashActivityName = ApiUrls.splashActivityName.concat("\n go To The Given PageNo");
                        int pageNo = 0;
                        // An empty or non-numeric entry leaves pageNo at 0, which the range check
                        // below rejects.
                        if (goToPageEditText.length() > 0) {
                            try {
                                pageNo = Integer.parseInt(goToPageEditText.getText().toString());
                            } catch (NumberFormatException e) {
                                pageNo = 0;
                            }

                        }
                        // Accepts 1 to 604. Example: "604" navigates, while "0" or "605" shows the
                        // wrong-page toast.
                        if (pageNo > 0 && pageNo < 605) {

                            AyahPlayer.getInstance().stop();
                            MainActivityView.getInstance().goToPage(pageNo);

                            androidx.fragment.app.DialogFragment parentFragment = (androidx.fragment.app.DialogFragment) getParentFragment();
                            parentFragment.dismiss();
                            // Returning true consumes the Enter key once navigation has happened.
                            return true;
                        }

                        Utils.showToast(getActivity(), getResources().getString(R.string.wrong_page_no));


                        // On bad input the toast is shown and false lets the key event continue.
                        return false;
                    }
                }
                return false;
            }
        });
    }

    private void initViews(View view) {

        soraListView = (ListView) view.findViewById(R.id.lvSorasList);
        searchEditText = (EditText) view.findViewById(R.id.etSearchSoraName);
        goToPageEditText = (EditText) view.findViewById(R.id.etGoToPageNo);
        // A black centre fading to transparent at both ends, drawn 1 pixel high.
        soraListView.setDivider(new GradientDrawable(GradientDrawable.Orientation.RIGHT_LEFT, new int[]{0, Color.BLACK, 0}));
        soraListView.setDividerHeight(1);

    }

    private void setupItemClick() {
        soraListView.setOnItemClickListener(new AdapterView.OnItemClickListener() {

            public void onItemClick(AdapterView<?> parent, View itemView, int position, long id) {
                ApiUrls.splashActivityName = ApiUrls.splashActivityName.concat("\n Soras Item Click");
                AyahPlayer.getInstance().stop();
                TextView soraNoView = (TextView) itemView.findViewById(R.id.tvSoraNumber);
                // Drops the first character of the trimmed label before parsing; for a label such
                // as "#7" this gives 7.
                int soraNo = Integer.parseInt(soraNoView.getText().toString().trim().substring(1));
                int pageNo = getPageForSora(soraNo);

                AyahPlayer.getInstance().stop();
                MainActivityView.getInstance().goToPage(pageNo);

                androidx.fragment.app.DialogFragment parentFragment = (androidx.fragment.app.DialogFragment) getParentFragment();
                // Closes the hosting navigation dialog after the page has changed.
                parentFragment.dismiss();

            }
        });
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        View view = inflater.inflate(R.layout.sora_list_fragment, container, false);

        ApiUrls.splashActivityName = ApiUrls.splashActivityName.concat("\n Inside Sora List Fragment View");

        initViews(view);
        loadSoras(view);
        // Focuses the list first so that neither text field starts with focus.
        soraListView.requestFocus();
        setupItemClick();
        setupSearchListener();

        // Lets a tap focus the page field so the user can type into it.
        goToPageEditText.setFocusableInTouchMode(true);
        goToPageEditText.setHint(getString(R.string.go_to_page_hint));

        setupPageInput();
        return view;
    }

}
