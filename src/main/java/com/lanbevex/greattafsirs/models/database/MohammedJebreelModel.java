/*
 * Reader model for the MohammadJebreel table that looks up the row for one sora and ayah;
 * getInstance creates a single instance on first call and returns it afterwards.
 */
package com.lanbevex.greattafsirs.models.database;

import c.e.a.a.f.e.n;
import c.e.a.a.f.e.p;

public class MohammedJebreelModel extends ReaderSoundModel {

    public static final String TableName = "MohammadJebreel";

    private static MohammedJebreelModel instance;

    public static MohammedJebreelModel getInstance() {
        if (instance == null) instance = new MohammedJebreelModel();
        return instance;
    }

    @Override
    public ReaderSoundModel getQuranFullAyahByAyahListen(int soraNo, int ayahNo, int justATestToUseAsOverride) {
        // Starts from this class's table with a SoraNo condition, then adds an AyahNo condition
        // before the result is cast.
        p query = n.c().a(MohammedJebreelModel.class).s(MohammedJebreelModel_Table.SoraNo.e(soraNo));
        query.j(MohammedJebreelModel_Table.AyahNo.e(ayahNo));
        return (ReaderSoundModel) query.i();
    }
}
