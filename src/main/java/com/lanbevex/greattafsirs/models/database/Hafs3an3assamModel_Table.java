/*
 * Declares one column property per field of Hafs3an3assamModel and resolves a column name back to
 * its property. The adapter uses both for its column list and for name lookups.
 */
package com.lanbevex.greattafsirs.models.database;

import c.e.a.a.e.a_2;
import c.e.a.a.f.e.r.b_2;
import c.e.a.a.f.e.r.c_2;
import c.e.a.a.f.e.r.d_2;

public final class Hafs3an3assamModel_Table {
    public static final d_2 id =
            new d_2(Hafs3an3assamModel.class, "id");

    public static final d_2 PageNo =
            new d_2(Hafs3an3assamModel.class, "PageNo");

    public static final d_2 SoraNo =
            new d_2(Hafs3an3assamModel.class, "SoraNo");

    public static final d_2 AyahNo =
            new d_2(Hafs3an3assamModel.class, "AyahNo");

    public static final b_2 StartSound =
            new b_2(Hafs3an3assamModel.class, "StartSound");

    public static final b_2 EndSound =
            new b_2(Hafs3an3assamModel.class, "EndSound");

    public static final c_2[] getAllColumnProperties() {
        // Same order as the columns in the adapter's insert query: id, PageNo, SoraNo, AyahNo,
        // StartSound, EndSound.
        return new c_2[]{id,PageNo,SoraNo,AyahNo,StartSound,EndSound};
    }

    public static final a_2 PROPERTY_CONVERTER = new a_2() {
        // Routes name-based conversion through the same getProperty switch.
        public c_2 fromName(String name) {
            return getProperty(name);
        }
    };

    public static c.e.a.a.f.e.r.a_2 getProperty(String columnName) {
        // Every case is backtick-quoted, for example `SoraNo`, so any name that does not come out
        // of c_2.m as one of the six quoted forms throws IllegalArgumentException.
        columnName = c.e.a.a.f.c_2.m(columnName);
        switch (columnName) {
            case "`id`": {
                return id;
            }
            case "`PageNo`": {
                return PageNo;
            }
            case "`SoraNo`": {
                return SoraNo;
            }
            case "`AyahNo`": {
                return AyahNo;
            }
            case "`StartSound`": {
                return StartSound;
            }
            case "`EndSound`": {
                return EndSound;
            }
            default: {
                throw new IllegalArgumentException("Invalid column name passed. Ensure you are calling the correct table's column");
            }
        }
    }
}
