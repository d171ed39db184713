/*
 * A reader sound model for the NoreenSedeeq table, handed out as a shared instance created on
 * first use. Its lookup selects one row where SoraNo equals the first argument and AyahNo equals
 * the second.
 */
package com.lanbevex.greattafsirs.models.database;

import c.e.a.a.f.e.n;
import c.e.a.a.f.e.p;

public class NoreenSedeeqModel extends ReaderSoundModel {
    public static final String TableName = "NoreenSedeeq";
    private static NoreenSedeeqModel instance = null;

    public static NoreenSedeeqModel getInstance() {
        if (instance == null) {
            instance = new NoreenSedeeqModel();
        }
        return instance;
    }

    @Override
    public ReaderSoundModel getQuranFullAyahByAyahListen(int i, int i2, int i3) {
        // The AyahNo condition is added after the SoraNo one, so a row must match both before the
        // single result is taken and cast.
        p query = n.c().a(NoreenSedeeqModel.class).s(NoreenSedeeqModel_Table.SoraNo.e(i));
        query.j(NoreenSedeeqModel_Table.AyahNo.e(i2));
        return (ReaderSoundModel) query.i();
    }
}
