/*
 * Lets the user pick the reciter for ayah playback from a fixed, reordered list. A tap stores the
 * reader in ReaderManager and closes the main footer. If the reader differs from the last one
 * chosen, it also stops playback and clears the highlights. When openNextOnSelect is set, the tap
 * then opens TahmeelAyahDownloadDialog with the same arguments this dialog received, and dismisses
 * itself. getInstance keeps one static instance, so selectedReaderId, currentReaderId and
 * openNextOnSelect carry over between showings of that instance.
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

import com.lanbevex.greattafsirs.ApiUrls;
import com.lanbevex.greattafsirs.R;
import com.lanbevex.greattafsirs.adapters.ReaderAdapter;
import com.lanbevex.greattafsirs.facade.ReaderManager;
import com.lanbevex.greattafsirs.models.database.ReaderModel;
import com.lanbevex.greattafsirs.playback.AyahPlayer;

import java.util.ArrayList;

@SuppressLint("ValidFragment")
public class ChooseReaderAyahDialogFragment extends DialogFragment {
    private ArrayList<ReaderModel> readers;
    private ListView readerListView;
    /**
     * Stays -1 until a row is tapped.
     */
    public int selectedReaderId = -1;
    private ReaderManager readerManager;
    /**
     * Read at construction and updated after each tap, so the check in the click handler compares
     * against the previous choice.
     */
    private int currentReaderId;
    /**
     * Set by the caller through setOpenNextOnSelect before showing the dialog; false by default.
     */
    private boolean openNextOnSelect;
    private Context context;
    private static ChooseReaderAyahDialogFragment instance;
    private Bundle dialogArguments;
    private ArrayList<ReaderModel> ayahReaders;

    /**
     * The no-arg constructor takes the main activity as its context.
     */
    public ChooseReaderAyahDialogFragment() {
        this(MainActivityView.getInstance());
    }

    private ChooseReaderAyahDialogFragment(Context context) {
        super();
        if (context instanceof Activity) {
            this.context = context;
        }
        this.readerManager = ReaderManager.getInstance();
        this.currentReaderId = readerManager.getReaderId();
    }

    /**
     * Lazily creates the single shared instance on first call.
     */
    public static ChooseReaderAyahDialogFragment getInstance() {
        if (instance == null)
            instance = new ChooseReaderAyahDialogFragment(MainActivityView.getInstance());
        return instance;
    }

    private void setupDialogViews(Dialog currentDialog) {
        currentDialog.getWindow().requestFeature(Window.FEATURE_NO_TITLE);
        currentDialog.getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
                WindowManager.LayoutParams.FLAG_FULLSCREEN);
        currentDialog.setContentView(R.layout.choose_reader_dialog);
        currentDialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        currentDialog.setCanceledOnTouchOutside(true);

        // Kept so openAyatDialog can pass the same arguments on to the next dialog.
        dialogArguments = getArguments();
        readerListView = (ListView) currentDialog.findViewById(R.id.lvChooseReader);

        // Transparent–grey–transparent gradient used as a one-pixel divider that fades at both
        // ends.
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
                ApiUrls.splashActivityName = ApiUrls.splashActivityName.concat("\n  Choose Reader Ayah Item Click");
                // position indexes ayahReaders, the same list the adapter shows, so the tapped row
                // and the model match.
                ReaderModel readerModel = ayahReaders.get(position);
                // The chained assignment sets both the main view's lastVersion and
                // selectedReaderId to the tapped reader's id.
                MainActivityView.getInstance().lastVersion = selectedReaderId = readerModel.getReaderID();
                // Redraws the visible rows after the selection changes.
                readerListView.invalidateViews();
                readerManager.setReaderId(selectedReaderId);
                readerManager.setDefaultReader(false);
                MainActivityView.getInstance().closeFooter();

                if (currentReaderId != selectedReaderId) {
                    AyahPlayer.getInstance().stop();
                    MainActivityView.getInstance().highlightView.clearHighlights();
                    MainActivityView.getInstance().highlightView.invalidate();
                }
                // Updated after the comparison, so tapping the same reader again leaves playback
                // and highlights alone.
                currentReaderId = selectedReaderId;
                if (openNextOnSelect) {
                    openAyatDialog();
                }
            }
        });
    }

    private void openAyatDialog() {
        // The download dialog is shown with this dialog's arguments, and this dialog is dismissed
        // right after.
        TahmeelAyahDownloadDialog readerSettingsDialogFragment = TahmeelAyahDownloadDialog.getInstance(context);
        readerSettingsDialogFragment.setArguments(dialogArguments);
        readerSettingsDialogFragment.show(getFragmentManager(), TahmeelAyahDownloadDialog.class.getName());
        dismiss();
    }

    public void setOpenNextOnSelect(boolean open) {
        openNextOnSelect = open;
    }

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        ApiUrls.splashActivityName = ApiUrls.splashActivityName.concat("\n Inside Choose Reader Ayah Download Dialog");
        Dialog currentDialog = new Dialog(getActivity());
        // Always replaced with the hosting activity, overriding whatever the constructor stored.
        context = getActivity();
        setupDialogViews(currentDialog);
        readers = readerManager.getReaders();

        Log.e("devlog", "readerModelArrayList.get(i).getReaderName_Ar()");
        // Builds the display order by picking indexes from readers: for example, row 0 is
        // readers.get(3) and row 4 is readers.get(12). The source list must hold at least 15
        // readers or get throws IndexOutOfBoundsException, and entries past index 14 are never
        // shown.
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

        // Renames the model at display row 4, which is readers.get(12), before the adapter shows
        // it.
        ayahReaders.get(4).setReaderName_Ar("مصطفي اسماعيل");

        ReaderAdapter adapter = new ReaderAdapter(context, R.layout.choose_reader_list_row, ayahReaders);
        readerListView.setAdapter(adapter);
        setupItemClick();
        return currentDialog;
    }
}
