/*
 * A ReaderSoundModel variant bound to the Shaker table, reached through a lazily created shared
 * instance, that looks up one row by sora and ayah number.
 */
package com.lanbevex.greattafsirs.models.database;

import c.e.a.a.f.e.n;
import c.e.a.a.f.e.p;

public class ShakerModel extends ReaderSoundModel {

    public static final String TableName = "Shaker";

    private static ShakerModel instance = null;

    public static  ShakerModel getInstance() {
        if (instance == null) {
            instance = new ShakerModel();
        }
        return instance;
    }

    /**
     * AyahSoraPageNo, not AyahPageNo, is the value matched against the AyahNo column.
     */
    @Override
    public ReaderSoundModel getQuranFullAyahByAyahListen(int AyahSoraNo, int AyahSoraPageNo, int AyahPageNo) {
        p query = n.c().a(ShakerModel.class).s(ShakerModel_Table.SoraNo.e(AyahSoraNo));
        query.j(ShakerModel_Table.AyahNo.e(AyahSoraPageNo));
        return (ReaderSoundModel) query.i();
    }

}
