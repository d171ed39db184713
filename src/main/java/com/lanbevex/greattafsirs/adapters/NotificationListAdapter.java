/*
 * Fills a list of notifications, where each row shows an icon and description chosen by type, a
 * relative date, a time, and a background that marks unseen items. getCount and getView both read
 * the adapter's own notifications field, which setNotifications can replace. The delete icon
 * removes a notification in several steps: through NotificationModel, by marking it seen on
 * MainActivityView if it was unseen, by dropping it from the list and refreshing, and by clearing
 * it from the notification tray.
 */
package com.lanbevex.greattafsirs.adapters;

import android.app.Activity;
import android.content.Context;
import android.graphics.Color;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.lanbevex.greattafsirs.R;
import com.lanbevex.greattafsirs.models.webservice.NotificationModel;
import com.lanbevex.greattafsirs.support.Utils;
import com.lanbevex.greattafsirs.views.MainActivityView;

import java.util.ArrayList;

public class NotificationListAdapter extends ArrayAdapter<NotificationModel> {

    private Context context;
    private int resourceId;
    /**
     * The backing list read by getCount and getView; the constructor also passes it to the
     * ArrayAdapter superclass.
     */
    private ArrayList<NotificationModel> notifications = null;

    public NotificationListAdapter(Context context, int layoutResourceId,
                                   ArrayList<NotificationModel> data) {
        super(context, layoutResourceId, data);
        this.resourceId = layoutResourceId;
        this.context = context;
        this.notifications = data;
    }

    static class NotificationRowHolder {
        ImageView imageView;
        TextView descriptionView;
        TextView dateView;
        TextView timeView;
        ImageView deleteImageView;
        RelativeLayout backgroundLayout;
    }

    /**
     * This only swaps the field, so the superclass keeps its original list; call
     * notifyDataSetChanged afterwards to redraw.
     */
    public void setNotifications(ArrayList<NotificationModel> notifications) {
        this.notifications = notifications;
    }

    @Override
    public int getCount() {
        // The count comes from the field rather than the superclass, so a list set through
        // setNotifications drives the row count.
        return notifications.size();
    }

    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {
        View row = convertView;
        NotificationRowHolder holder;
        NotificationModel notification = notifications.get(position);

        if (row == null) {
            LayoutInflater inflater = ((Activity) context)
                    .getLayoutInflater();
            row = inflater.inflate(resourceId, parent, false);

            holder = new NotificationRowHolder();
            holder.imageView = (ImageView) row
                    .findViewById(R.id.ivNotificationImage);
            holder.timeView = (TextView) row
                    .findViewById(R.id.tvNotificationTime);
            TextView titleView = (TextView) row
                    .findViewById(R.id.tvNotificationTitle);
            holder.descriptionView = (TextView) row
                    .findViewById(R.id.tvNotificationDesc);
            holder.dateView = (TextView) row
                    .findViewById(R.id.tvNotificationDate_row);
            holder.backgroundLayout = (RelativeLayout) row
                    .findViewById(R.id.rlNotificationBg);
            holder.deleteImageView = (ImageView) row
                    .findViewById(R.id.ivDeleteNotification);
            row.setTag(holder);
        } else {
            holder = (NotificationRowHolder) row.getTag();
        }

        String notificationDate = notification.getNotificationDate();
        // The same date string feeds both the relative date text (pattern dd/MM/yyyy) and the time
        // text.
        String subTitle = Utils.formatRelativeDate(notificationDate,
                "dd/MM/yyyy");
        holder.dateView.setText(subTitle);

        String time = Utils.formatTime(notificationDate);
        holder.timeView.setText(time);

        // Unseen notifications are highlighted
        if (notification.getIsSeen() == 0) {
            holder.backgroundLayout
                    .setBackgroundResource(R.color.highlight_color);
        } else holder.backgroundLayout.setBackgroundColor(Color.WHITE);

        SpannableStringBuilder notificationType;
        SpannableStringBuilder description;

        // The type id is matched in both Western and Arabic digit forms, so "1" and the Arabic
        // digit one both select the Quran style; a null id falls through to the last branch.
        if (notification.getNotificationTypeId() != null && (notification.getNotificationTypeId().compareTo("1") == 0 || notification.getNotificationTypeId().compareTo(Utils.toArabicDigits(1)) == 0)) {
            holder.imageView.setBackgroundResource(R.drawable.qur2an);
            notificationType = Utils.colorText("("
                            + notification.getNotification_Type() + ")",
                    ContextCompat.getColor(context,
                            R.color.quraan_text_color));
            // For Quran notifications the description is sora and ayah joined by a dash; the other
            // branches show the sora field followed by a space.
            description = new SpannableStringBuilder(
                    notification.getSora() + "-" + notification.getAyah());
        } else if (notification.getNotificationTypeId() != null && (notification.getNotificationTypeId().compareTo("2") == 0 || notification.getNotificationTypeId().compareTo(Utils.toArabicDigits(2)) == 0)) {
            holder.imageView.setBackgroundResource(R.drawable.prayer);
            notificationType = Utils.colorText("("
                            + notification.getNotification_Type() + ")",
                    ContextCompat.getColor(context,
                            R.color.doaa_text_color));
            // A type id of 2 in either digit form gets the prayer icon and colour.
            description = new SpannableStringBuilder(notification.getSora() + " ");
        } else {
            // Any other type id, including null, gets the books icon and the hadith colour.
            holder.imageView.setBackgroundResource(R.drawable.books);
            notificationType = Utils.colorText("("
                            + notification.getNotification_Type() + ")", ContextCompat
                    .getColor(context, R.color.hadith_text_color));
            description = new SpannableStringBuilder(notification.getSora() + " ");
        }

        // The plain description comes first, then the coloured type in parentheses; sora "S" and
        // ayah "4" become "S-4(type)", with only "(type)" coloured.
        Spanned finalString = (Spanned) TextUtils
                .concat(description, notificationType);

        holder.descriptionView.setText(finalString, TextView.BufferType.SPANNABLE);

        // The position is stored on the view itself, so the listener reads the index of the icon's
        // current bind from the tag.
        holder.deleteImageView.setTag(position);
        holder.deleteImageView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                int position = Integer.parseInt(v.getTag().toString());
                String notificationSerial = notifications.get(position)
                        .getSerial();
                NotificationModel.deleteNotification(notificationSerial);
                // The seen state is checked before removal because markNotificationSeen takes the
                // same position, which would point to another item after remove.
                if (notifications.get(position).getIsSeen() == 0) {
                    MainActivityView.getInstance().markNotificationSeen(position);
                }
                notifications.remove(position);
                // Removing the entry and refreshing right away keeps getCount in step with the
                // list before the tray entry is cleared.
                NotificationListAdapter.this.notifyDataSetChanged();
                NotificationModel.removeNotificationFromTray(context,
                        notificationSerial);
            }
        });

        return row;
    }

    /**
     * This only passes through to the superclass.
     */
    @Override
    public void notifyDataSetChanged() {
        super.notifyDataSetChanged();
    }
}
