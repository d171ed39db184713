/*
 * Holds the six column properties of AhmadHelailModel and resolves a column name to one of them;
 * the adapter uses both for its ContentValues keys, its id clause and its getProperty.
 */
package com.lanbevex.greattafsirs.models.database;

import c.e.a.a.e.a_2;
import c.e.a.a.f.e.r.b_2;
import c.e.a.a.f.e.r.c_2;
import c.e.a.a.f.e.r.d_2;

public final class AhmadHelailModel_Table {

    /**
     * Delegates to getProperty, so an unknown name throws the same IllegalArgumentException.
     */
    public static final a_2 PROPERTY_CONVERTER = new a_2() {
        @Override
        public c_2 fromName(String propertyName) {
            return AhmadHelailModel_Table.getProperty(propertyName);
        }
    };

    public static final d_2 id = new d_2(AhmadHelailModel.class, "id");

    public static final d_2 PageNo = new d_2(AhmadHelailModel.class, "PageNo");

    public static final d_2 SoraNo = new d_2(AhmadHelailModel.class, "SoraNo");

    public static final d_2 AyahNo = new d_2(AhmadHelailModel.class, "AyahNo");

    public static final b_2 StartSound = new b_2(AhmadHelailModel.class, "StartSound");

    public static final b_2 EndSound = new b_2(AhmadHelailModel.class, "EndSound");

    /**
     * Returns a new array on each call, in the same column order as the insert query.
     */
    public static final c_2[] getAllColumnProperties() {
        return new c_2[]{id,PageNo,SoraNo,AyahNo,StartSound,EndSound};
    }

    /**
     * The name is converted before the switch, and the converted value must equal one of the six
     * backtick-quoted names; any other value throws IllegalArgumentException.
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
