/*
 * A two-tab dialog that hosts PartsListFragment and SoraListFragment in a FragmentTabHost built in
 * onCreateView, opening on the sora tab. context is set in onAttach when the host is an Activity
 * and cleared in onDetach, and onCreateView and the tab-change listener read it for tab labels and
 * the input-method service, so both run only while the dialog is attached. tabHost is dropped in
 * onDestroyView so no reference to the torn-down view is kept. getInstance hands out one static
 * instance made with the no-argument constructor.
 */
package com.lanbevex.greattafsirs.views;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Context;
import android.graphics.Color;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.inputmethod.InputMethodManager;
import android.widget.TabHost;
import android.widget.TextView;

import androidx.fragment.app.FragmentTabHost;

import com.lanbevex.greattafsirs.ApiUrls;
import com.lanbevex.greattafsirs.R;

@SuppressLint("ValidFragment")
public class NavigationDialog extends androidx.fragment.app.DialogFragment {

    /**
     * One static object per process, returned by every getInstance call.
     */
    private static NavigationDialog instance;
    private Context context;
    private FragmentTabHost tabHost;

    public NavigationDialog() {
    }

    private NavigationDialog(Context context) {

        if (context instanceof Activity)
            this.context = context;
    }

    /**
     * The attached activity's context is used, for tab labels and the keyboard service.
     */
    public static NavigationDialog getInstance(Context context) {
        // Created on the first call only; later calls reuse the same fragment.
        if (instance == null)
            instance = new NavigationDialog();
        return instance;
    }


    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        if (context instanceof Activity)
            this.context = context;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Releases the view hierarchy; onCreateView rebuilds tabHost the next time it runs.
        tabHost = null;
    }

    @Override
    public void onDetach() {
        super.onDetach();
        // After detach, code that reads context needs a fresh onAttach before it runs again.
        context = null;
    }

    @Override
    public void onCreate(final Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        View view = inflater.inflate(R.layout.navigation_dialog_fragment, container, false);

        ApiUrls.splashActivityName = ApiUrls.splashActivityName.concat("\n Inside Fehres Container View Dialog");

        // Done while the view is being created, before DialogFragment places it into the dialog,
        // since window features must be requested before content is set.
        getDialog().requestWindowFeature(Window.FEATURE_NO_TITLE);

        // Each label is inflated with no parent and as its own instance, because a view can be the
        // indicator of only one tab.
        TextView tv1 = (TextView) inflater.inflate(R.layout.tab_widget_text, null);
        TextView tv2 = (TextView) inflater.inflate(R.layout.tab_widget_text, null);

        tabHost = (FragmentTabHost) view.findViewById(android.R.id.tabhost);
        //This represents the Container(Frame Layout) where you want to add Fragment
        int containerId = android.R.id.tabcontent;
        // setup must run before addTab. Using the child fragment manager nests the tab fragments
        // inside this dialog, which is what lets SoraListFragment reach it through
        // getParentFragment.
        tabHost.setup(getActivity(), getChildFragmentManager(), containerId);

        tabHost.setBackgroundColor(Color.WHITE);

        //Create tabs
        tv1.setText(context.getString(R.string.agza_list));
        tabHost.addTab(tabHost.newTabSpec("fragment1").
                setIndicator(tv1), PartsListFragment.class, null);


        tv2.setText(context.getString(R.string.soras_list));
        // The second tab has index 1, so setCurrentTab(1) opens the sora list rather than the
        // first tab.
        tabHost.addTab(tabHost.newTabSpec("fragment2").
                setIndicator(tv2), SoraListFragment.class, null);


        //Control which Tab shall be visible at first glance
        tabHost.setCurrentTab(1);

        //Hide the soft keyboard whenever the tab changes
        tabHost.setOnTabChangedListener(new TabHost.OnTabChangeListener() {
            @Override
            public void onTabChanged(final String tabId) {
                InputMethodManager imm = (InputMethodManager) context.getSystemService(Context.INPUT_METHOD_SERVICE);
                // The window token comes from the tab host, so the keyboard shown for any field
                // inside the dialog is closed.
                imm.hideSoftInputFromWindow(NavigationDialog.this.tabHost.getApplicationWindowToken(), 0);

            }
        });


        return view;
    }

}
