/*
 * Lazily creates one shared AyoubModel and looks up reader sound rows in the Ayoub table,
 * filtering by sora number and ayah number.
 */
package com.lanbevex.greattafsirs.models.database;

import c.e.a.a.f.e.n;
import c.e.a.a.f.e.p;

public class AyoubModel extends ReaderSoundModel {

    public static final String TableName = "Ayoub";
    private static AyoubModel instance;

    /**
     * The first call creates the instance, and later calls return that same object.
     */
    public static AyoubModel getInstance(){
        if(instance == null)
            instance = new AyoubModel();
        return instance;
    }

    public AyoubModel(){}

    @Override
    public ReaderSoundModel getQuranFullAyahByAyahListen(int soraNo, int startAyahNo, int endAyahNo){
        // Only the start ayah of the sora is looked up.
        p where = n.c().a(AyoubModel.class).s(AyoubModel_Table.SoraNo.e(soraNo));
        where.j(AyoubModel_Table.AyahNo.e(startAyahNo));
        // The query result is cast to ReaderSoundModel before it is returned, so its type must fit
        // that cast.
        ReaderSoundModel list = (ReaderSoundModel) where.i();
        return list;
    }

}
