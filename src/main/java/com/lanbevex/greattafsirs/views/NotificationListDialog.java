/*
 * Lists notifications in a full-screen dialog and opens a detail dialog when a row is tapped. The
 * list must be supplied through setNotifications before onCreateDialog, which builds the adapter
 * over it. Tapping a row marks that notification seen in MainActivityView, in the list and in the
 * database, refreshes the list, shows NotificationDetailDialog and removes the entry from the
 * tray. While the dialog exists, the fragment is registered on the default EventBus. Each posted
 * NotificationModel reloads the whole list from the database, and onDismiss unregisters the
 * fragment.
 */
package com.lanbevex.greattafsirs.views;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.AdapterView;
import android.widget.ListView;

import androidx.fragment.app.DialogFragment;

import com.lanbevex.greattafsirs.R;
import com.lanbevex.greattafsirs.adapters.NotificationListAdapter;
import com.lanbevex.greattafsirs.models.webservice.NotificationModel;

import de.greenrobot.event.EventBus;
import de.greenrobot.event.Subscribe;

import java.util.ArrayList;
import java.util.List;

@SuppressLint("ValidFragment")
public class NotificationListDialog extends DialogFragment {
    /**
     * The same list object backs the adapter, so row positions match indexes here.
     * openNotification changes entries in place, and onEvent replaces the whole list.
     */
    private ArrayList<NotificationModel> notifications;
    private ListView                     listView;
    private NotificationListAdapter      adapter;
    /**
     * Used for the adapters and for tray removal. It is set by the constructor only for an
     * Activity; otherwise onCreateDialog fills it from the hosting activity.
     */
    private Context                      context;

    public NotificationListDialog() {
        // Passes null, so context stays unset until onCreateDialog takes the activity.
        this(null);
    }

    /**
     * The context is stored only when it is an Activity; otherwise onCreateDialog takes the
     * hosting activity.
     */
    public NotificationListDialog(Context context) {
        if (context instanceof Activity) {
            this.context = context;
        }
    }

    private void configureDialog(Dialog dialog) {
        dialog.getWindow().requestFeature(Window.FEATURE_NO_TITLE);
        dialog.getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
                        WindowManager.LayoutParams.FLAG_FULLSCREEN);
        dialog.setContentView(R.layout.notifications_dialog);
        dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        dialog.setCanceledOnTouchOutside(true);
        // onCreateDialog relies on this lookup having run before it sets the adapter and the click
        // listener.
        listView = (ListView) dialog.findViewById(R.id.lvNotifications);
    }

    /**
     * The position comes from the list's click callback, so it indexes the same list the adapter
     * shows.
     */
    private void openNotification(int position) {
        NotificationDetailDialog notificationDetailDialog = new NotificationDetailDialog();
        NotificationModel notification = notifications.get(position);
        notificationDetailDialog.setNotification(notification);

        // MainActivityView is told the same position before the local model is changed.
        MainActivityView.getInstance().markNotificationSeen(position);
        notification.setIsSeen(1);
        // The list already holds this object, so the set call keeps the entry at the same index.
        notifications.set(position, notification); // update the screen list model
        notifications.get(position).save();     // save to db
        adapter.setNotifications(notifications);
        adapter.notifyDataSetChanged();
        // Setting the adapter again after notifyDataSetChanged makes the list redraw with the seen
        // state.
        listView.setAdapter(adapter);

        // The detail dialog is shown through the main activity's fragment manager with an empty
        // tag.
        notificationDetailDialog.show(MainActivityView.getInstance().getSupportFragmentManager(), "");
        // Removes notification from notification panel (tray)
        NotificationModel.removeNotificationFromTray(context, notification.getSerial());
    }

    public void setNotifications(ArrayList<NotificationModel> notifications) {
        this.notifications = notifications;
    }

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        Dialog dialog = new Dialog(getActivity());
        // This covers the no-argument constructor and any non-Activity context that was passed in.
        if (context == null) {
            context = getActivity();
        }
        configureDialog(dialog);

        // Registration happens each time the dialog is created and is undone in onDismiss, so the
        // two calls stay paired.
        EventBus.getDefault().register(this);
        adapter = new NotificationListAdapter(context,
                        R.layout.notification_list_row, this.notifications);

        listView.setAdapter(adapter);
        listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                openNotification(position);
            }
        });
        dialog.show();
        return dialog;
    }

    @Override
    public void onDismiss(DialogInterface dialog) {
        super.onDismiss(dialog);
        EventBus.getDefault().unregister(this);
    }

    @Subscribe
    public void onEvent(NotificationModel model) {
        // The database read runs on whichever thread delivered the event. The view changes below
        // are posted to the UI thread, because Android views may only be touched there.
        List<NotificationModel> modelList = NotificationModel.getAllNotificationFromDataBase();
        // The list is copied into a final local so the Runnable can capture it.
        final ArrayList<NotificationModel> reloaded = new ArrayList<>(modelList);
        getActivity().runOnUiThread(new Runnable() {
            @Override
            public void run() {
                notifications = reloaded;
                // A new adapter is built because the list object itself has been replaced, not
                // just changed.
                adapter = new NotificationListAdapter(context,
                                R.layout.notification_list_row,
                                notifications);
                listView.setAdapter(adapter);
            }
        });
    }
}
