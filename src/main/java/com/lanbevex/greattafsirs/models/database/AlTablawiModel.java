/*
 * Gives access to one shared AlTablawiModel for the `AlTablawi` table and builds a query on it
 * from a SoraNo and AyahNo pair.
 */
package com.lanbevex.greattafsirs.models.database;

import c.e.a.a.f.e.n;
import c.e.a.a.f.e.p;

public class AlTablawiModel extends ReaderSoundModel {
    public static final String TableName = "AlTablawi";
    private static AlTablawiModel instance;

    /**
     * The instance is created on the first call, and that same object is returned on every later
     * call.
     */
    public static AlTablawiModel getInstance() {
        if (instance == null) {
            instance = new AlTablawiModel();
        }
        return instance;
    }

    @Override
    public ReaderSoundModel getQuranFullAyahByAyahListen(int SoraNo, int AyahNo, int Page) {
        p query = n.c().
                a(AlTablawiModel.class).
                s(AlQatamiModel_Table.SoraNo.e(SoraNo));
        query.j(AlQatamiModel_Table.AyahNo.e(AyahNo));
        return (ReaderSoundModel) query.i();
    }


}
