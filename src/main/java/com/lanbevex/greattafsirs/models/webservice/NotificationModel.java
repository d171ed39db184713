/*
 * Holds one notification that arrives as JSON, mapped through the Gson @SerializedName keys, and
 * is kept as a row of notifications_table keyed by Serial. Static helpers fetch, list, delete and
 * save rows by serial, and cancel a tray notification by parsing a given id as an int.
 * NotificationModel_Adapter moves every field through the getters and setters below, so a new
 * field needs matching changes there.
 */
package com.lanbevex.greattafsirs.models.webservice;

import android.app.NotificationManager;
import android.content.Context;

import com.google.gson.annotations.SerializedName;
import c.e.a.a.f.e.n;
import c.e.a.a.g.b_2;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class NotificationModel extends b_2 implements Serializable {
    private static NotificationModel instance;

    @SerializedName("Serial")
    private String Serial;

    @SerializedName("NotificationType")
    private String Notification_Type;

    @SerializedName("NotificationDescription")
    private String NotificationDescription;

    @SerializedName("NotificationDate")
    private String NotificationDate;

    @SerializedName("NotificationStatus")
    private String Notification_Status;

    @SerializedName("CreationDate")
    private String CreationDate;

    @SerializedName("NotificationTypeId")
    private String NotificationTypeId;

    @SerializedName("NotificationText")
    private String Notification_Text;

    /**
     * Sora and Ayah start as empty strings instead of null, though loading a row whose column is
     * NULL or missing sets them back to null.
     */
    @SerializedName("Sora")
    private String Sora = "";

    @SerializedName("Ayah")
    private String Ayah = "";

    /**
     * isSeen has no serialized key, so Gson uses the field name for it; the table stores it as an
     * INTEGER and it defaults to 0.
     */
    private int isSeen = 0;
    private ArrayList<NotificationModel> tableRows;

    /**
     * Keyed on the given serial through the table's Serial property; because Serial is the primary
     * key, at most one stored row has that serial.
     */
    public static void deleteNotification(String serial) {
        n.a().a(NotificationModel.class)
                .s(NotificationModel_Table.Serial.e(serial))
                .c();
    }

    public static NotificationModel getANotification(String serial) {
        return n.c().a(NotificationModel.class)
                .s(NotificationModel_Table.Serial.e(serial))
                .i();
    }

    /**
     * The list is reversed in place before it is returned, so callers get rows in the opposite
     * order to the one the query chain gives.
     */
    public static List<NotificationModel> getAllNotificationFromDataBase() {
        List<NotificationModel> models = n.c().a(NotificationModel.class).g();
        Collections.reverse(models);
        return models;
    }

    /**
     * Created lazily on the first call and reused afterwards; it is a separate object from any row
     * read from the table.
     */
    public static NotificationModel getInstance() {
        if (instance == null)
            instance = new NotificationModel();
        return instance;
    }

    public static void removeNotificationFromTray(Context context, String notify_id) {
        NotificationManager notificationManager = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
        // A non-numeric id throws NumberFormatException before anything is cancelled.
        notificationManager.cancel(Integer.parseInt(notify_id));
    }

    public static void saveANotification(NotificationModel notificationModel) {
        // Delegates to the save method inherited by the model.
        notificationModel.save();
    }

    public String getAyah() {
        return Ayah;
    }

    public String getCreationDate() {
        return CreationDate;
    }

    public int getIsSeen() {
        return isSeen;
    }

    public String getNotificationDate() {
        return NotificationDate;
    }

    public String getNotificationDescription() {
        return NotificationDescription;
    }

    public String getNotificationTypeId() {
        return NotificationTypeId;
    }

    public String getNotification_Status() {
        return Notification_Status;
    }

    public String getNotification_Text() {
        return Notification_Text;
    }

    public String getNotification_Type() {
        return Notification_Type;
    }

    public String getSerial() {
        return Serial;
    }

    public String getSora() {
        return Sora;
    }

    public ArrayList<NotificationModel> loadTableRows() {
        // Also keeps the rows in tableRows, in the order the chain gives them, without the
        // reversal done by getAllNotificationFromDataBase.
        tableRows = (ArrayList<NotificationModel>) n.c().a(NotificationModel.class).g();
        return tableRows;
    }

    public void setAyah(String ayah) {
        Ayah = ayah;
    }

    public void setCreationDate(String creationDate) {
        CreationDate = creationDate;
    }

    public void setIsSeen(int isSeen) {
        this.isSeen = isSeen;
    }

    public void setNotificationDate(String notificationDate) {
        NotificationDate = notificationDate;
    }

    public void setNotificationDescription(String notificationDescription) {
        NotificationDescription = notificationDescription;
    }

    public void setNotificationTypeId(String notificationTypeId) {
        NotificationTypeId = notificationTypeId;
    }

    public void setNotification_Status(String notification_Status) {
        Notification_Status = notification_Status;
    }

    public void setNotification_Text(String notification_Text) {
        Notification_Text = notification_Text;
    }

    public void setNotification_Type(String notification_Type) {
        Notification_Type = notification_Type;
    }

    public void setSerial(String serial) {
        Serial = serial;
    }

    public void setSora(String sora) {
        Sora = sora;
    }
}
