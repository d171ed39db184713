/*
 * Lets the user pick a reciter before playing a list of ayat passed in the "checkayat" argument. A
 * tap stores the reader and clears highlights if the reader changed. When openNextOnSelect is set,
 * showAyatDownloadDialogCheck then decides the next step. If every sura in the list has a stored
 * record for the preferred reader, each entry is resolved to a position model, playback starts,
 * and every dialog on the main activity is dismissed. Otherwise the footer closes and
 * AyahListDownloadDialog opens with "ayatListId" and "checkayat", and this dialog is dismissed.
 */
package com.lanbevex.greattafsirs.views;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.GradientDrawable;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.AdapterView;
import android.widget.ListView;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

import com.lanbevex.greattafsirs.ApiUrls;
import com.lanbevex.greattafsirs.R;
import com.lanbevex.greattafsirs.adapters.ReaderAdapter;
import com.lanbevex.greattafsirs.facade.ReaderManager;
import com.lanbevex.greattafsirs.models.database.AyahListModel;
import com.lanbevex.greattafsirs.models.database.AyahXYModel;
import com.lanbevex.greattafsirs.models.database.ReaderModel;
import com.lanbevex.greattafsirs.playback.AyahPlayer;
import com.lanbevex.greattafsirs.facade.AyahListController;
import com.lanbevex.greattafsirs.support.GTPreferences;

import java.util.ArrayList;

@SuppressLint("ValidFragment")
public class ChooseReaderAyatDialogFragment extends DialogFragment {
    private ArrayList<ReaderModel> readers;
    private ListView readerListView;
    public int selectedReaderId = -1;
    private ReaderManager readerManager;
    /**
     * Set only in the constructor, so each tap is compared with the reader that was active when
     * this instance was created.
     */
    private int currentReaderId;
    private boolean openNextOnSelect;
    private Context context;
    private static ChooseReaderAyatDialogFragment instance;
    private ArrayList<ReaderModel> ayahReaders;

    public ChooseReaderAyatDialogFragment() {
        // Passes null, leaving context empty until onCreateDialog falls back to the hosting
        // activity.
        this(null);
    }

    private ChooseReaderAyatDialogFragment(Context context) {
        super();
        if (context instanceof Activity) {
            this.context = context;
        }
        this.readerManager = ReaderManager.getInstance();
        this.currentReaderId = readerManager.getReaderId();
    }

    /**
     * Works on a copy of the main activity's fragment list and casts every non-null entry to
     * DialogFragment before dismissing it, so every attached fragment must be a DialogFragment or
     * a ClassCastException follows.
     */
    private void dismissOpenDialogs() {
        ArrayList<Fragment> fragments = new ArrayList<>(MainActivityView.getInstance()
                .getSupportFragmentManager().getFragments());

        if (fragments.size() > 0 && fragments != null) {
            for (int i = 0; i < fragments.size(); i++) {
                if (fragments.get(i) != null) {
                    ((DialogFragment) fragments.get(i)).dismiss();
                }
            }
        }
    }

    /**
     * Lazily creates one shared instance with the main activity as its context.
     */
    public static ChooseReaderAyatDialogFragment getInstance() {
        if (instance == null)
            instance = new ChooseReaderAyatDialogFragment(MainActivityView.getInstance());
        return instance;
    }

    private void setupDialogViews(Dialog currentDialog) {
        currentDialog.getWindow().requestFeature(Window.FEATURE_NO_TITLE);
        currentDialog.getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
                WindowManager.LayoutParams.FLAG_FULLSCREEN);
        currentDialog.setContentView(R.layout.choose_reader_dialog);
        currentDialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        currentDialog.setCanceledOnTouchOutside(true);

        getArguments();
        readerListView = (ListView) currentDialog.findViewById(R.id.lvChooseReader);

