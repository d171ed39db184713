/*
 * Holds one row of the QuranWords_Book table (id, word, root, sora and ayah numbers, sora name)
 * and runs the app's word searches. getSearchWordsByRoot, getSearchWordsByWord and
 * getSearchWordsBySubRoot build a list of spelling variants from the input. They hand that list to
 * a chain over the QuranWords_Book and quranSoras tables and cast the result to ArrayList.
 * getSearchWordsByStatment instead matches the Ahzab table's AyahTextNoTashkeel text and builds a
 * new instance for each hit. Instances are Parcelable, and writeToParcel and the Parcel
 * constructor share one field order.
 */
package com.lanbevex.greattafsirs.models.database;

import android.os.Parcel;
import android.os.Parcelable;
import android.text.TextUtils;
import android.util.Log;

import c.e.a.a.f.e.k;
import c.e.a.a.f.e.n;
import c.e.a.a.f.e.p;
import c.e.a.a.g.b_2;

import com.lanbevex.greattafsirs.R;
import com.lanbevex.greattafsirs.views.MainActivityView;

import java.util.ArrayList;
import java.util.List;

public class QuranWordsModel extends b_2 implements Parcelable {

    /**
     * Shared instance created by getInstance on its first call and returned on later calls; the
     * search methods read no instance fields, so any instance gives the same search results.
     */
    private static QuranWordsModel instance = null;

    public static QuranWordsModel getInstance() {
        if (instance == null) {
            instance = new QuranWordsModel();
        }
        return instance;
    }


    private int id;

    private String Word;

    private String Root;
    private int SoraNo;
    private int AyahNo;

    private String SoraName;

    /**
     * Starts at 1 and is never written to the parcel, so a copy rebuilt from a Parcel always has
     * 1, whatever value was set before.
     */
    private int numOfOccurences = 1;
    /**
     * Filled by loadTableRows and written as a typed list of this same class, so each nested row
     * is parceled through writeToParcel in turn.
     */
    private ArrayList<QuranWordsModel> tableRows;
    /**
     * Only read and written during parceling in this class.
     */
    private String x;

    public QuranWordsModel() {
    }

    /**
     * Reads the fields in exactly the order writeToParcel writes them; a change on one side must
     * be mirrored on the other or every later field is read from the wrong slot.
     */
    protected QuranWordsModel(Parcel in) {
        id = in.readInt();
        Word = in.readString();
        Root = in.readString();
        SoraNo = in.readInt();
        AyahNo = in.readInt();
        SoraName = in.readString();
        tableRows = in.createTypedArrayList(QuranWordsModel.CREATOR);
        x = in.readString();
    }

    public static final Creator<QuranWordsModel> CREATOR = new Creator<QuranWordsModel>() {
        @Override
        public QuranWordsModel createFromParcel(Parcel in) {
            return new QuranWordsModel(in);
        }

        @Override
        public QuranWordsModel[] newArray(int size) {
            return new QuranWordsModel[size];
        }
    };

    @Override
    public int hashCode() {
        return super.hashCode();
    }

