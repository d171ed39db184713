/*
 * A confirmation dialog shown before sora audio is downloaded. No just closes it. Yes closes it
 * and, if InternetChecker reports a connection, builds a new bundle from this dialog's arguments:
 * the sora number list read under AyahPlayer's class name and re-keyed under this class's name,
 * plus the HEZB parcelable. It then shows ReaderChooserDialog with download-after-select turned
 * on. Without a connection it shows the no-internet dialog instead. Callers must set arguments
 * before showing, or getArguments returns null on Yes.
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
public class SoraDownloadInfoDialog extends androidx.fragment.app.DialogFragment {

    TextView yesButton;
    TextView noButton;

    /**
     * Keeps nothing from the context; it exists so callers can pass one.
     */
    public SoraDownloadInfoDialog(Context context) {
        if (context instanceof Activity) {
        }
    }

    /**
     * The form the fragment framework uses when it re-creates the dialog.
     */
    public SoraDownloadInfoDialog() {
    }

    /**
     * Unlike the plural variant, this method does not show the dialog; onCreateDialog shows it
     * afterwards.
     */
    private void setupDialog(Dialog dialog) {

        dialog.getWindow().requestFeature(Window.FEATURE_NO_TITLE);
        dialog.getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);
        dialog.setContentView(R.layout.sora_download_info_dialog);
        dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        dialog.setCanceledOnTouchOutside(true);

        yesButton = (TextView) dialog.findViewById(R.id.tvYes);
        noButton = (TextView) dialog.findViewById(R.id.tvNo);
    }

    private void setNoClickListener() {
        noButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ApiUrls.splashActivityName = ApiUrls.splashActivityName.concat("\n No Click");
                SoraDownloadInfoDialog.this.dismiss();
            }
        });

    }

    private void setYesClickListener() {
        yesButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ApiUrls.splashActivityName = ApiUrls.splashActivityName.concat("\n Yes Click");
                // Dismissed first, so the dialog closes whether or not the connection check
                // passes.
                SoraDownloadInfoDialog.this.dismiss();
                if (InternetChecker.getInstance().isConnected()) {
                    Bundle arguments = new Bundle();
                    // The list is moved from the AyahPlayer key to this class's name, which is the
                    // key ReaderChooserDialog receives.
                    String key = SoraDownloadInfoDialog.class.getName().toString();
                    Bundle bundle = SoraDownloadInfoDialog.this.getArguments();
                    // May be null if the caller put no list; a null value is stored as is.
                    ArrayList<Integer> downloadingSoras = bundle.getIntegerArrayList(AyahPlayer.class.getName().toString());
                    arguments.putIntegerArrayList(key, downloadingSoras);

                    // Copied unchanged, so it is null when the caller supplied no HEZB entry.
                    arguments.putParcelable(AyahDownloadModel.Type.HEZB.name(),
                            bundle.getParcelable(AyahDownloadModel.Type.HEZB.name()));

                    ReaderChooserDialog readerChooserDialog = ReaderChooserDialog.getInstance();
                    readerChooserDialog.setArguments(arguments);
                    // Tells the reader chooser to start downloading as soon as a reader is picked.
                    readerChooserDialog.setDownloadAfterSelect(true);
                    readerChooserDialog.show(SoraDownloadInfoDialog.this.getActivity().getSupportFragmentManager(), "");
                } else {
                    InternetChecker.getInstance().showNoInternetDialog();
                }
            }
        });

    }

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        ApiUrls.splashActivityName = ApiUrls.splashActivityName.concat("\n Inside Sora Download Info Dialog");

        Dialog dialog = new Dialog(getActivity());
        setupDialog(dialog);

        dialog.show();

        setYesClickListener();
        setNoClickListener();

        return dialog;
    }

}