        // Transparent–grey–transparent gradient drawn as a one-pixel divider between rows.
        int[] colors = {0, 0xFFE5E5ED, 0};
        // Dividers.
        GradientDrawable dividerDrawable = new GradientDrawable(
                GradientDrawable.Orientation.RIGHT_LEFT, colors);
        readerListView.setDivider(dividerDrawable);
        readerListView.setDividerHeight(1);
    }

    private void setupItemClick() {
        readerListView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                ApiUrls.splashActivityName = ApiUrls.splashActivityName.concat("\n Choose Reader Item Click");
                // position indexes ayahReaders, the list handed to the adapter.
                ReaderModel readerModel = ayahReaders.get(position);
                MainActivityView.getInstance().lastVersion = selectedReaderId = readerModel.getReaderID();
                readerListView.invalidateViews();
                readerManager.setReaderId(selectedReaderId);
                readerManager.setDefaultReader(false);

                if (currentReaderId != selectedReaderId) {
                    MainActivityView.getInstance().highlightView.clearHighlights();
                    MainActivityView.getInstance().highlightView.invalidate();
                }
                if (openNextOnSelect) {
                    // Requires the arguments to contain the "checkayat" list; true means every
                    // sura in it is already available for the preferred reader.
                    boolean check=showAyatDownloadDialogCheck(getArguments().getParcelableArrayList("checkayat"));
                    if (check) {
                        ArrayList<AyahXYModel> ayahList = new ArrayList<>();

                        // Resolves each requested entry, in argument order, to its position model
                        // by sura and ayah number.
                        for(AyahListModel ayatInfo : getArguments().<AyahListModel>getParcelableArrayList("checkayat")){
                            ayahList.add(AyahListController.getInstance().getAyahByNumber
                                    (ayatInfo.getSoraNo(),ayatInfo.getAyahNo()));
                        }

                        // Starts the controller's playback with the main view's selected text and
                        // shared list, then hands the resolved ayat to the player.
                        AyahListController.getInstance().startPlayback(MainActivityView.getInstance().selectedAyahText, MainActivityView.sharedAyahList);
                        AyahPlayer.getInstance().playAyahList(ayahList);
                        // Dismisses every dialog on the main activity, this one included.
                        dismissOpenDialogs();

                    } else {
                        MainActivityView.getInstance().closeFooter();

                        showAyatDownloadDialog();
                    }
                }
            }
        });
    }

    private void showAyatDownloadDialog() {
        Bundle bundle = new Bundle();
        // Bundle.getInt returns 0 when "ayatListId" is absent, so a missing id becomes 0.
        bundle.putInt("ayatListId", getArguments().getInt("ayatListId"));
        bundle.putParcelableArrayList("checkayat",getArguments().getParcelableArrayList("checkayat"));
        AyahListDownloadDialog alDownloadDialog = AyahListDownloadDialog.getInstance(context);
        FragmentManager fragmentManager = getFragmentManager();
        alDownloadDialog.setArguments(bundle);
        // The download dialog is shown with the rebuilt bundle and this picker is dismissed.
        alDownloadDialog.show(fragmentManager, "");
        dismiss();
    }


    public void setOpenNextOnSelect(boolean open) {
        openNextOnSelect = open;
    }

    /**
     * Only the sura number of each entry is checked, against the reader id stored in
     * GTPreferences. It returns false at the first sura without a record and returns true for an
     * empty list. For example, with entries sura 2 ayah 5 and sura 3 ayah 1, a missing record for
     * sura 3 returns false on the second pass.
     */
    public boolean showAyatDownloadDialogCheck(ArrayList<AyahListModel> dialogCheck) {
        for (int i = 0; i < dialogCheck.size(); i++) {
            Log.e("Staues1","Ayah NO"+dialogCheck.get(i).getAyahNo()+"Sora NO"+dialogCheck.get(i).getSoraNo()+"Reader ID"+ GTPreferences.getInstance().getReaderId());
            Log.e("Status",""+ AyahListController.getInstance().isRecordExist2(dialogCheck.get(i).getSoraNo()
                    , GTPreferences.getInstance().getReaderId()));
            if (!(AyahListController.getInstance().isRecordExist2(dialogCheck.get(i).getSoraNo()
                    , GTPreferences.getInstance().getReaderId()))) {
                return false;
            }
        }

        return true;
    }

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        ApiUrls.splashActivityName = ApiUrls.splashActivityName.concat("\n Inside Choose Reader Ayat Download Dialog");
        Dialog currentDialog = new Dialog(getActivity());
        setupDialogViews(currentDialog);
        Log.e("devlog", "kdadkdjkadja");
        readers = readerManager.getReaders();

        // Same fixed display order as the other reader pickers; readers must hold at least 15
        // entries.
        ayahReaders = new ArrayList<ReaderModel>();
        ayahReaders.add(0, readers.get(3));
        ayahReaders.add(1, readers.get(4));
        ayahReaders.add(2, readers.get(2));
        ayahReaders.add(3, readers.get(7));
        ayahReaders.add(4, readers.get(12));
        ayahReaders.add(5, readers.get(8));
        ayahReaders.add(6, readers.get(0));
        ayahReaders.add(7, readers.get(10));
        ayahReaders.add(8, readers.get(5));
        ayahReaders.add(9, readers.get(1));
        ayahReaders.add(10, readers.get(6));
        ayahReaders.add(11, readers.get(9));
        ayahReaders.add(12, readers.get(11));
        ayahReaders.add(13, readers.get(13));
        ayahReaders.add(14, readers.get(14));

        // Renames display rows 13 (readers.get(13)) and 4 (readers.get(12)) before the adapter
        // shows them.
        ayahReaders.get(13).setReaderName_Ar("عبد الرشيد صوفي (حفص عن عاصم)");

        ayahReaders.get(4).setReaderName_Ar("مصطفي اسماعيل");

        // Falls back to the hosting activity when no Activity was stored at construction.
        if (context == null) {
            context = getActivity();
        }
        ReaderAdapter adapter = new ReaderAdapter(context, R.layout.choose_reader_list_row, ayahReaders);
        readerListView.setAdapter(adapter);
        setupItemClick();
        return currentDialog;
    }
}
