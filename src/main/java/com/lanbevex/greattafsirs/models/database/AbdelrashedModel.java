/*
 * Reader sound model tied to the AbdRasheed table, with one lazily created shared instance and an
 * ayah lookup keyed on sora and ayah numbers.
 */
package com.lanbevex.greattafsirs.models.database;

import c.e.a.a.f.e.n;
import c.e.a.a.f.e.p;

public class AbdelrashedModel extends ReaderSoundModel
{

    public static final String TableName = "AbdRasheed";
    private static AbdelrashedModel instance = null;

    public static AbdelrashedModel getInstance()
    {
        if (instance == null)
        {
            instance = new AbdelrashedModel();
        }
        return instance;
    }

    @Override
    public ReaderSoundModel getQuranFullAyahByAyahListen(int sora, int ayah, int page)
    {
        // The query over this class starts from a SoraNo condition on sora, then adds an AyahNo
        // condition on ayah, and its result is cast to ReaderSoundModel.
        p select = n.c().a(AbdelrashedModel.class).s(AbdelrashedModel_Table.SoraNo.e(sora));
        select.j(AbdelrashedModel_Table.AyahNo.e(ayah));
        return (ReaderSoundModel) select.i();
    }


}
