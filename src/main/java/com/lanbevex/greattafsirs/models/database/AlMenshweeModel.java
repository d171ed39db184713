/*
 * Gives one lazily created, shared AlMenshweeModel, and looks up the AlMenshwee row for a given
 * sora and ayah number.
 */
package com.lanbevex.greattafsirs.models.database;

import c.e.a.a.f.e.n;
import c.e.a.a.f.e.p;

public class AlMenshweeModel extends ReaderSoundModel {
    private static AlMenshweeModel instance;

    public static AlMenshweeModel getInstance() {
        // The instance is created on the first call, and every later call returns that same
        // object.
        if (instance == null) {
            instance = new AlMenshweeModel();
        }
        return instance;
    }

    public static final String TableName = "AlMenshwee";

    @Override
    public ReaderSoundModel getQuranFullAyahByAyahListen(int soraNo, int ayahNo, int pageNo) {
        // Filters on SoraNo first, then adds an AyahNo condition to the same query before
        // fetching. The result is cast to ReaderSoundModel.
        p cursor = n.c().a(AlMenshweeModel.class).s(AlMenshweeModel_Table.SoraNo.e(soraNo));
        cursor.j(AlMenshweeModel_Table.AyahNo.e(ayahNo));
        return (ReaderSoundModel) cursor.i();
    }
}
