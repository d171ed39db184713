/*
 * Declares the QuranWords_Book columns as typed property objects and resolves a column name to its
 * property. The order in getAllColumnProperties matches the adapter's bind positions and the index
 * numbers used in getProperty.
 */
package com.lanbevex.greattafsirs.models.database;

import c.e.a.a.e.a_2;
import c.e.a.a.f.e.r.c_2;
import c.e.a.a.f.e.r.d_2;
import c.e.a.a.f.e.r.e_2;

public final class QuranWordsModel_Table {
    /**
     * Sends name-based lookups through getProperty, so an unknown name throws here as well.
     */
    public static final a_2 PROPERTY_CONVERTER = new a_2() {
        public c_2 fromName(String columnName) {
            return QuranWordsModel_Table.getProperty(columnName);
        }
    };

    public static final d_2 id = new d_2(QuranWordsModel.class, "id");
    public static final e_2<String> Word = new e_2(QuranWordsModel.class, "Word");
    public static final e_2<String> root = new e_2(QuranWordsModel.class, "root");
    public static final d_2 sorano = new d_2(QuranWordsModel.class, "sorano");
    public static final d_2 ayahno = new d_2(QuranWordsModel.class, "ayahno");
    public static final e_2<String> SoraName = new e_2(QuranWordsModel.class, "SoraName");

    public static final c_2[] getAllColumnProperties() {
        return new c_2[]{id, Word, root, sorano, ayahno, SoraName};
    }

    /**
     * Passes the name through c.e.a.a.f.c_2.m, then compares the result with backtick-quoted
     * names; the String switch is case-sensitive, so `root` matches while `Root` does not. An
     * unmatched name leaves index at -1 and ends in IllegalArgumentException.
     */
    public static c.e.a.a.f.e.r.a_2 getProperty(String columnName) {
        String quotedName = c.e.a.a.f.c_2.m(columnName);
        byte index = -1;
        switch (quotedName) {
            case "`root`":
                index = 2;
                break;
            case "`Word`":
                index = 1;
                break;
            case "`SoraName`":
                index = 5;
                break;
            case "`id`":
                index = 0;
                break;
            case "`sorano`":
                index = 3;
                break;
            case "`ayahno`":
                index = 4;
                break;
        }

        switch (index) {
            case 0:
                return id;
            case 1:
                return Word;
            case 2:
                return root;
            case 3:
                return sorano;
            case 4:
                return ayahno;
            case 5:
                return SoraName;
            default:
                throw new IllegalArgumentException("Invalid column name passed. Ensure you are calling the correct table's column");
        }
    }
}
