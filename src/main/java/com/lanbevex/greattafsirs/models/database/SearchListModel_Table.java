/*
 * Declares the column properties of the SearchListModel table and resolves a column name to its
 * property. getAllColumnProperties and getProperty both use the order listid, id, page, sora,
 * ayah, and PROPERTY_CONVERTER routes name lookups through getProperty.
 */
package com.lanbevex.greattafsirs.models.database;

import c.e.a.a.e.a_2;
import c.e.a.a.f.e.r.c_2;
import c.e.a.a.f.e.r.d_2;
import c.e.a.a.f.e.r.e_2;

public final class SearchListModel_Table {
    public static final d_2 ayah = new d_2(SearchListModel.class, "ayah");
    public static final d_2 id = new d_2(SearchListModel.class, "id");
    /**
     * Converts a column name by delegating to getProperty, so it throws the same exception for
     * unknown names.
     */
    public static final a_2 PROPERTY_CONVERTER = new a_2() {
        public c_2 fromName(String columnName) {
            return SearchListModel_Table.getProperty(columnName);
        }
    };
    public static final d_2 page = new d_2(SearchListModel.class, "page");
    public static final d_2 sora = new d_2(SearchListModel.class, "sora");
    /**
     * Unlike the other columns, listid is a typed Integer property. It holds the owning profile's
     * id.
     */
    public static final e_2<Integer> listid = new e_2<>(SearchListModel.class, "listid");

    public static final c_2[] getAllColumnProperties() {
        return new c_2[]{listid, id, page, sora, ayah};
    }

    public static c.e.a.a.f.e.r.a_2 getProperty(String columnName) {
        int index;
        // The cases match backtick-quoted names, so the value from c.e.a.a.f.c_2.m must be in that
        // form. For example, "`sora`" gives index 3 and returns sora.
        String quotedName = c.e.a.a.f.c_2.m(columnName);
        switch (quotedName) {
            case "`ayah`":
                index = 4;
                break;
            case "`page`":
                index = 2;
                break;
            case "`sora`":
                index = 3;
                break;
            case "`listid`":
                index = 0;
                break;
            case "`id`":
                index = 1;
                break;
            // Any other name gives index -1, which the second switch turns into
            // IllegalArgumentException.
            default:
                index = -1;
                break;
        }
        switch (index) {
            case 0:
                return listid;
            case 1:
                return id;
            case 2:
                return page;
            case 3:
                return sora;
            case 4:
                return ayah;
            default:
                throw new IllegalArgumentException("Invalid column name passed. Ensure you are calling the correct table's column");
        }
    }
}
