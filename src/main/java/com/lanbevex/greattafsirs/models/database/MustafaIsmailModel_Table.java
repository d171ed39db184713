/*
 * Holds one static column property per MustafaIsmail column and maps a column name back to its
 * property. getAllColumnProperties lists them in the table's column order. getProperty, which
 * PROPERTY_CONVERTER also reaches, converts the given name before matching it against
 * backtick-quoted names.
 */
package com.lanbevex.greattafsirs.models.database;

import c.e.a.a.e.a_2;
import c.e.a.a.f.e.r.b_2;
import c.e.a.a.f.e.r.c_2;
import c.e.a.a.f.e.r.d_2;

public final class MustafaIsmailModel_Table {
    /**
     * Forwards to getProperty, so an unknown name throws the same IllegalArgumentException here.
     */
    public static final a_2 PROPERTY_CONVERTER = new a_2() {
        public c_2 fromName(String str) {
            return MustafaIsmailModel_Table.getProperty(str);
        }
    };
    /**
     * AyahNo, PageNo, SoraNo and id share one property class, and EndSound and StartSound share
     * another, the same split as INTEGER and REAL in the adapter's creation query.
     */
    public static final d_2 AyahNo = new d_2(MustafaIsmailModel.class, "AyahNo");
    public static final b_2 EndSound = new b_2(MustafaIsmailModel.class, "EndSound");
    public static final d_2 PageNo = new d_2(MustafaIsmailModel.class, "PageNo");
    public static final d_2 SoraNo = new d_2(MustafaIsmailModel.class, "SoraNo");
    public static final b_2 StartSound = new b_2(MustafaIsmailModel.class, "StartSound");
    public static final d_2 id = new d_2(MustafaIsmailModel.class, "id");

    public static final c_2[] getAllColumnProperties() {
        // The order id, PageNo, SoraNo, AyahNo, StartSound, EndSound matches the INSERT column
        // list and the adapter's bind positions.
        return new c_2[]{id, PageNo, SoraNo, AyahNo, StartSound, EndSound};
    }

    public static c.e.a.a.f.e.r.a_2 getProperty(String str) {
        int index;
        // Every case label is a backtick-quoted name, so matching works on this converted form.
        // For example, input that converts to `SoraNo` gives index 2 and returns SoraNo.
        String quotedName = c.e.a.a.f.c_2.m(str);
        switch (quotedName) {
            case "`StartSound`":
                index = 4;
                break;
            case "`SoraNo`":
                index = 2;
                break;
            case "`id`":
                index = 0;
                break;
            case "`PageNo`":
                index = 1;
                break;
            case "`AyahNo`":
                index = 3;
                break;
            case "`EndSound`":
                index = 5;
                break;
            default:
                // Any other name keeps index -1, passes all the checks below and reaches the
                // exception.
                index = -1;
                break;
        }
        if (index == 0) {
            return id;
        }
        if (index == 1) {
            return PageNo;
        }
        if (index == 2) {
            return SoraNo;
        }
        if (index == 3) {
            return AyahNo;
        }
        if (index == 4) {
            return StartSound;
        }
        if (index == 5) {
            return EndSound;
        }
        throw new IllegalArgumentException("Invalid column name passed. Ensure you are calling the correct table's column");
    }
}
