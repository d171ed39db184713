/*
 * Holds one reading table, AbdRasheed_Hafs_Asem, and looks up its row for a sora and ayah through
 * a shared instance created on first use.
 */
package com.lanbevex.greattafsirs.models.database;

import c.e.a.a.f.e.n;
import c.e.a.a.f.e.p;

public class Hafs3an3assamModel extends ReaderSoundModel {


    private static Hafs3an3assamModel instance;
    public static final String TableName = "AbdRasheed_Hafs_Asem";

    public Hafs3an3assamModel()
    {
    }


    /**
     * Creates the instance on the first call and returns that same object on later calls.
     */
    public static Hafs3an3assamModel getInstance(){
        if(instance == null) instance = new Hafs3an3assamModel();
        return instance;
    }

    @Override
    public  ReaderSoundModel getQuranFullAyahByAyahListen(int soraNo, int ayahNo, int readerNo)
    {
        // The SoraNo condition is set first and the AyahNo condition is added to the same p, so
        // the row must match both.
        p query = n.c().a(Hafs3an3assamModel.class).s(Hafs3an3assamModel_Table.SoraNo.e(soraNo));
        query.j(Hafs3an3assamModel_Table.AyahNo.e(ayahNo));
        return (ReaderSoundModel)query.i();
    }

}
