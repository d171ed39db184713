/*
 * Carries the meaning of one word for a book, a sora and an ayah range from FromAyah to ToAyah,
 * together with its page number, the word and an OrigWord string. The getters and setters are
 * plain and do no checking.
 */
package com.lanbevex.greattafsirs.models.webservice;

public class WordMeaningModel {
    /**
     * The fields are package-private, so code in this package can read or write them without going
     * through the accessors.
     */
    int BookID;
    int FromAyah;
    String OrigWord;
    int PageNo;
    int SoraNo;
    int ToAyah;
    String Word;
    String WordMeaning;

    public int getBookID() {
        return BookID;
    }

    public int getFromAyah() {
        return FromAyah;
    }

    public String getOrigWord() {
        return OrigWord;
    }

    public int getPageNo() {
        return PageNo;
    }

    public int getSoraNo() {
        return SoraNo;
    }

    public int getToAyah() {
        return ToAyah;
    }

    public String getWord() {
        return Word;
    }

    public String getWordMeaning() {
        return WordMeaning;
    }

    public void setBookID(int bookID) {
        BookID = bookID;
    }

    public void setFromAyah(int fromAyah) {
        FromAyah = fromAyah;
    }

    public void setOrigWord(String origWord) {
        OrigWord = origWord;
    }

    public void setPageNo(int pageNo) {
        PageNo = pageNo;
    }

    public void setSoraNo(int soraNo) {
        SoraNo = soraNo;
    }

    public void setToAyah(int toAyah) {
        ToAyah = toAyah;
    }

    public void setWord(String word) {
        Word = word;
    }

    public void setWordMeaning(String wordMeaning) {
        WordMeaning = wordMeaning;
    }
}
