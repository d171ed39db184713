/*
 * Dialog holding a FragmentTabHost whose tabs depend on tabType. "searchDialog" gives a single
 * saved-search tab. "mainActivity" gives an ayat-list tab and a saved-search tab, and opens on the
 * search tab. newInstance sets tabType and records the newest fragment in the static instance
 * field. onDestroy clears that field only if it still points at this fragment. tabType is saved in
 * onSaveInstanceState and restored in onCreate, because a recreated fragment comes through the
 * empty constructor with tabType null.
 */
package com.lanbevex.greattafsirs.views;

import android.annotation.SuppressLint;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.TextView;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentTabHost;

import com.lanbevex.greattafsirs.ApiUrls;
import com.lanbevex.greattafsirs.R;

@SuppressLint("ValidFragment")
public class NavigationDialogFragment extends DialogFragment {
    private FragmentTabHost tabHost;
    private String tabType;
    /**
     * Holds the most recent fragment from newInstance; volatile so other threads see the latest
     * write.
     */
    private static volatile NavigationDialogFragment instance;

    /**
     * Used on recreation; tabType is then restored from saved state in onCreate.
     */
    public NavigationDialogFragment() {
    }

    private NavigationDialogFragment(String tag) {
        this.tabType = tag;
    }

    public static NavigationDialogFragment newInstance(String tag) {
        NavigationDialogFragment fragment = new NavigationDialogFragment(tag);
        instance = fragment;
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Restores tabType only when it was saved earlier.
        if (savedInstanceState != null && savedInstanceState.containsKey("tabType")) {
            tabType = savedInstanceState.getString("tabType");
        }
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        outState.putString("tabType", tabType);
    }

    @Override
    public void onDestroy() {
        // The check stops an older fragment from clearing a newer instance's reference.
        if (instance == this) {
            instance = null;
        }
        super.onDestroy();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        ApiUrls.splashActivityName = ApiUrls.splashActivityName.concat("\n Inside Quaem Container View");
        TextView tabOne = (TextView) inflater.inflate(R.layout.tab_text, null);
        tabOne.setText(getString(R.string.list_search));

        View v = inflater.inflate(R.layout.navigation_dialog_fragment, container, false);
        // The title feature is dropped before the dialog's content is shown.
        getDialog().requestWindowFeature(Window.FEATURE_NO_TITLE);

        tabHost = (FragmentTabHost) v.findViewById(android.R.id.tabhost);
        // setup must run before addTab; tab contents are child fragments placed in
        // android.R.id.tabcontent.
        tabHost.setup(getActivity(), getChildFragmentManager(), android.R.id.tabcontent);
        tabHost.setBackgroundColor(Color.WHITE);
        getDialog().getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        tabHost.setClickable(false);
        tabHost.setEnabled(false);

        // Any other value leaves the host without tabs, and a null tabType throws
        // NullPointerException here.
        if(tabType.equals("searchDialog")) {
            tabHost.addTab(tabHost.newTabSpec("fragment1").setIndicator(tabOne),
                    SavedSearchFragment.class, getArguments());
        }
        else if(tabType.equals("mainActivity")) {
            Bundle bundle = new Bundle();
            // The ayat-list tab gets a bundle naming this class as its origin, while the search
            // tab gets this fragment's own arguments.
            bundle.putString("FromWhere", NavigationDialogFragment.class.getName());
            Bundle args = getArguments();
            TextView tabTwo = (TextView) inflater.inflate(R.layout.tab_widget_text, null);
            TextView tabThree = (TextView) inflater.inflate(R.layout.tab_widget_text, null);
            tabTwo.setText(getString(R.string.list_ayat));
            tabThree.setText(getString(R.string.list_search));
            tabHost.addTab(tabHost.newTabSpec("fragment2").setIndicator(tabTwo),
                    ChooseListAyatFragment.class, bundle);
            tabHost.addTab(tabHost.newTabSpec("fragment1").setIndicator(tabThree),
                    SavedSearchFragment.class, args);
            // Index 1 is the second tab added, the saved-search tab.
            tabHost.setCurrentTab(1);
        }

        return v;
    }
}
