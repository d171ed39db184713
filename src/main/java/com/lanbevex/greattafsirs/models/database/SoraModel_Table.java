/*
 * Declares the two column properties of the quranSoras table, SoraNo and a String-typed SoraName,
 * and maps a column name back to them. getProperty backs PROPERTY_CONVERTER and the adapter, and
 * getAllColumnProperties lists SoraNo before SoraName, the same order the insert query uses.
 */
package com.lanbevex.greattafsirs.models.database;

import c.e.a.a.e.a_2;
import c.e.a.a.f.e.r.c_2;
import c.e.a.a.f.e.r.d_2;
import c.e.a.a.f.e.r.e_2;

public final class SoraModel_Table {
    public static final d_2 SoraNo = new d_2(SoraModel.class, "SoraNo");
    public static final e_2<String> SoraName = new e_2(SoraModel.class, "SoraName");
    public static final a_2 PROPERTY_CONVERTER = new a_2() {
        public c_2 fromName(String propertyName) {
            return SoraModel_Table.getProperty(propertyName);
        }
    };

    public static c.e.a.a.f.e.r.a_2 getProperty(String columnName) {
        // The result is matched against the backticked names `SoraNo` and `SoraName`; any other
        // form leads to the exception below.
        String quotedName = c.e.a.a.f.c_2.m(columnName);
        char c;
        // Same two-stage lookup as the download-status table: the hash picks a branch, equals
        // confirms it, and 65535 marks "no match" for the second switch.
        switch (quotedName.hashCode()) {
            case -554452812:
                if (quotedName.equals("`SoraNo`")) {
                    c = 0;
                    break;
                }
                c = 65535;
                break;
            case -253608982:
                if (quotedName.equals("`SoraName`")) {
                    c = 1;
                    break;
                }
                c = 65535;
                break;
            default:
                c = 65535;
                break;
        }
        switch (c) {
            case 0:
                return SoraNo;
            case 1:
                return SoraName;
            default:
                throw new IllegalArgumentException("Invalid column name passed. Ensure you are calling the correct table's column");
        }
    }

    public static final c_2[] getAllColumnProperties() {
        return new c_2[]{SoraNo, SoraName};
    }
}
