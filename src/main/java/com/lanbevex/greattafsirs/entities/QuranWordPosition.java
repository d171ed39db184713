/*
 * Snapshot of one word row taken from a QuranWordsModel. The constructor copies the row's sura
 * number, ayah number and id, and after that the object only tracks a selected flag that starts
 * false and changes through setSelected.
 */
package com.lanbevex.greattafsirs.entities;

import com.lanbevex.greattafsirs.models.database.AyahXYModel;
import com.lanbevex.greattafsirs.models.database.QuranWordsModel;

public class QuranWordPosition {

    int soraNo;
    int ayahNo;
    int wordNo;
    int wordId;
    boolean selected=false;



    public QuranWordPosition(QuranWordsModel quranWordsModel) {
        this.soraNo = quranWordsModel.getSoraNo();
        this.ayahNo = quranWordsModel.getAyahNo();
        this.wordId = quranWordsModel.getId();

        int pageNo = AyahXYModel.getInstance().getPageNoBySoraNo(quranWordsModel.getSoraNo(),quranWordsModel.getAyahNo());
    }

    public int getAyahNo() {
        return ayahNo;
    }

    /**
     * Returns the model's row id copied in the constructor.
     */
    public int getId() {
        return wordId;
    }

    public int getWordNo() {
        return wordNo;
    }


    public int getSoraNo() {
        return soraNo;
    }

    public boolean isSelected() {
        return selected;
    }

    public void setSelected(boolean selected) {
        this.selected = selected;
    }
}
