/*
 * Confirms whether to download a group of ayat, then passes control on to reader selection.
 * onCreateDialog lays out and shows the dialog, keeps the fragment arguments in a field and wires
 * the buttons. Yes dismisses this dialog first. Then, only when InternetChecker reports a
 * connection, it copies ayatListId and checkayat into a new Bundle and shows the shared
 * ChooseReaderAyatDialogFragment with openNextOnSelect set. Without a connection it shows the
 * no-internet dialog instead. No only dismisses.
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
import com.lanbevex.greattafsirs.support.InternetChecker;

@SuppressLint("ValidFragment")
public class TahmeelAayatConfirmDialog extends DialogFragment {
    private static volatile TahmeelAayatConfirmDialog   instance;
    TextView                                            yesView, noView;
    /**
     * Captured in onCreateDialog; the Yes listener reads it when clicked.
     */
    Bundle                                              arguments;

    public TahmeelAayatConfirmDialog() {
    }

    private TahmeelAayatConfirmDialog(Context context) {
        if (context instanceof Activity) {
        }
    }

    public static TahmeelAayatConfirmDialog getInstance(Context context) {
        if (instance == null) {
            instance = new TahmeelAayatConfirmDialog(context);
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
        dialog.setContentView(R.layout.ayah_download_info_dialog);
        dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        dialog.setCanceledOnTouchOutside(true);
        yesView = (TextView) dialog.findViewById(R.id.tvYes);
        noView = (TextView) dialog.findViewById(R.id.tvNo);
        // The dialog is shown here, inside configuration, so onCreateDialog does not show it
        // again.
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
                // Dismissing before the connectivity check closes this dialog on both branches.
                dismiss();
                if (InternetChecker.getInstance().isConnected()) {
                    Bundle args = new Bundle();
                    // Bundle.getInt gives 0 if the source arguments lack "ayatListId".
                    args.putInt("ayatListId", arguments.getInt("ayatListId"));
                    // The checkayat list is passed on as a value in the new Bundle; the chooser
                    // receives only these two keys.
                    args.putParcelableArrayList("checkayat", arguments.getParcelableArrayList("checkayat"));

                    ChooseReaderAyatDialogFragment d = ChooseReaderAyatDialogFragment.getInstance();
                    d.setArguments(args);
                    // The flag is set before show, so it is in place when the chooser runs.
                    d.setOpenNextOnSelect(true);
                    d.show(getActivity().getSupportFragmentManager(), "");
                }
                else {
                    InternetChecker.getInstance().showNoInternetDialog();
                }
            }
        });
    }

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {

        ApiUrls.splashActivityName = ApiUrls.splashActivityName.concat("\n Inside Tahmeel Aayat Confirm Dialog");
        Dialog dialog = new Dialog(getActivity());
        configureDialog(dialog);
        // The arguments are stored after configuration; the listeners only read them at click
        // time, so this order is enough.
        arguments = getArguments();

        attachYesListener();
        attachNoListener();
        return dialog;
    }
}
