/*
 * Lets the user choose which ayah list receives an ayah passed in the arguments under "ayah".
 * Tapping a row saves the ayah into that list unless the list already has the same sura and ayah
 * number. The tap then dismisses every fragment in MainActivityView's support fragment manager.
 * The add button opens AddAyahListDialog, and the edit button toggles a static editing flag and
 * rebuilds the AyahListManageAdapter. The constructor attaches to the activity's data holder, so
 * updateView refreshes the rows with the current list names when notified.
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
import android.widget.TextView;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.Fragment;

import com.lanbevex.greattafsirs.ApiUrls;
import com.lanbevex.greattafsirs.R;
import com.lanbevex.greattafsirs.adapters.AyahListManageAdapter;
import com.lanbevex.greattafsirs.facade.AyahListController;
import com.lanbevex.greattafsirs.models.database.AyahListModel;
import com.lanbevex.greattafsirs.models.database.AyahXYModel;
import com.lanbevex.greattafsirs.observer.ObserverFragment;
import com.lanbevex.greattafsirs.support.Utils;

import java.util.ArrayList;

@SuppressLint("ValidFragment")
public class ChooseListAyatSaveFragment extends ObserverFragment {

    /**
     * These statics are separate from the same-named fields in ChooseListAyatFragment. Each
     * onCreateView points them at the newest view's buttons.
     */
    public static TextView addButton, editButton;
    /**
     * Toggled by the edit button. Unlike ChooseListAyatFragment, this class never resets it when
     * the view is destroyed.
     */
    public static boolean editing;
    private View rootView;
    private ListView listView;
    private AyahListController repository;
    private Context context;
    private Bundle arguments;
    private AyahListManageAdapter adapter;

    public ChooseListAyatSaveFragment() {
        // Requires MainActivityView.getInstance() to return the live activity at construction
        // time.
        super(MainActivityView.getInstance().getDataHolder());
        // register for updateView() callbacks
        dataHolder.attach(this);

    }

    private void initViews(LayoutInflater inflater, ViewGroup container) {

        rootView = inflater.inflate(R.layout.choose_list_ayat, container, false);

        rootView.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));

        addButton = (TextView) rootView.findViewById(R.id.tvAddAyatList);
        editButton = (TextView) rootView.findViewById(R.id.tvEditList);


        listView = (ListView) rootView.findViewById(R.id.lvChooseListAyat);

        // Draws a one-pixel divider that fades from transparent at both ends to an opaque middle.
        GradientDrawable mDivider = new GradientDrawable(GradientDrawable.Orientation.RIGHT_LEFT, new int[]{0x00000000, 0xFFe5e5ed, 0x00000000});

        listView.setDivider(mDivider);
        listView.setDividerHeight(1);
    }

    /**
     * Scans the tapped list's ayat linearly. A match needs both numbers equal: if the list holds
     * sura 2 ayah 255, then ayah 255 of sura 3 does not match and the result is false.
     */
    private boolean isAyahInList(int position, int ayahNo, int soraNo) {

        ArrayList<AyahListModel> ayahList = repository.getAyahList(repository.getAyahListNames().get(position).getId());
        for (int i = 0; i < ayahList.size(); i++)
            if (ayahNo == ayahList.get(i).getAyahNo() && soraNo == ayahList.get(i).getSoraNo())
                return true;

        return false;

    }

    private void setItemClickListener() {
        listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                ApiUrls.splashActivityName = ApiUrls.splashActivityName.concat("\n Choose List Ayat Item Click  ");
                saveAyah(position);
                // The fragment list is copied first, so dismissing fragments does not change the
                // list being walked. Every non-null fragment held by the manager must be a
                // DialogFragment, or the cast below throws ClassCastException.
                ArrayList<Fragment> fragments = new ArrayList<>(MainActivityView.getInstance().getSupportFragmentManager().getFragments());
                // An empty manager skips the loop, so nothing is dismissed.
                if (fragments.size() > 0 && fragments != null) {

                    for (int i = 0; i < fragments.size(); i++) {
                        if (fragments.get(i) != null)
                            ((DialogFragment) fragments.get(i)).dismiss();

                    }
                }

            }
        });
    }

    /**
     * Does nothing when the arguments carry no "ayah" parcel. Otherwise it adds the ayah or shows
     * the "exists" toast.
     */
    private void saveAyah(int listPos) {
        if (arguments.getParcelable("ayah") != null) {
            AyahXYModel ayah = arguments.getParcelable("ayah");
            if (isAyahInList(listPos, ayah.getAyahNo(), ayah.getSoraNo()) == false) {
                AyahListModel current_model = new AyahListModel();
                current_model.setSoraNo(ayah.getSoraNo());
                current_model.setAyahNo(ayah.getAyahNo());
                current_model.setPageNo(ayah.getPageNo());
                // The ayah order is set to the tapped row's position. Tapping the third list
                // stores 2, whatever the ayah's place inside that list.
                current_model.setAyahOrder(listPos);
                // Linking the model to the list's profile tells the repository which list the new
                // ayah belongs to.
                current_model.associateProfile(repository.getAyahListNames().get(listPos));
                repository.addAyah(current_model);
                Utils.showToast(context, context.getString(R.string.ayah_saved));
            } else {
                Utils.showToast(context, context.getString(R.string.ayah_exists));

            }
        }

    }

    private void setAddClickListener() {

        addButton.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                ApiUrls.splashActivityName = ApiUrls.splashActivityName.concat("\n Add Ayat List Click ");
                DialogFragment dialogFragment = AddAyahListDialog.getInstance();
                dialogFragment.show(getActivity().getSupportFragmentManager(), dialogFragment.getClass().getName());

            }
        });
    }

    private void setEditClickListener() {

        // Toggles editing and shows or hides the add button with INVISIBLE. Unlike
        // ChooseListAyatFragment, it leaves the edit button's label unchanged.
        editButton.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                ApiUrls.splashActivityName = ApiUrls.splashActivityName.concat("\n Edit lick");
                if (!editing) {
                    editing = true;
                    addButton.setVisibility(View.INVISIBLE);

                } else {
                    editing = false;
                    addButton.setVisibility(View.VISIBLE);

                }
                // The adapter is recreated so the rows redraw for the new editing state.
                adapter = new AyahListManageAdapter(context, R.layout.quaem_ayat_list_row, repository.getAyahListNames(), arguments.getString("FromWhere"), repository);
                listView.setAdapter(adapter);
            }
        });
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // The arguments bundle must be non-null, since both "FromWhere" and "ayah" are read from
        // it.
        ApiUrls.splashActivityName = ApiUrls.splashActivityName.concat("\n Inside Quaem Ayat Save Fragment ");
        repository = AyahListController.getInstance();
        context = getActivity();
        arguments = getArguments();
        initViews(inflater, container);
        // The edit button is hidden when there are no lists yet.
        if (repository.getAyahListNames().isEmpty())
            editButton.setVisibility(View.GONE);
        else
            editButton.setVisibility(View.VISIBLE);
        setAddClickListener();
        setEditClickListener();
        adapter = new AyahListManageAdapter(getActivity(), R.layout.quaem_ayat_list_row, repository.getAyahListNames(), arguments.getString("FromWhere"), repository);
        listView.setAdapter(adapter);
        setItemClickListener();
        return rootView;
    }

    /**
     * Called by the data holder. It always makes the edit button visible and rebuilds the adapter
     * from fields assigned in onCreateView.
     */
    @Override
    public void updateView() {
        System.out.println("inside choose list ayat fragement update view");
        System.out.println(" row id = 2131492982 context " + context);
        editButton.setVisibility(View.VISIBLE);
        adapter = new AyahListManageAdapter(context, R.layout.quaem_ayat_list_row, repository.getAyahListNames(), arguments.getString("FromWhere"), repository);
        listView.setAdapter(adapter);
    }

    @Override
    public void onDetach() {
        super.onDetach();
    }

}
