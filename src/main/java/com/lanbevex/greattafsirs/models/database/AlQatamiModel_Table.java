/*
 * Defines one static property object for each AlQatamiModel column and maps a column name to it.
 * The static block builds d_2 objects for id, PageNo, SoraNo and AyahNo and b_2 objects for the
 * two sound columns, each bound to AlQatamiModel. The adapter takes its ContentValues keys and id
 * condition from these fields. PROPERTY_CONVERTER resolves names through getProperty.
 */
package com.lanbevex.greattafsirs.models.database;

import c.e.a.a.e.a_2;
import c.e.a.a.f.e.r.b_2;
import c.e.a.a.f.e.r.c_2;
import c.e.a.a.f.e.r.d_2;

public final class AlQatamiModel_Table {

    /**
     * Uses getProperty, so names that are not columns throw IllegalArgumentException here too.
     */
    public static final a_2 PROPERTY_CONVERTER = new a_2() {
        @Override
        public c_2 fromName(String propertyName) {
            return getProperty(propertyName);
        }
    };
    public static final d_2 id;

    public static final d_2 PageNo;

    public static final d_2 SoraNo;

    public static final d_2 AyahNo;

    public static final b_2 StartSound;

    public static final b_2 EndSound;

    static {
        id = new d_2(AlQatamiModel.class, "id");

        PageNo = new d_2(AlQatamiModel.class, "PageNo");

        SoraNo = new d_2(AlQatamiModel.class, "SoraNo");

        AyahNo = new d_2(AlQatamiModel.class, "AyahNo");

        StartSound = new b_2(AlQatamiModel.class, "StartSound");

        EndSound = new b_2(AlQatamiModel.class, "EndSound");

    }

    /**
     * Each call allocates a new array in the insert SQL's column order.
     */
    public static final c_2[] getAllColumnProperties() {
        return new c_2[]{id, PageNo, SoraNo, AyahNo, StartSound, EndSound};
    }

    public static c.e.a.a.f.e.r.a_2 getProperty(String columnName) {
        // Matching happens on the output of c.e.a.a.f.c_2.m against backtick-quoted cases. For
        // example, "`EndSound`" returns EndSound, and the comparison is case-sensitive.
        String columnName2 = c.e.a.a.f.c_2.m(columnName);
        switch (columnName2) {
            case "`StartSound`": {
                return StartSound;
            }
            case "`SoraNo`": {
                return SoraNo;
            }
            case "`id`": {
                return id;
            }
            case "`PageNo`": {
                return PageNo;
            }
            case "`AyahNo`": {
                return AyahNo;
            }
            case "`EndSound`": {
                return EndSound;
            }
            // Every name other than the six columns of this table throws.
            default: {
                throw new IllegalArgumentException("Invalid column name passed. Ensure you are calling the correct table's column");
            }
        }
    }

}
