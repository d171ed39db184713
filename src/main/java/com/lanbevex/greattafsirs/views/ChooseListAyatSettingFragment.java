/*
 * Lists the ayah lists held by AyahListController in a settings layout, with no add or edit
 * buttons. Tapping a list that has ayat opens AyahDownloadListDialog, passing that list's id under
 * "ayatListId"; tapping an empty list shows a toast instead. The constructor attaches to
 * MainActivityView's data holder. updateView then rebuilds the AyahListSimpleAdapter from the
 * current list names and the "FromWhere" argument.
 */
package com.lanbevex.greattafsirs.views;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.GradientDrawable;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ListView;

import com.lanbevex.greattafsirs.ApiUrls;
import com.lanbevex.greattafsirs.R;
import com.lanbevex.greattafsirs.adapters.AyahListSimpleAdapter;
import com.lanbevex.greattafsirs.facade.AyahListController;
import com.lanbevex.greattafsirs.observer.ObserverFragment;
import com.lanbevex.greattafsirs.support.Utils;

@SuppressLint("ValidFragment")
public class ChooseListAyatSettingFragment extends ObserverFragment {


    private View rootView;
    private ListView listView;
    private AyahListController repository;
    private Context context;
    private Bundle arguments;
    private AyahListSimpleAdapter adapter;

    public ChooseListAyatSettingFragment() {

        // MainActivityView.getInstance() must already return the activity when this fragment is
        // constructed, because the data holder is taken from it.
        super(MainActivityView.getInstance().getDataHolder());
        // register for updateView() callbacks
        dataHolder.attach(this);

    }

    private void initViews(LayoutInflater inflater, ViewGroup container) {

        rootView = inflater.inflate(R.layout.choose_list_ayat_setting, container, false);
        rootView.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        listView = (ListView) rootView.findViewById(R.id.lvChooseListAyat);
        // The divider is transparent at both ends with an opaque middle, drawn one pixel tall.
        GradientDrawable mDivider = new GradientDrawable(GradientDrawable.Orientation.RIGHT_LEFT, new int[]{0x00000000, 0xFFe5e5ed, 0x00000000});
        listView.setDivider(mDivider);
        listView.setDividerHeight(1);
    }

    /**
     * Looks up the list id by row position, so the position must index getAyahListNames. An empty
     * list triggers a toast and returns true.
     */
    private boolean isListEmpty(int position) {

        if (repository.getAyahList(repository.getAyahListNames().get(position).getId()).isEmpty()) {
            Utils.showToast(context, getString(R.string.list_empty));
            return true;

        }
        return false;
    }

    private void setItemClickListener() {
        listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                ApiUrls.splashActivityName = ApiUrls.splashActivityName.concat("\n Choose List Ayat Item Click");
                openSettingDialog(position);
            }
        });
    }

    /**
     * Only the numeric list id is handed on, not the whole profile model. The dialog is shown with
     * this class's name as its tag.
     */
    private void openSettingDialog(int position) {

        if (!isListEmpty(position)) {
            // AyahDownloadListDialog.getInstance receives the activity context stored in
            // onCreateView.
            AyahDownloadListDialog settingDialogFragment = AyahDownloadListDialog.getInstance(context);
            Bundle bundle = new Bundle();
            int id = repository.getAyahListNames().get(position).getId();
            bundle.putInt("ayatListId", id);
            settingDialogFragment.setArguments(bundle);
            settingDialogFragment.show(getFragmentManager(), ChooseListAyatSettingFragment.class.getName());

        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // The repository, context and arguments are set before initViews and the adapter use them.
        // The arguments bundle must be non-null for the "FromWhere" lookup.
        ApiUrls.splashActivityName = ApiUrls.splashActivityName.concat("\n Inside Quaem Ayat Setting Fragment");
        repository = AyahListController.getInstance();
        context = getActivity();
        arguments = getArguments();
        initViews(inflater, container);
        adapter = new AyahListSimpleAdapter(getActivity(), R.layout.quaem_ayat_setting_list_row, repository.getAyahListNames(), arguments.getString("FromWhere"), repository);
        listView.setAdapter(adapter);
        setItemClickListener();
        return rootView;
    }

    @Override
    public void onDetach() {
        super.onDetach();
    }

    /**
     * Runs on data-holder notifications. It replaces the adapter so newly added or removed lists
     * appear, using the context and arguments stored in onCreateView.
     */
    @Override
    public void updateView() {
        System.out.println("inside choose list ayat fragement update view");
        System.out.println(" row id = 2131492982 context " + context);
        adapter = new AyahListSimpleAdapter(context, R.layout.quaem_ayat_setting_list_row, repository.getAyahListNames(), arguments.getString("FromWhere"), repository);
        listView.setAdapter(adapter);
    }

}
