/*
 * Holds one static column property per AbdRasheed column and resolves column names to them for the
 * adapter. The four integer columns share one property type and the two REAL sound columns
 * another, and getAllColumnProperties lists them in the same order as the creation and insert
 * queries.
 */
package com.lanbevex.greattafsirs.models.database;

import c.e.a.a.e.a_2;
import c.e.a.a.f.e.r.b_2;
import c.e.a.a.f.e.r.c_2;
import c.e.a.a.f.e.r.d_2;

public final class AbdelrashedModel_Table
{

    public static final d_2 id = new d_2(AbdelrashedModel.class, "id");
    public static final d_2 PageNo = new d_2(AbdelrashedModel.class, "PageNo");
    public static final d_2 SoraNo = new d_2(AbdelrashedModel.class, "SoraNo");
    public static final d_2 AyahNo = new d_2(AbdelrashedModel.class, "AyahNo");
    public static final b_2 StartSound = new b_2(AbdelrashedModel.class, "StartSound");
    public static final b_2 EndSound = new b_2(AbdelrashedModel.class, "EndSound");
    public final static c_2[] getAllColumnProperties()
    {
        // A new array is built on each call, so changing its slots leaves the static fields
        // untouched.
        return new c_2[]
        {
            id, PageNo, SoraNo, AyahNo, StartSound, EndSound
        };
    }

    public final static a_2 PROPERTY_CONVERTER = new a_2()
    {
        public c_2 fromName(String columnName)
        {
            return getProperty(columnName);
        }
    };

    public static c.e.a.a.f.e.r.a_2 getProperty(String columnName)
    {
        // The name goes through c.e.a.a.f.c_2.m before matching against backtick-quoted labels; a
        // name matching none of the six throws IllegalArgumentException.
        columnName = c.e.a.a.f.c_2.m(columnName);
        switch (columnName)
        {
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
