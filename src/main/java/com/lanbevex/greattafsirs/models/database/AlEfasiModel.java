/*
 * Keeps one shared AlEfasiModel and fetches the stored row for a given surah and ayah number.
 */
package com.lanbevex.greattafsirs.models.database;

import c.e.a.a.f.e.n;
import c.e.a.a.f.e.p;

public class AlEfasiModel extends ReaderSoundModel {

    private static AlEfasiModel instance = null;
    public static final String TableName = "AlEfasi";

    /**
     * Creates the instance on the first call and returns that same object afterwards.
     */
    public static AlEfasiModel getInstance() {
        if (instance == null) {
            instance = new AlEfasiModel();
        }
        return instance;
    }

    /**
     * Filters by putting surahNo on SoraNo and ayahNo on AyahNo, then casts the result to
     * ReaderSoundModel.
     */
    @Override
    public ReaderSoundModel getQuranFullAyahByAyahListen(int surahNo, int ayahNo, int readerNo) {
        p where =
                n.c().a(AlEfasiModel.class).s(AlEfasiModel_Table.SoraNo.e(surahNo));
        where.j(AlEfasiModel_Table.AyahNo.e(ayahNo));

        return (ReaderSoundModel) where.i();
    }

}