    /**
     * Returns rows whose root column is checked against the variants of sW. For example, an sW
     * without the R.string.al prefix and without the R.string.allah text gives [sW, al+sW], plus a
     * form ending in U+0649 when sW ends in U+064A. sW must not be null, since contains is called
     * on it first.
     */
    public ArrayList<QuranWordsModel> getSearchWordsByRoot(String sW) {
        boolean alAlahKalmaExists;
        // Input containing the R.string.allah text skips both prefix variants below, so only the
        // exact input and the final-letter variant are searched.
        if (sW.contains(MainActivityView.getInstance().getResources().getString(R.string.allah))) {
            alAlahKalmaExists = true;
        } else {
            alAlahKalmaExists = false;
        }
        ArrayList<String> roots = new ArrayList<>();
        roots.add(sW);
        if (sW.startsWith(MainActivityView.getInstance().getResources().getString(R.string.al))) {
            if (!alAlahKalmaExists) {
                // Drops the first two characters of sW to form the variant without the prefix.
                String newString = sW.substring(2);
                roots.add(newString);
            }
        }
        // Exactly one of this test and the one above is true, so at most one prefix variant is
        // added.
        if (!sW.startsWith(MainActivityView.getInstance().getResources().getString(R.string.al))) {
            if (!alAlahKalmaExists) {
                roots.add(MainActivityView.getInstance().getResources().getString(R.string.al) + sW);
            }
        }
        // Swaps a trailing U+064A for U+0649, so an input without the prefix that ends this way
        // yields three variants.
        if (sW.endsWith("\u064a")) {
            String newString = sW.substring(0, sW.length() - 1);
            roots.add(newString + "\u0649");
        }

        // The six columns passed first are the six that the adapter's loadFromCursor reads, with
        // SoraName named on quranSoras rather than QuranWords_Book. The sora-number columns of the
        // two tables are paired, and the root column is given the roots list.
        p queryActual = n.c(
                QuranWordsModel_Table.id.i(k.c("QuranWords_Book").j())
                , QuranWordsModel_Table.Word.g(k.c("QuranWords_Book").j())
                , QuranWordsModel_Table.root.g(k.c("QuranWords_Book").j())
                , QuranWordsModel_Table.sorano.i(k.c("QuranWords_Book").j())
                , QuranWordsModel_Table.ayahno.i(k.c("QuranWords_Book").j())
                , SoraModel_Table.SoraName.g(k.c("quranSoras").j())
        )
                .a(QuranWordsModel.class)
                .j("QuranWords_Book")
                .m(SoraModel.class)
                .a("quranSoras")
                .b(QuranWordsModel_Table.sorano.i(k.c("QuranWords_Book").j())
                        .c(SoraModel_Table.SoraNo.i(k.c("quranSoras").j())))
                .s(QuranWordsModel_Table.root.g(k.c("QuranWords_Book").j()).d(roots));
        queryActual.u(QuranWordsModel_Table.sorano.i(k.c("QuranWords_Book").j()).p(), true)
                .u(QuranWordsModel_Table.ayahno.i(k.c("QuranWords_Book").j()).p(), true);

        // The result is cast straight to ArrayList, so the chain must return that concrete type or
        // a ClassCastException is thrown.
        ArrayList<QuranWordsModel> resultSet = (ArrayList<QuranWordsModel>) queryActual.g();
        return resultSet;
    }

