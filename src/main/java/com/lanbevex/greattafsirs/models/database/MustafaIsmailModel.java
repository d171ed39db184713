/*
 * Reader model for the MustafaIsmail table that fetches the row for one sora and ayah; getInstance
 * builds one shared instance on its first call.
 */
package com.lanbevex.greattafsirs.models.database;

import c.e.a.a.f.e.n;
import c.e.a.a.f.e.p;

public class MustafaIsmailModel extends ReaderSoundModel {

    public static final String TableName = "MustafaIsmail";

    private static MustafaIsmailModel instance;

    public static MustafaIsmailModel getInstance() {
        if (instance == null) instance = new MustafaIsmailModel();
        return instance;
    }

    @Override
    public ReaderSoundModel getQuranFullAyahByAyahListen(int soraNo, int ayahNo, int justATestToUseAsOverride) {
        // Queries this class's table on SoraNo, then adds an AyahNo condition and casts the result
        // to ReaderSoundModel.
        p query = n.c().a(MustafaIsmailModel.class).s(MustafaIsmailModel_Table.SoraNo.e(soraNo));
        query.j(MustafaIsmailModel_Table.AyahNo.e(ayahNo));
        return (ReaderSoundModel) query.i();
    }
}
