/*
 * Declares the three column properties of the download-status table and resolves a column name
 * back to one of them. getProperty and PROPERTY_CONVERTER share the same lookup, and
 * getAllColumnProperties lists the columns in the order the adapter binds them.
 */
package com.lanbevex.greattafsirs.models.database;

import c.e.a.a.e.a_2;
import c.e.a.a.f.e.r.c_2;
import c.e.a.a.f.e.r.d_2;

public final class SoraDownloadStatusModel_Table {
    public static final d_2 ReaderId = new d_2(SoraDownloadStatusModel.class, "ReaderId");
    public static final d_2 SoraNo = new d_2(SoraDownloadStatusModel.class, "SoraNo");
    public static final d_2 Status = new d_2(SoraDownloadStatusModel.class, "Status");
    public static final a_2 PROPERTY_CONVERTER = new a_2() {
        public c_2 fromName(String propertyName) {
            return SoraDownloadStatusModel_Table.getProperty(propertyName);
        }
    };

    public static c.e.a.a.f.e.r.a_2 getProperty(String columnName) {
        // The lookup compares the result of this call with backticked names such as `SoraNo`, so a
        // name that comes out in any other form ends in the exception below.
        String quotedName = c.e.a.a.f.c_2.m(columnName);
        char c;
        // The hash only picks a candidate branch; the equals check in each case rejects a
        // different string that happens to share the hash, leaving c at 65535, which the second
        // switch turns into the exception.
        switch (quotedName.hashCode()) {
            case -789449118:
                if (quotedName.equals("`ReaderId`")) {
                    c = 1;
                    break;
                }
                c = 65535;
                break;
            case -554452812:
                if (quotedName.equals("`SoraNo`")) {
                    c = 0;
                    break;
                }
                c = 65535;
                break;
            case -426403282:
                if (quotedName.equals("`Status`")) {
                    c = 2;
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
                return ReaderId;
            case 2:
                return Status;
            default:
                throw new IllegalArgumentException("Invalid column name passed. Ensure you are calling the correct table's column");
        }
    }

    public static final c_2[] getAllColumnProperties() {
        // Returns a new array on each call, in SoraNo, ReaderId, Status order.
        return new c_2[]{SoraNo, ReaderId, Status};
    }
}