    /**
     * Matches Ahzab rows by their AyahTextNoTashkeel text and returns one QuranWordsModel per
     * matching ayah, repeated according to the match count. An initialToggle of 1 treats
     * searchWord as one phrase; any other value splits it on whitespace into separate words.
     */
    public ArrayList<QuranWordsModel> getSearchWordsByStatment(String searchWord, int initialToggle) {
        ArrayList<QuranWordsModel> resultSet = new ArrayList<>();
        if (initialToggle == 1) {
            // The phrase is wrapped as %searchWord% for the AyahTextNoTashkeel column, and the
            // call after the chain adds a second pattern for the same column: searchWord followed
            // by a space.
            p queryActual = n.c()
                    .a(HezbModel.class)
                    .j("Ahzab")
                    .m(SoraModel.class)
                    .a("quranSoras")
                    .b(SoraModel_Table.SoraNo.i(k.c("quranSoras").j())
                            .c(HezbModel_Table.SoraNo.i(k.c("Ahzab").j())))
                    .s(HezbModel_Table.AyahTextNoTashkeel.g(k.c("Ahzab").j()).f("%" + searchWord + "%"));
            queryActual.t(HezbModel_Table.AyahTextNoTashkeel.g(k.c("Ahzab").j()).f(searchWord + " %"));
            queryActual
                    .u(HezbModel_Table.SoraNo.i(k.c("Ahzab").j()).p(), true)
                    .u(HezbModel_Table.AyahNo.i(k.c("Ahzab").j()).p(), true);
            ArrayList<HezbModel> rs = (ArrayList<HezbModel>) queryActual.g();

            if(rs == null){
                Log.e("error", "null");
            }

            for (HezbModel temp : rs) {
                QuranWordsModel qw = new QuranWordsModel();
                qw.setAyahNo(temp.getAyahNo());
                qw.setSoraName(temp.getSoraName());
                qw.setSoraNo(temp.getSoraNo());
                // The id is the decimal concatenation of the sora and ayah numbers, e.g. sora 2
                // and ayah 255 give "2255" and so 2255.
                qw.setId(Integer.parseInt("" + temp.getSoraNo() + temp.getAyahNo()));
                resultSet.add(qw);
                // The same qw object is appended occurrences-1 extra times, e.g. a phrase found 3
                // times in one ayah yields three references to one instance, so a setter call on
                // one changes all of them.
                int occurrences = countOccurrences(temp.getAyahTextNoTashkeel(), searchWord);
                if (occurrences > 1) {
                    for (int index = 0; index < occurrences - 1; index++) {
                        resultSet.add(qw);
                    }
                }
            }
        }
        else {
            // Splits on runs of whitespace; leading whitespace yields an empty first token, for
            // which countOccurrences returns 0.
            String[] splittedString = searchWord.split("\\s+");
            List conds = new ArrayList<>();
            for (int index = 0; index < splittedString.length; index++) {
                // Each word becomes its own %word% pattern on AyahTextNoTashkeel; the patterns are
                // collected in conds and passed to the chain only after it is built.
                conds.add(HezbModel_Table.AyahTextNoTashkeel.g(k.c("Ahzab").j()).f("%" + splittedString[index] + "%"));
            }
            ArrayList<QuranWordsModel> resultSetAND = new ArrayList<>();
            p queryActual = n.c()
                    .a(HezbModel.class)
                    .j("Ahzab").m(SoraModel.class)
                    .a("quranSoras")
                    .b(SoraModel_Table.SoraNo.i(k.c("quranSoras").j())
                            .c(HezbModel_Table.SoraNo.i(k.c("Ahzab").j())))
                    .r();
            queryActual.k(conds);
            queryActual
                    .u(HezbModel_Table.SoraNo.i(k.c("Ahzab").j()).p(), true)
                    .u(HezbModel_Table.AyahNo.i(k.c("Ahzab").j()).p(), true);
            ArrayList<HezbModel> rs = (ArrayList<HezbModel>) queryActual.g();
            for (HezbModel temp : rs) {
                QuranWordsModel qw = new QuranWordsModel();
                qw.setAyahNo(temp.getAyahNo());
                qw.setSoraName(temp.getSoraName());
                qw.setSoraNo(temp.getSoraNo());
                qw.setId(Integer.parseInt("" + temp.getSoraNo() + temp.getAyahNo()));
                resultSetAND.add(qw);
                // Extra copies depend on the first word appearing more than once. With several
                // words, one extra copy is added only if every other word also appears more than
                // once; with a single word, occurrences-1 copies are added. For example, the words
                // "a b" found 2 and 3 times give two entries, while 2 and 1 times give one.
                int occurrences = countOccurrences(temp.getAyahTextNoTashkeel(), splittedString[0]);
                if (occurrences > 1) {
                    if (splittedString.length > 1) {
                        int newOcc = 0;
                        for (int index = 1; index < splittedString.length; index++) {
                            int newOccurrences = countOccurrences(temp.getAyahTextNoTashkeel(), splittedString[index]);
                            if (newOccurrences > 1) {
                                newOcc += 1;
                            }
                        }
                        if (newOcc == splittedString.length - 1) {
                            resultSetAND.add(qw);
                        }
                    } else {
                        for (int index = 0; index < occurrences - 1; index++) {
                            resultSetAND.add(qw);
                        }
                    }
                }
            }
            // resultSet is still the empty list created at the top, so intersection returns
            // resultSetAND unchanged.
            resultSet = intersection(resultSetAND, resultSet);
        }
        return resultSet;
    }


