/*
 * Declares a static column object for each of the nine `quranWords` columns and resolves column
 * names to them. It serves WordModel_Adapter and the page query in
 * WordModel.getQuranWordTouchedPoint.
 */
package com.lanbevex.greattafsirs.models.database;

import c.e.a.a.e.a_2;
import c.e.a.a.f.e.r.c_2;
import c.e.a.a.f.e.r.d_2;
import c.e.a.a.f.e.r.e_2;

public final class WordModel_Table {

    /**
     * The model's id field is read and written through this column; no column named id exists.
     */
    public static final d_2 QuranWordId = new d_2(WordModel.class, "QuranWordId");

    public static final d_2 PageNo = new d_2(WordModel.class, "PageNo");

    public static final d_2 SoraNo = new d_2(WordModel.class, "SoraNo");

    public static final d_2 AyahNo = new d_2(WordModel.class, "AyahNo");

    /**
     * Word is the only TEXT column, and so the only one declared as e_2<String>.
     */
    public static final e_2<String> Word = new e_2(WordModel.class, "Word");

    public static final d_2 X1 = new d_2(WordModel.class, "X1");

    public static final d_2 Y1 = new d_2(WordModel.class, "Y1");

    public static final d_2 X2 = new d_2(WordModel.class, "X2");

    public static final d_2 Y2 = new d_2(WordModel.class, "Y2");

    /**
     * Delegates to getProperty, so it throws the same exception for unknown names.
     */
    public static final a_2 PROPERTY_CONVERTER = new a_2() {
        public c_2 fromName(String columnName) {
            return WordModel_Table.getProperty(columnName);
        }
    };

    public static final c_2[] getAllColumnProperties() {
        // Builds a new array on each call, in the insert query's column order.
        return new c_2[]{QuranWordId,PageNo,SoraNo,AyahNo,Word,X1,Y1,X2,Y2};
    }

    public static c.e.a.a.f.e.r.a_2 getProperty(String columnName) {
        // Cases are backtick-quoted and compared exactly with the result of c_2.m. For example,
        // `X1` yields X1, while any other text, including one that differs only in case, throws
        // IllegalArgumentException.
        switch(c.e.a.a.f.c_2.m(columnName)) {
            case "`QuranWordId`":
                return QuranWordId;
            case "`PageNo`":
                return PageNo;
            case "`SoraNo`":
                return SoraNo;
            case "`AyahNo`":
                return AyahNo;
            case "`Word`":
                return Word;
            case "`X1`":
                return X1;
            case "`Y1`":
                return Y1;
            case "`X2`":
                return X2;
            case "`Y2`":
                return Y2;
            default:
                throw new IllegalArgumentException("Invalid column name passed. Ensure you are calling the correct table's column");
            }
    }

}
