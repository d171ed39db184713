/*
 * Provides one lazily created, shared AlShatreeModel, plus a lookup of the matching row by sora
 * and ayah number.
 */
package com.lanbevex.greattafsirs.models.database;

import c.e.a.a.f.e.n;
import c.e.a.a.f.e.p;

public class AlShatreeModel extends ReaderSoundModel {
    private static AlShatreeModel instance;

    public static AlShatreeModel getInstance() {
        // The instance is built on the first call, and that same object is returned from then on.
        if (instance == null) {
            instance = new AlShatreeModel();
        }
        return instance;
    }

    public static final String TableName = "ALShatree";

    @Override
    public ReaderSoundModel getQuranFullAyahByAyahListen(int soraNo, int ayahNo, int pageNo) {
        // The query is narrowed by SoraNo, then by AyahNo on the same query object, and the
        // fetched result is cast to ReaderSoundModel.
        p cursor = n.c().a(AlShatreeModel.class).s(AlShatreeModel_Table.SoraNo.e(soraNo));
        cursor.j(AlShatreeModel_Table.AyahNo.e(ayahNo));
        return (ReaderSoundModel) cursor.i();
    }
}
