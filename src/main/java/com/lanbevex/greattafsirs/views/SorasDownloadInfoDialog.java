/*
 * A confirmation dialog for a multi-sora download that mirrors the singular info dialog with its
 * own layout. No closes it. Yes closes it and, if InternetChecker reports a connection, moves the
 * sora list from the AyahPlayer-named argument to a key named after SoraDownloadInfoDialog, copies
 * the HEZB parcelable, and shows ReaderChooserDialog with download-after-select turned on;
 * otherwise it shows the no-internet dialog. Arguments must be set before the dialog is shown,
 * because Yes reads them without a null check.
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

import com.lanbevex.greattafsirs.ApiUrls;
import com.lanbevex.greattafsirs.R;
import com.lanbevex.greattafsirs.models.webservice.AyahDownloadModel;
import com.lanbevex.greattafsirs.support.InternetChecker;
import com.lanbevex.greattafsirs.playback.AyahPlayer;

import java.util.ArrayList;

@SuppressLint("ValidFragment")
public class SorasDownloadInfoDialog extends androidx.fragment.app.DialogFragment {

    TextView yesButton;
    TextView noButton;

    public SorasDownloadInfoDialog() {
    }

    /**
     * Keeps nothing from the context argument.
     */
    public SorasDownloadInfoDialog(Context context) {
        if (context instanceof Activity) {
        }
    }

    private void setupDialog(Dialog dialog) {

        dialog.getWindow().requestFeature(Window.FEATURE_NO_TITLE);
        dialog.getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);
        dialog.setContentView(R.layout.soras_download_info_dialog);
        dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        dialog.setCanceledOnTouchOutside(true);

        // Shown here, before the buttons are found; the later lookups still work because the
        // content view is already set.
        dialog.show();

        yesButton = (TextView) dialog.findViewById(R.id.tvYes);
        noButton = (TextView) dialog.findViewById(R.id.tvNo);
    }

    private void setNoClickListener() {
        noButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ApiUrls.splashActivityName = ApiUrls.splashActivityName.concat("\n No Click");
                SorasDownloadInfoDialog.this.dismiss();
            }
        });

    }

    private void setYesClickListener() {
        yesButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ApiUrls.splashActivityName = ApiUrls.splashActivityName.concat("\n Yes Click");
                // Dismissed before the connection check, so the dialog closes either way.
                SorasDownloadInfoDialog.this.dismiss();
                if (InternetChecker.getInstance().isConnected()) {
                    Bundle arguments = new Bundle();
                    // Uses the singular dialog's class name as the key, so ReaderChooserDialog
                    // gets the same key whichever info dialog opened it.
                    String key = SoraDownloadInfoDialog.class.getName().toString();
                    Bundle bundle = SorasDownloadInfoDialog.this.getArguments();
                    // Null when the caller supplied no list; it is passed on unchanged.
                    ArrayList<Integer> downloadingSoras = bundle.getIntegerArrayList(AyahPlayer.class.getName().toString());
                    arguments.putIntegerArrayList(key, downloadingSoras);

                    // Copied as is, so it is null if absent from this dialog's arguments.
                    arguments.putParcelable(AyahDownloadModel.Type.HEZB.name(),
                            bundle.getParcelable(AyahDownloadModel.Type.HEZB.name()));

                    ReaderChooserDialog readerChooserDialog = ReaderChooserDialog.getInstance();
                    readerChooserDialog.setArguments(arguments);
                    // The reader chooser starts the download as soon as a reader is selected.
                    readerChooserDialog.setDownloadAfterSelect(true);
                    readerChooserDialog.show(SorasDownloadInfoDialog.this.getActivity().getSupportFragmentManager(), "");
                } else {
                    InternetChecker.getInstance().showNoInternetDialog();
                }
            }
        });

    }

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        ApiUrls.splashActivityName = ApiUrls.splashActivityName.concat("\n Inside Soras Download Info Dialog");

        Dialog dialog = new Dialog(getActivity());
        // setupDialog must run first, because it assigns the buttons the listeners attach to.
        setupDialog(dialog);
        setYesClickListener();
        setNoClickListener();

        return dialog;
    }

}
