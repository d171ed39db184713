/*
 * Maps the column names of NotificationModel to typed property objects, one per column, each bound
 * to NotificationModel.class and its column name. PROPERTY_CONVERTER routes fromName to
 * getProperty, which passes the incoming name through c_2.m and matches the result against the
 * known columns. getAllColumnProperties hands out all eleven properties in declaration order.
 * Every constant is static and is created once, when the class loads.
 */
package com.lanbevex.greattafsirs.models.webservice;

import c.e.a.a.e.a_2;
import c.e.a.a.f.e.r.c_2;
import c.e.a.a.f.e.r.d_2;
import c.e.a.a.f.e.r.e_2;

public final class NotificationModel_Table {
    /**
     * Unknown names reach the default branch of getProperty, so the converter throws
     * IllegalArgumentException instead of returning null.
     */
    public static final a_2 PROPERTY_CONVERTER = new a_2() {
        public c_2 fromName(String columnName) {
            return NotificationModel_Table.getProperty(columnName);
        }
    };

    public static final e_2<String> Serial = new e_2(NotificationModel.class, "Serial");
    public static final e_2<String> NotificationType = new e_2(NotificationModel.class, "NotificationType");
    public static final e_2<String> NotificationDescription = new e_2(NotificationModel.class, "NotificationDescription");
    public static final e_2<String> NotificationDate = new e_2(NotificationModel.class, "NotificationDate");
    public static final e_2<String> NotificationStatus = new e_2(NotificationModel.class, "NotificationStatus");
    public static final e_2<String> CreationDate = new e_2(NotificationModel.class, "CreationDate");
    public static final e_2<String> NotificationTypeId = new e_2(NotificationModel.class, "NotificationTypeId");
    public static final e_2<String> NotificationText = new e_2(NotificationModel.class, "NotificationText");
    public static final e_2<String> Sora = new e_2(NotificationModel.class, "Sora");
    public static final e_2<String> Ayah = new e_2(NotificationModel.class, "Ayah");
    /**
     * isSeen is the only column typed d_2 rather than e_2<String>.
     */
    public static final d_2 isSeen = new d_2(NotificationModel.class, "isSeen");

    public static final c_2[] getAllColumnProperties() {
        // A fresh array is built on every call, so a caller may reorder or overwrite it without
        // touching the shared constants.
        return new c_2[]{
                Serial, NotificationType, NotificationDescription, NotificationDate, 
                NotificationStatus, CreationDate, NotificationTypeId, NotificationText, 
                Sora, Ayah, isSeen};
    }

    public static c.e.a.a.f.e.r.a_2 getProperty(String columnName) {
        columnName = c.e.a.a.f.c_2.m(columnName);
        // The cases match only exact-case, backtick-quoted names such as `Sora`, so the value
        // returned by c_2.m has to be in that form. A name like `sora`, or one from another table,
        // falls through to the exception.
        switch (columnName) {
            case "`Serial`": {
                return Serial;
            }
            case "`NotificationType`": {
                return NotificationType;
            }
            case "`NotificationDescription`": {
                return NotificationDescription;
            }
            case "`NotificationDate`": {
                return NotificationDate;
            }
            case "`NotificationStatus`": {
                return NotificationStatus;
            }
            case "`CreationDate`": {
                return CreationDate;
            }
            case "`NotificationTypeId`": {
                return NotificationTypeId;
            }
            case "`NotificationText`": {
                return NotificationText;
            }
            case "`Sora`": {
                return Sora;
            }
            case "`Ayah`": {
                return Ayah;
            }
            case "`isSeen`": {
                return isSeen;
            }
            default: {
                throw new IllegalArgumentException("Invalid column name passed. Ensure you are calling the correct table's column");
            }
        }
    }
}
