/*
 * Defines the six column properties of AlEfasiModel and looks up one of them by column name;
 * AlEfasiModel_Adapter relies on both for its keys, its id clause and its property lookup.
 */
package com.lanbevex.greattafsirs.models.database;

import c.e.a.a.e.a_2;
import c.e.a.a.f.e.r.b_2;
import c.e.a.a.f.e.r.c_2;
import c.e.a.a.f.e.r.d_2;

public final class AlEfasiModel_Table {

    /**
     * Forwards to getProperty, so unknown names fail with the same IllegalArgumentException.
     */
    public static final a_2 PROPERTY_CONVERTER = new a_2() {
        @Override
        public c_2 fromName(String propertyName) {
            return AlEfasiModel_Table.getProperty(propertyName);
        }
    };

    public static final d_2 id = new d_2(AlEfasiModel.class, "id");

    public static final d_2 PageNo = new d_2(AlEfasiModel.class, "PageNo");

    public static final d_2 SoraNo = new d_2(AlEfasiModel.class, "SoraNo");

    public static final d_2 AyahNo = new d_2(AlEfasiModel.class, "AyahNo");

    public static final b_2 StartSound = new b_2(AlEfasiModel.class, "StartSound");

    public static final b_2 EndSound = new b_2(AlEfasiModel.class, "EndSound");

    /**
     * Builds a fresh array each call, ordered like the columns of the insert query.
     */
    public static final c_2[] getAllColumnProperties() {
        return new c_2[]{id,PageNo,SoraNo,AyahNo,StartSound,EndSound};
    }

    /**
     * The converted name must equal one of the six backtick-quoted column names; for example a
     * converted "`SoraNo`" yields SoraNo, and any other text throws IllegalArgumentException.
     */
    public static c.e.a.a.f.e.r.a_2 getProperty(String columnName) {
        switch (c.e.a.a.f.c_2.m(columnName)) {
            case "`id`":
                 return id;
            case "`PageNo`":
                 return PageNo;
            case "`SoraNo`":
                 return SoraNo;
            case "`AyahNo`":
                 return AyahNo;
            case "`StartSound`":
                 return StartSound;
            case "`EndSound`":
                 return EndSound;
            default:
                throw new IllegalArgumentException("Invalid column name passed. Ensure you are calling the correct table's column");
        }
    }
}
