/*
 * Holds one static column object per `quranTfseer` column and resolves column names to them,
 * serving TafsirModel_Adapter's getProperty and getAllColumnProperties.
 */
package com.lanbevex.greattafsirs.models.database;

import c.e.a.a.e.a_2;
import c.e.a.a.f.e.r.c_2;
import c.e.a.a.f.e.r.d_2;
import c.e.a.a.f.e.r.e_2;

public final class TafsirModel_Table {

    public static final d_2 ID = new d_2(TafsirModel.class, "ID");

    public static final d_2 MadhabId = new d_2(TafsirModel.class, "MadhabId");

    /**
     * TEXT columns are declared with e_2<String>, and INTEGER columns with d_2.
     */
    public static final e_2<String> TafsirName = new e_2(TafsirModel.class, "TafsirName");

    public static final e_2<String> TableName = new e_2(TafsirModel.class, "TableName");

    public static final e_2<String> DateOfDeath = new e_2(TafsirModel.class, "DateOfDeath");

    public static final e_2<String> AuthName = new e_2(TafsirModel.class, "AuthName");

    /**
     * Goes through getProperty, so an unknown name throws here too.
     */
    public static final a_2 PROPERTY_CONVERTER = new a_2() {
        public c_2 fromName(String columnName) {
            return TafsirModel_Table.getProperty(columnName);
        }
    };

    public static final c_2[] getAllColumnProperties() {
        // Builds a new array on each call, in the same column order as the insert and creation
        // queries.
        return new c_2[]{ID,MadhabId,TafsirName,TableName,DateOfDeath,AuthName};
    }

    public static c.e.a.a.f.e.r.a_2 getProperty(String columnName) {
        // The result of c_2.m is compared case-sensitively with backtick-quoted names, and any
        // other result throws IllegalArgumentException.
        switch(c.e.a.a.f.c_2.m(columnName)) {
            case "`ID`":
                return ID;
            case "`MadhabId`":
                return MadhabId;
            case "`TafsirName`":
                return TafsirName;
            case "`TableName`":
                return TableName;
            case "`DateOfDeath`":
                return DateOfDeath;
            case "`AuthName`":
                return AuthName;
            default:
                throw new IllegalArgumentException("Invalid column name passed. Ensure you are calling the correct table's column");
            }
    }

}