    /**
     * Two-step search: first looks for a row whose Word matches a spelling variant of rt, built as
     * in getSearchWordsByRoot, then returns rows whose root column is given that row's root, with
     * sora names from quranSoras. When the first step finds nothing, the empty list created at the
     * top is returned.
     */
    public ArrayList<QuranWordsModel> getSearchWordsBySubRoot(String rt) {
        ArrayList<QuranWordsModel> resultSet = new ArrayList<>();

        boolean alAlahKalmaExists;
        if (rt.contains(MainActivityView.getInstance().getResources().getString(R.string.allah))) {
            alAlahKalmaExists = true;
        } else {
            alAlahKalmaExists = false;
        }
        ArrayList<String> roots = new ArrayList<>();
        roots.add(rt);
        if (rt.startsWith(MainActivityView.getInstance().getResources().getString(R.string.al))) {
            if (!alAlahKalmaExists) {
                String newString = rt.substring(2);
                roots.add(newString);
            }
        }
        if (!rt.startsWith(MainActivityView.getInstance().getResources().getString(R.string.al))) {
            if (!alAlahKalmaExists) {
                roots.add(MainActivityView.getInstance().getResources().getString(R.string.al) + rt);
            }
        }
        if (rt.endsWith("\u064a")) {
            String newString = rt.substring(0, rt.length() - 1);
            roots.add(newString + "\u0649");
        }

        p queryActual = n.c()
                .a(QuranWordsModel.class)
                .j("QuranWords_Book")
                .s(QuranWordsModel_Table.Word.g(k.c("QuranWords_Book").j()).d(roots));

        // Only one QuranWordsModel comes back from this step, so only its root drives the second
        // step, even if several variants occur in the table.
        QuranWordsModel rs = (QuranWordsModel) queryActual.i();
        if (rs != null) {
            p queryRoot = n.c(
                    QuranWordsModel_Table.id.i(k.c("QuranWords_Book").j())
                    , QuranWordsModel_Table.Word.g(k.c("QuranWords_Book").j())
                    , QuranWordsModel_Table.root.g(k.c("QuranWords_Book").j())
                    , QuranWordsModel_Table.sorano.i(k.c("QuranWords_Book").j())
                    , QuranWordsModel_Table.ayahno.i(k.c("QuranWords_Book").j())
                    , SoraModel_Table.SoraName.g(k.c("quranSoras").j())
            ).a(QuranWordsModel.class)
                    .j("QuranWords_Book")
                    .m(SoraModel.class)
                    .a("quranSoras")
                    .b(QuranWordsModel_Table.sorano.i(k.c("QuranWords_Book").j())
                            .c(SoraModel_Table.SoraNo.i(k.c("quranSoras").j())))
                    .s(QuranWordsModel_Table.root.g(k.c("QuranWords_Book").j()).c(rs.getRoot()));
            queryRoot.u(QuranWordsModel_Table.sorano.i(k.c("QuranWords_Book").j()).p(), true)
                    .u(QuranWordsModel_Table.ayahno.i(k.c("QuranWords_Book").j()).p(), true);
            resultSet = (ArrayList<QuranWordsModel>) queryRoot.g();
        }
        return resultSet;
    }

    /**
     * Uses the same variant list as getSearchWordsByRoot but gives it to the Word column, so it
     * matches the stored word forms themselves rather than their root.
     */
    public ArrayList<QuranWordsModel> getSearchWordsByWord(String sW) {
        ArrayList<QuranWordsModel> resultSet;
        boolean alAlahKalmaExists;
        if (sW.contains(MainActivityView.getInstance().getResources().getString(R.string.allah))) {
            alAlahKalmaExists = true;
        } else {
            alAlahKalmaExists = false;
        }
        ArrayList<String> roots = new ArrayList<>();
        roots.add(sW);
        if (sW.startsWith(MainActivityView.getInstance().getResources().getString(R.string.al))) {
            if (!alAlahKalmaExists) {
                String newString = sW.substring(2);
                roots.add(newString);
            }
        }
        if (!sW.startsWith(MainActivityView.getInstance().getResources().getString(R.string.al))) {
            if (!alAlahKalmaExists) {
                roots.add(MainActivityView.getInstance().getResources().getString(R.string.al) + sW);
            }
        }
        if (sW.endsWith("\u064a")) {
            String newString = sW.substring(0, sW.length() - 1);
            roots.add(newString + "\u0649");
        }
        p queryActual = n.c(
                QuranWordsModel_Table.id.i(k.c("QuranWords_Book").j())
                , QuranWordsModel_Table.Word.g(k.c("QuranWords_Book").j())
                , QuranWordsModel_Table.root.g(k.c("QuranWords_Book").j())
                , QuranWordsModel_Table.sorano.i(k.c("QuranWords_Book").j())
                , QuranWordsModel_Table.ayahno.i(k.c("QuranWords_Book").j())
                , SoraModel_Table.SoraName.g(k.c("quranSoras").j())
        )
                .a(QuranWordsModel.class)
                .j("QuranWords_Book")
                .m(SoraModel.class)
                .a("quranSoras")
                .b(QuranWordsModel_Table.sorano.i(k.c("QuranWords_Book").j())
                        .c(SoraModel_Table.SoraNo.i(k.c("quranSoras").j())))
                .s(QuranWordsModel_Table.Word.g(k.c("QuranWords_Book").j()).d(roots));
        queryActual.u(QuranWordsModel_Table.sorano.i(k.c("QuranWords_Book").j()).p(), true)
                .u(QuranWordsModel_Table.ayahno.i(k.c("QuranWords_Book").j()).p(), true);
        resultSet = (ArrayList<QuranWordsModel>) queryActual.g();
        return resultSet;
    }

