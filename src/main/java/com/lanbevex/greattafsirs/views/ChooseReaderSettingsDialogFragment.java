/*
 * Reader picker reached from the settings screen; it shows the same fixed, reordered reader list
 * as the other pickers. A tap stores the reader in ReaderManager and closes the main footer. If
 * the tapped id differs from the reader at construction, it also stops playback and clears
 * highlights. Unlike the other pickers, selecting a reader never opens another dialog. The back
 * row opens a fresh SettingsDialog and dismisses this one. getInstance keeps one static instance
 * built with the main activity.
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
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.AdapterView;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.fragment.app.DialogFragment;

import com.lanbevex.greattafsirs.ApiUrls;
import com.lanbevex.greattafsirs.R;
import com.lanbevex.greattafsirs.adapters.ReaderAdapter;
import com.lanbevex.greattafsirs.facade.ReaderManager;
import com.lanbevex.greattafsirs.models.database.ReaderModel;
import com.lanbevex.greattafsirs.playback.AyahPlayer;

import java.util.ArrayList;

@SuppressLint("ValidFragment")
public class ChooseReaderSettingsDialogFragment extends DialogFragment {
    private ArrayList<ReaderModel> readers;
    private ListView readerListView;
    /**
     * Stays -1 until a row is tapped.
     */
    public int selectedReaderId = -1;
    private ReaderManager readerManager;
    private int currentReaderId;
    /**
     * Null unless an Activity was given.
     */
    private Context context;
    private static ChooseReaderSettingsDialogFragment instance;
    private RelativeLayout backLayout;
    private TextView backLabel;
    /**
     * The display-ordered list; the item click indexes it by row position.
     */
    ArrayList<ReaderModel> readerList;

    public ChooseReaderSettingsDialogFragment() {
        this(null);
    }

    private ChooseReaderSettingsDialogFragment(Context context) {
        super();
        if (context instanceof Activity) {
            this.context = context;
        }
        this.readerManager = ReaderManager.getInstance();
        // Never updated after a tap, so every tap is compared with the reader that was active when
        // this instance was built.
        this.currentReaderId = readerManager.getReaderId();
    }

    /**
     * Lazily creates the single shared instance on first call.
     */
    public static ChooseReaderSettingsDialogFragment getInstance() {
        if (instance == null)
            instance = new ChooseReaderSettingsDialogFragment(MainActivityView.getInstance());
        return instance;
    }

    private void setupDialogViews(Dialog currentDialog) {
        currentDialog.getWindow().requestFeature(Window.FEATURE_NO_TITLE);
        currentDialog.getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
                WindowManager.LayoutParams.FLAG_FULLSCREEN);
        currentDialog.setContentView(R.layout.choose_reader_setting_dialog);
        currentDialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        currentDialog.setCanceledOnTouchOutside(true);
        readerListView = (ListView) currentDialog.findViewById(R.id.lvChooseReader);
        // The back row and its label are found here and used later by setupBackClick and
        // onCreateDialog.
        backLayout = (RelativeLayout) currentDialog.findViewById(R.id.rlChooserReaderBackSettings);
        backLabel = (TextView) currentDialog.findViewById(R.id.tvChooserReaderBack);
        // Transparent–grey–transparent gradient used as a one-pixel row divider.
        int[] colors = {0, 0xFFE5E5ED, 0};
        // Dividers.
        GradientDrawable dividerDrawable = new GradientDrawable(GradientDrawable.Orientation.RIGHT_LEFT, colors);
        readerListView.setDivider(dividerDrawable);
        readerListView.setDividerHeight(1);
    }

    private void setupItemClick() {
        readerListView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // The breadcrumb records the tapped row position as well.
                ApiUrls.splashActivityName = ApiUrls.splashActivityName.concat("\n Choose Reader Item Click " + position);
                ReaderModel readerModel = readerList.get(position);
                // The chained assignment sets both the main view's lastVersion and
                // selectedReaderId.
                MainActivityView.getInstance().lastVersion = selectedReaderId = readerModel.getReaderID();
                readerListView.invalidateViews();
                // The reader is stored, and default-reader mode is turned off.
                readerManager.setReaderId(selectedReaderId);
                readerManager.setDefaultReader(false);
                MainActivityView.getInstance().closeFooter();

                if (currentReaderId != selectedReaderId) {
                    AyahPlayer.getInstance().stop();
                    MainActivityView.getInstance().highlightView.clearHighlights();
                    MainActivityView.getInstance().highlightView.invalidate();
                }
            }
        });
    }

    private void setupBackClick() {
        backLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ApiUrls.splashActivityName = ApiUrls.splashActivityName.concat("\n Choose Reader Back Click ");
                openSettingsDialog();
            }
        });
    }

    private void openSettingsDialog() {
        // A new SettingsDialog is built each time; this picker is dismissed once it is shown.
        SettingsDialog settingsDialog = new SettingsDialog(getActivity());
        settingsDialog.show(getActivity().getSupportFragmentManager(), SettingsDialog.class.getName());
        dismiss();
    }

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        Dialog currentDialog = new Dialog(getActivity());
        ApiUrls.splashActivityName = ApiUrls.splashActivityName.concat("\n Inside Choose Reader Dialog ");
        setupDialogViews(currentDialog);
        readers = readerManager.getReaders();
        // Fixed display order: for example, row 0 is readers.get(3) and row 4 is readers.get(12).
        // Fewer than 15 readers makes get throw IndexOutOfBoundsException.
        readerList = new ArrayList<ReaderModel>();
        // Readers in display order
        readerList.add(0, readers.get(3));
        readerList.add(1, readers.get(4));
        readerList.add(2, readers.get(2));
        readerList.add(3, readers.get(7));
        readerList.add(4, readers.get(12));
        readerList.add(5, readers.get(8));
        readerList.add(6, readers.get(0));
        readerList.add(7, readers.get(10));
        readerList.add(8, readers.get(5));
        readerList.add(9, readers.get(1));
        readerList.add(10, readers.get(6));
        readerList.add(11, readers.get(9));
        readerList.add(12, readers.get(11));
        readerList.add(13, readers.get(13));
        readerList.add(14, readers.get(14));

        // Renames display rows 13 and 4 before the adapter shows them.
        readerList.get(13).setReaderName_Ar("عبد الرشيد صوفي (حفص عن عاصم)");

        readerList.get(4).setReaderName_Ar("مصطفي اسماعيل");

        // The adapter takes the hosting activity directly.
        ReaderAdapter adapter = new ReaderAdapter(getActivity(), R.layout.choose_reader_list_row, readerList);
        readerListView.setAdapter(adapter);
        // The back row is labelled with the settings string.
        backLabel.setText(getActivity().getString(R.string.setting));
        setupItemClick();
        setupBackClick();
        return currentDialog;
    }
}
