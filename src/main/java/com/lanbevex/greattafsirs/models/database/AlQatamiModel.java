/*
 * Offers one lazily created, shared AlQatamiModel, plus a lookup of the AlQatami row for a sora
 * and ayah number.
 */
package com.lanbevex.greattafsirs.models.database;

import c.e.a.a.f.e.n;
import c.e.a.a.f.e.p;

public class AlQatamiModel extends ReaderSoundModel {

    private static AlQatamiModel instance;

    public static AlQatamiModel getInstance() {
        // The first call creates the instance, and later calls return that same object.
        if (instance == null) {
            instance = new AlQatamiModel();
        }
        return instance;
    }

    public static final String TableName = "AlQatami";

    @Override
    public ReaderSoundModel getQuranFullAyahByAyahListen(int soraNo, int ayahNo, int pageNo) {
        // The SoraNo condition starts the query and the AyahNo condition is added after it. The
        // fetched result is cast to ReaderSoundModel.
        p cursor = n.c().a(AlQatamiModel.class).s(AlQatamiModel_Table.SoraNo.e(soraNo));
        cursor.j(AlQatamiModel_Table.AyahNo.e(ayahNo));
        return (ReaderSoundModel) cursor.i();
    }
}
