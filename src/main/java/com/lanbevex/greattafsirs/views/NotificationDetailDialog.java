/*
 * Shows one notification in a full-screen, untitled dialog with a transparent background. The
 * caller must pass the notification through setNotification before the fragment builds its dialog,
 * because onCreateDialog calls bindDialog, which reads that field to fill the description, date,
 * time and long-text views.
 */
package com.lanbevex.greattafsirs.views;

import android.annotation.SuppressLint;
import android.app.Dialog;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.text.method.ScrollingMovementMethod;
import android.view.Window;
import android.view.WindowManager;
import android.widget.TextView;

import androidx.fragment.app.DialogFragment;

import com.lanbevex.greattafsirs.R;
import com.lanbevex.greattafsirs.models.webservice.NotificationModel;
import com.lanbevex.greattafsirs.support.Utils;

@SuppressLint("ValidFragment")
public class NotificationDetailDialog extends DialogFragment {
    private TextView                 longDescView,
                                     timeView, dateView, 
                                     descView;
    private NotificationModel        notification;

    private void bindDialog(Dialog dialog) {

        // The no-title feature has to be requested before setContentView, because Android rejects
        // feature requests once content has been added to the window.
        dialog.getWindow().requestFeature(Window.FEATURE_NO_TITLE);
        dialog.getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
                        WindowManager.LayoutParams.FLAG_FULLSCREEN);
        dialog.setContentView(R.layout.notification_detail_dialog);
        dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        dialog.setCanceledOnTouchOutside(true);

        timeView = (TextView) dialog.findViewById(R.id.tvNotificationTime);
        descView = (TextView) dialog.findViewById(R.id.tvNotificationDesc);
        longDescView = (TextView) dialog.findViewById(R.id.tvNotificationLongDesc);
        dateView = (TextView) dialog.findViewById(R.id.tvNotificationDate);

        // The type id is compared as a string, so only the exact value "1" takes the first branch.
        // For example, with sora "2", ayah "255" and type "X", the first branch shows "2-255(X)"
        // and the second shows "2(X)".
        if (notification.getNotificationTypeId().compareTo("1") == 0) {
            descView.setText(notification.getSora() + "-" + notification.getAyah() +
                             "("+notification.getNotification_Type()+")");
        } else {
            descView.setText(notification.getSora() +
                             "("+notification.getNotification_Type()+")");
        }
        // timeView gets the date formatted by Utils.formatRelativeDate with the given pattern, and
        // dateView gets Utils.formatTime of the same date.
        timeView.setText(Utils.formatRelativeDate(notification.getNotificationDate(), "dd MMMM, yyyy"));
        dateView.setText(Utils.formatTime(notification.getNotificationDate()));
        longDescView.setText(notification.getNotification_Text());
        longDescView.setMovementMethod(new ScrollingMovementMethod());      // makes scrollable
    }

    /**
     * Must be called before the dialog is created, since bindDialog reads this field without a
     * null check.
     */
    public void setNotification(NotificationModel notification) {
        this.notification = notification;
    }

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {

        // The dialog is built on the hosting activity, filled by bindDialog, then shown and
        // returned to the fragment machinery.
        Dialog dialog = new Dialog(getActivity());
        bindDialog(dialog);
        dialog.show();
        return dialog;
    }
}
