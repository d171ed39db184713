/*
 * Declares one typed column property per column of the AyatDownloadStatus table and resolves a
 * column name to its property, which the adapter and the model's queries use to build conditions
 * and projections.
 */
package com.lanbevex.greattafsirs.models.database;

import c.e.a.a.e.a_2;
import c.e.a.a.f.e.r.c_2;
import c.e.a.a.f.e.r.d_2;

public final class AyahDownloadStatusModel_Table {

    /**
     * Delegates to getProperty, so an unknown name throws here too.
     */
    public static final a_2 PROPERTY_CONVERTER = new a_2() {
        public c_2 fromName(String propertyName) {
            return AyahDownloadStatusModel_Table.getProperty(propertyName);
        }
    };

    public static final d_2 AyahNo = new d_2(AyahDownloadStatusModel.class, "AyahNo");
    public static final d_2 SoraNo = new d_2(AyahDownloadStatusModel.class, "SoraNo");
    public static final d_2 ReaderId = new d_2(AyahDownloadStatusModel.class, "ReaderId");
    public static final d_2 Downloaded = new d_2(AyahDownloadStatusModel.class, "Downloaded");

    /**
     * The name first passes through c_2.m and must then equal a backtick-quoted column name
     * exactly; the first switch maps it to position 0 to 3, the second to the property, and an
     * unmatched name stays at -1 and throws IllegalArgumentException.
     */
    public static c.e.a.a.f.e.r.a_2 getProperty(String columnName) {
        String colname = c.e.a.a.f.c_2.m(columnName);
        int columnIndex = -1;
        switch(colname) {
            case "`ReaderId`":
                columnIndex = 2;
                break;
            case "`SoraNo`":
                columnIndex = 1;
                break;
            case "`Downloaded`":
                columnIndex = 3;
                break;
            case "`AyahNo`":
                columnIndex = 0;
                break;
        }

        switch(columnIndex) {
            case 0:
                return AyahNo;
            case 1:
                return SoraNo;
            case 2:
                return ReaderId;
            case 3:
                return Downloaded;
            default:
                throw new IllegalArgumentException("Invalid column name passed. Ensure you are calling the correct table\'s column");
        }
    }

    /**
     * Builds a new array on each call, in the same order as the indices in getProperty and the
     * adapter's insert columns.
     */
    public static final c_2[] getAllColumnProperties() {
        return new c_2[]{AyahNo, SoraNo, ReaderId, Downloaded};
    }
}
