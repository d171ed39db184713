/*
 * Confirms whether to download a single ayah, then passes control on to reader selection.
 * onCreateDialog lays out and shows the dialog, keeps the fragment arguments and wires the
 * buttons. Yes, when InternetChecker reports a connection, forwards quranAyatModel and
 * ayahFileFullDirectory to the shared ChooseReaderAyahDialogFragment with openNextOnSelect set,
 * shows that dialog and then dismisses this one. Without a connection, Yes dismisses first and
 * then shows the no-internet dialog. No only dismisses.
 */
package com.lanbevex.greattafsirs.views;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.TextView;

import androidx.fragment.app.DialogFragment;

import com.lanbevex.greattafsirs.ApiUrls;
import com.lanbevex.greattafsirs.R;
import com.lanbevex.greattafsirs.models.database.AyahXYModel;
import com.lanbevex.greattafsirs.support.InternetChecker;

@SuppressLint("ValidFragment")
public class TahmeelAyahConfirmDialog extends DialogFragment {

    /**
     * Created on the first getInstance call and returned to every later caller; the context passed
     * in is not stored.
     */
    private static volatile TahmeelAyahConfirmDialog   instance;
    TextView                                           yesView, noView;
    /**
     * Captured in onCreateDialog and read by the Yes listener at click time.
     */
    Bundle                                             arguments;

    public TahmeelAyahConfirmDialog() {
    }

    private TahmeelAyahConfirmDialog(Context context) {

        if (context instanceof Activity) {

        }
    }

    public static TahmeelAyahConfirmDialog getInstance(Context context) {

        if (instance == null) {
            instance = new TahmeelAyahConfirmDialog(context);
        }
        return instance;
    }

    /**
     * Configure dialog content and layout
     */
    private void configureDialog(Dialog dialog) {

        dialog.getWindow().requestFeature(Window.FEATURE_NO_TITLE);
        dialog.getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
                WindowManager.LayoutParams.FLAG_FULLSCREEN);
        dialog.setContentView(R.layout.ayah_listen_info_dialog);
        dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        dialog.setCanceledOnTouchOutside(true);
        yesView = (TextView) dialog.findViewById(R.id.tvYes);
        noView = (TextView) dialog.findViewById(R.id.tvNo);
        // The dialog is shown inside configuration, after its views are looked up.
        dialog.show();
    }

    private void attachNoListener() {

        noView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ApiUrls.splashActivityName = ApiUrls.splashActivityName.concat("\n No Click");
                dismiss();
            }
        });
    }

    /**
     * Attaches click listener to Yes View of this dialog.
     * On Yes, open Choose Reader Dialog to select reader for tahmeel.
     */
    private void attachYesListener() {

        yesView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                ApiUrls.splashActivityName = ApiUrls.splashActivityName.concat("\n Yes Click");

                // The connectivity check runs at click time, not when the dialog opens.
                if (InternetChecker.getInstance().isConnected()) {

                    Bundle args = new Bundle();
                    // The ayah model must be present in the arguments; it is forwarded under the
                    // same key.
                    AyahXYModel quranAyatModel =
                            arguments.getParcelable("quranAyatModel");
                    args.putParcelable("quranAyatModel", quranAyatModel);
                    // The directory string is forwarded unchanged; if it is missing, the new
                    // Bundle holds null under that key.
                    String fileDirectory = arguments.getString("ayahFileFullDirectory");
                    args.putString("ayahFileFullDirectory", fileDirectory);

                    ChooseReaderAyahDialogFragment d = ChooseReaderAyahDialogFragment.getInstance();
                    d.setArguments(args);
                    d.setOpenNextOnSelect(true);
                    d.show(getActivity().getSupportFragmentManager(), "");
                    // In this branch the chooser is shown before this dialog is dismissed.
                    dismiss();
                }
                else {
                    // In this branch this dialog closes before the no-internet dialog appears.
                    dismiss();
                    InternetChecker.getInstance().showNoInternetDialog();
                }
            }
        });
    }

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {

        ApiUrls.splashActivityName = ApiUrls.splashActivityName.concat("\n Inside Tahmeel Ayah Confirm Dialog");
        Dialog dialog = new Dialog(getActivity());
        configureDialog(dialog);
        // Set after configureDialog; the listeners only use it when clicked.
        arguments = getArguments();
        attachYesListener();
        attachNoListener();
        return dialog;
    }
}
