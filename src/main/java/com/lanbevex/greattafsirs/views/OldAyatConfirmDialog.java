/*
 * A yes/no dialog about older ayat downloads. Yes shows SoraDownloadDialog2 on MainActivityView's
 * fragment manager and then closes this dialog. No closes it and drops the AyahDownloadStatusModel
 * table. onCreateDialog runs setupDialog before attaching the listeners, because setupDialog is
 * where the buttons are found. getInstance keeps a single static instance.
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
import com.lanbevex.greattafsirs.models.database.AyahDownloadStatusModel;

@SuppressLint("ValidFragment")
public class OldAyatConfirmDialog extends androidx.fragment.app.DialogFragment {
    /**
     * Created on the first getInstance call and reused afterwards.
     */
    private static volatile OldAyatConfirmDialog instance;

    TextView yesButton;
    TextView noButton;

    public OldAyatConfirmDialog() {
    }

    private OldAyatConfirmDialog(Context context) {
        if (context instanceof Activity) {
        }
    }

    /**
     * The context argument is handed to the constructor, which stores nothing from it.
     */
    public static OldAyatConfirmDialog getInstance(Context context) {
        if (null == instance)
            instance = new OldAyatConfirmDialog(context);
        return instance;
    }

    private void setupDialog(Dialog dialog) {

        dialog.getWindow().requestFeature(Window.FEATURE_NO_TITLE);
        dialog.getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);
        dialog.setContentView(R.layout.download_old_ayat_confirm_dialog);
        dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        dialog.setCanceledOnTouchOutside(true);

        // The dialog is shown before the buttons are looked up; lookups work because
        // setContentView has already run.
        dialog.show();

        yesButton = (TextView) dialog.findViewById(R.id.tvYes);
        noButton = (TextView) dialog.findViewById(R.id.tvNo);
    }

    private void setNoClickListener() {
        noButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ApiUrls.splashActivityName = ApiUrls.splashActivityName.concat("\n No Click");
                OldAyatConfirmDialog.this.dismiss();
                // The table is dropped after dismiss has been requested, so it happens whether or
                // not the dismissal completes first.
                AyahDownloadStatusModel.getInstance().dropTable();
            }
        });

    }

    private void setYesClickListener() {
        yesButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ApiUrls.splashActivityName = ApiUrls.splashActivityName.concat("\n Yes Click");
                // If a SoraDownloadDialog2 already exists, that same object, with the status list
                // it loaded earlier, is shown again.
                SoraDownloadDialog2 instance = SoraDownloadDialog2.getInstance(MainActivityView.getInstance());
                instance.show(MainActivityView.getInstance().getSupportFragmentManager(), "");
                OldAyatConfirmDialog.this.dismiss();
            }
        });
    }

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {

        Dialog dialog = new Dialog(getActivity());
        ApiUrls.splashActivityName = ApiUrls.splashActivityName.concat("\n Inside Download Old Ayat Confirm Dialog");

        Bundle arguments = getArguments();
        setupDialog(dialog);
        setYesClickListener();
        setNoClickListener();
        return dialog;
    }

}