    public int getAyahNo() {
        return AyahNo;
    }

    public void setAyahNo(int ayahNo) {
        AyahNo = ayahNo;
    }

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public int getNumOfOccurences() {
        return numOfOccurences;
    }

    public void setNumOfOccurences(int numOfOccurences) {
        this.numOfOccurences = numOfOccurences;
    }

    public String getRoot() {
        return Root;
    }

    public void setRoot(String root) {
        Root = root;
    }


    public String getSoraName() {
        return SoraName;
    }

    public void setSoraName(String soraName) {
        SoraName = soraName;
    }

    public int getSoraNo() {
        return SoraNo;
    }

    public void setSoraNo(int soraNo) {
        SoraNo = soraNo;
    }

    public String getWord() {
        return Word;
    }

    public void setWord(String word) {
        Word = word;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Writes the fields in the order the Parcel constructor reads them; numOfOccurences is not
     * written.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(id);
        dest.writeString(Word);
        dest.writeString(Root);
        dest.writeInt(SoraNo);
        dest.writeInt(AyahNo);
        dest.writeString(SoraName);
        dest.writeTypedList(tableRows);
        dest.writeString(x);
    }

    /**
     * Counts non-overlapping matches by resuming the search just past each hit, e.g. "aaaa" with
     * "aa" gives 2, not 3. A null or empty text or sub returns 0, which also keeps an empty sub
     * from looping forever.
     */
    public static int countOccurrences(String text, String sub) {
        int count = 0, fromIndex = 0;
        if (TextUtils.isEmpty(text) || TextUtils.isEmpty(sub)) {
            return count;
        }
        while ((fromIndex = text.indexOf(sub, fromIndex)) != -1) {
            count++;
            fromIndex += sub.length();
        }
        return count;
    }

    /**
     * Returns the entries of list2 whose sora and ayah numbers equal those of some entry in list1,
     * keeping list2's objects. A pair is added once for each match, so duplicates in list1 repeat
     * the output. If either list is empty, the other list itself is returned without copying.
     */
    public ArrayList<QuranWordsModel> intersection(ArrayList<QuranWordsModel> list1, ArrayList<QuranWordsModel> list2) {
        ArrayList<QuranWordsModel> list = new ArrayList<>();
        if (list1.size() == 0 || list1 == null) {
            return list2;
        } else if (list2.size() == 0 || list2 == null) {
            return list1;
        }
        for (QuranWordsModel temp : list1) {
            for (int index = 0; index < list2.size(); index++) {
                if (list2.get(index).getAyahNo() == temp.getAyahNo() && list2.get(index).getSoraNo() == temp.getSoraNo()) {
                    list.add(list2.get(index));
                }
            }
        }
        return list;
    }

    /**
     * Stores the result in tableRows as well as returning it, so a later writeToParcel on this
     * instance writes those rows too.
     */
    public ArrayList<QuranWordsModel> loadTableRows() {
        tableRows = (ArrayList<QuranWordsModel>) n.c().a(QuranWordsModel.class).g();
        return tableRows;
    }
}
