/*
 * Lists the ayah lists held by AyahListController. From here the user can add a list, toggle an
 * editing mode, or open a non-empty list in EditAyahListDialog. The constructor takes
 * MainActivityView's data holder and attaches itself, so updateView rebuilds the list whenever the
 * holder notifies observers. Every rebuild creates a fresh AyahListEditAdapter from the current
 * list names, the "FromWhere" argument and the repository. The buttons and the editing flag are
 * static and shared by all instances of this class; onDestroyView resets the flag to false.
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

import com.lanbevex.greattafsirs.ApiUrls;
import com.lanbevex.greattafsirs.R;
import com.lanbevex.greattafsirs.adapters.AyahListEditAdapter;
import com.lanbevex.greattafsirs.facade.AyahListController;
import com.lanbevex.greattafsirs.models.database.AyahListProfileModel;
import com.lanbevex.greattafsirs.observer.ObserverFragment;
import com.lanbevex.greattafsirs.support.Utils;

@SuppressLint("ValidFragment")
public class ChooseListAyatFragment extends ObserverFragment {

    /**
     * The static fields are overwritten by each onCreateView, so they point at the buttons of the
     * most recently created view.
     */
    public static TextView addButton, editButton;
    /**
     * Set by the edit button and reset to false in onDestroyView. Because it is static, a new view
     * always starts outside editing mode.
     */
    public static boolean editing;
    private View rootView;
    private ListView listView;
    private AyahListController repository;
    private Context context;
    private Bundle arguments;
    private AyahListEditAdapter adapter;

    public ChooseListAyatFragment() {

        // MainActivityView.getInstance() must already return the activity when this fragment is
        // constructed, because the data holder is taken from it.
        super(MainActivityView.getInstance().getDataHolder());
        // register for updateView() callbacks
        dataHolder.attach(this);

    }

    /**
     * Hides the edit button when there are no lists and shows it otherwise.
     */
    private void updateEditVisibility() {
        if (repository.getAyahListNames().isEmpty())
            editButton.setVisibility(View.GONE);
        else
            editButton.setVisibility(View.VISIBLE);

    }

    private void initViews(LayoutInflater inflater, ViewGroup container) {

        rootView = inflater.inflate(R.layout.choose_list_ayat, container, false);
        rootView.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        addButton = (TextView) rootView.findViewById(R.id.tvAddAyatList);
        editButton = (TextView) rootView.findViewById(R.id.tvEditList);
        listView = (ListView) rootView.findViewById(R.id.lvChooseListAyat);
        // The divider is a horizontal gradient: transparent at both ends and opaque in the middle.
        // setDividerHeight(1) draws it one pixel tall.
        GradientDrawable mDivider = new GradientDrawable(GradientDrawable.Orientation.RIGHT_LEFT, new int[]{ 0x00000000, 0xFFe5e5ed, 0x00000000 });
        listView.setDivider(mDivider);
        listView.setDividerHeight(1);
    }

    /**
     * Maps the row position to a list id through getAyahListNames, so the position must be a valid
     * index into that list. When the list has no ayat, it shows a toast and returns true.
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
                openListDetails(position);
            }
        });
    }

    private void openListDetails(int position) {

        if (!isListEmpty(position)) {
            // A new dialog is created for each tap. The tapped AyahListProfileModel is passed as a
            // parcel under that class's name.
            EditAyahListDialog editAyahListDialog = new EditAyahListDialog(context);
            Bundle bundle = new Bundle();
            bundle.putParcelable(AyahListProfileModel.class.getName(), repository.getAyahListNames().get(position));
            editAyahListDialog.setArguments(bundle);
            editAyahListDialog.show(getFragmentManager(), ChooseListAyatFragment.class.getName());

        }
    }

    private void setAddClickListener() {

        addButton.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                ApiUrls.splashActivityName = ApiUrls.splashActivityName.concat("\n Add Ayat List Click");
                // AddAyahListDialog.getInstance supplies the dialog. It is shown through the
                // activity's support fragment manager with its class name as the tag.
                DialogFragment dialogFragment = AddAyahListDialog.getInstance();
                dialogFragment.show(getActivity().getSupportFragmentManager(), dialogFragment.getClass().getName());

            }
        });
    }

    private void setEditClickListener() {

        // The first tap sets editing to true, hides the add button and labels the edit button with
        // edit_done; the second tap reverses all three. INVISIBLE keeps the add button's space in
        // the layout.
        editButton.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                ApiUrls.splashActivityName = ApiUrls.splashActivityName.concat("\n edit Ayat List Click");
                if (!editing) {
                    editing = true;
                    addButton.setVisibility(View.INVISIBLE);
                    editButton.setText(R.string.edit_done);

                } else {
                    editing = false;
                    editButton.setText(R.string.edit_list);
                    addButton.setVisibility(View.VISIBLE);

                }
                // The adapter is rebuilt after each toggle so that the rows are created again for
                // the new mode.
                adapter = new AyahListEditAdapter(context, R.layout.quaem_ayat_list_row, repository.getAyahListNames(), arguments.getString("FromWhere"), repository);
                listView.setAdapter(adapter);
            }
        });
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Assignment order matters: repository, context and arguments must be set before any of
        // the steps below use them. The arguments bundle must be non-null because "FromWhere" is
        // read from it.
        ApiUrls.splashActivityName = ApiUrls.splashActivityName.concat("\n Inside Quaem Ayat Fragment View");
        repository = AyahListController.getInstance();
        context = getActivity();
        arguments = getArguments();
        initViews(inflater, container);
        updateEditVisibility();
        setAddClickListener();
        setEditClickListener();
        adapter = new AyahListEditAdapter(getActivity(), R.layout.quaem_ayat_list_row, repository.getAyahListNames(), arguments.getString("FromWhere"), repository);
        listView.setAdapter(adapter);
        setItemClickListener();
        return rootView;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        editing = false;
    }

    /**
     * Runs on data-holder notifications. It always shows the edit button, whatever the list count,
     * and relies on the context, arguments, views and repository set in onCreateView.
     */
    @Override
    public void updateView() {
        System.out.println("inside choose list ayat fragement update view");
        System.out.println(" row id = 2131492982 context " + context);
        editButton.setVisibility(View.VISIBLE);
        adapter = new AyahListEditAdapter(context, R.layout.quaem_ayat_list_row, repository.getAyahListNames(), arguments.getString("FromWhere"), repository);
        listView.setAdapter(adapter);
    }
}
