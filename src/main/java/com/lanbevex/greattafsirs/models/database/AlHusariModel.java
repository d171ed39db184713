/*
 * Keeps one shared AlHusariModel and fetches the stored row matching a surah number and an ayah
 * number.
 */
package com.lanbevex.greattafsirs.models.database;

import c.e.a.a.f.e.n;
import c.e.a.a.f.e.p;

public class AlHusariModel  extends ReaderSoundModel {

    private static AlHusariModel instance = null;
    public static final String TableName = "AlHusari";

    /**
     * Creates the instance on the first call only, and every later call returns that same object.
     */
    public static AlHusariModel getInstance() {
        if (instance == null) {
            instance = new AlHusariModel();
        }
        return instance;
    }

    /**
     * Filters with surahNo on the SoraNo column and ayahNo on the AyahNo column, and casts the
     * result to ReaderSoundModel.
     */
    @Override
    public ReaderSoundModel getQuranFullAyahByAyahListen(int surahNo, int ayahNo, int readerNo) {
        p where =
                n.c().a(AlHusariModel.class).s(AlHusariModel_Table.SoraNo.e(surahNo));
        where.j(AlHusariModel_Table.AyahNo.e(ayahNo));

        return (ReaderSoundModel) where.i();
    }
}
