/*
 * Row model for the SearchWords table that also carries the queries over it, and getInstance gives
 * callers a lazily created shared instance to call them on. getSearchWordsByWord expands a typed
 * word into alternative spellings and queries the Word property against all of them. loadTableRows
 * runs the same query chain with no condition. Rows can pass between Android components as a
 * Parcelable, written and read field by field in one fixed order.
 */
package com.lanbevex.greattafsirs.models.database;

import android.os.Parcel;
import android.os.Parcelable;

import c.e.a.a.f.e.l;
import c.e.a.a.f.e.n;
import c.e.a.a.f.e.p;
import c.e.a.a.g.b_2;

import com.lanbevex.greattafsirs.R;
import com.lanbevex.greattafsirs.views.MainActivityView;

import java.util.ArrayList;
import java.util.List;

public class SearchWordModel extends b_2  implements Parcelable {
   /**
    * Created on the first getInstance call and returned by every later one.
    */
   private static SearchWordModel instance = null;
   /**
    * Replaced, not appended to, by each loadTableRows call.
    */
   private ArrayList<SearchWordModel> tableRows;

   private int id;
    private int PageNo;
    private int SoraNo;
    private int AyahNo;
    private String SoraName;
    private String Word;

  public static final Creator<SearchWordModel> CREATOR = new Creator<SearchWordModel>() {
    @Override
    public SearchWordModel createFromParcel(Parcel in) {
      return new SearchWordModel(in);
    }

    @Override
    public SearchWordModel[] newArray(int size) {
      return new SearchWordModel[size];
    }
  };

    public SearchWordModel()
    {

    }
  /**
   * Reads fields in exactly the order writeToParcel writes them: id, PageNo, SoraNo, AyahNo, then
   * the two strings. Reordering one side without the other shifts every value.
   */
  protected SearchWordModel(Parcel in) {
      id = in.readInt();
      PageNo = in.readInt();
      SoraNo = in.readInt();
      AyahNo = in.readInt();
      SoraName = in.readString();
      Word = in.readString();
    }

    public static  SearchWordModel getInstance() {
        if (instance == null) {
            instance = new SearchWordModel();
        }
        return instance;
    }

  @Override
  public int describeContents() {
    return 0;
  }

    public int getAyahNo() {
        return AyahNo;
    }

    public int getId() {
        return id;
    }

    public int getPageNo() {
        return PageNo;
    }

    /**
     * emlaaStr must not be null, because contains and startsWith are called on it directly. An
     * input starting with a bare alef that does not begin R.string.al gives four candidate
     * spellings. Any other input gives two, or only itself when it contains R.string.allah.
     */
    public ArrayList<SearchWordModel> getSearchWordsByWord(String emlaaStr) {

        List properties = new ArrayList<>();
        properties.add(l.a(SearchWordModel_Table.sorano.p()));
        properties.add(l.a(SearchWordModel_Table.ayahno.p()));
        // When the input contains R.string.allah, the article is neither added nor removed.
        boolean enterNameOfAllah = emlaaStr.contains(MainActivityView.getInstance().getResources().getString(R.string.allah));

        List<String> EmlaaList = new ArrayList<>();
        boolean alef = false;


        // alef is true only for a leading bare alef that is not the start of R.string.al. Such
        // input takes the first branch even when it also contains R.string.allah.
        if (emlaaStr.startsWith("ا") && !emlaaStr.startsWith(MainActivityView.getInstance().getResources().getString(R.string.al))) {
            alef = true;
        }


        EmlaaList.add(emlaaStr);
        String s1 = "";
        String s2 = "";
        String s3 = "";
        // Also match the hamza and madda forms of a leading alef, or the word with/without the definite article
        if (alef) {

             // Since the input starts with alef, replaceFirst swaps exactly that leading letter.
             // For example, a word beginning with ا gives itself plus its أ, إ and آ forms, four
             // candidates in total.
             s1= emlaaStr.replaceFirst("ا", "أ");
             s2= emlaaStr.replaceFirst("ا", "إ");
             s3= emlaaStr.replaceFirst("ا", "آ");
            EmlaaList.add(s1);
            EmlaaList.add(s2);
            EmlaaList.add(s3);
        }
        else if (emlaaStr.startsWith(MainActivityView.getInstance().getResources().getString(R.string.al)) && !enterNameOfAllah) {
            // substring(2) drops the first two characters of the input, so an input of exactly two
            // characters yields an empty string as the second candidate.
            s1 = emlaaStr.substring(2);
            EmlaaList.add(s1);
        } else if (!enterNameOfAllah) {
            // Otherwise the search also tries the input with R.string.al placed in front of it.
            s1 = MainActivityView.getInstance().getResources().getString(R.string.al) + emlaaStr;
            EmlaaList.add(s1);
        }

        p query = n.c().a(SearchWordModel.class).s(SearchWordModel_Table.Word.d(EmlaaList));
        query.w(properties);
        // The cast requires g() to return an ArrayList.
        return (ArrayList<SearchWordModel>) query.g();
    }

    public String getSoraName() {
        return SoraName;
    }

    public int getSoraNo() {
        return SoraNo;
    }

    public String getWord() {
        return Word;
    }

    /**
     * No s(...) condition is applied here, unlike in the search. The result is stored in tableRows
     * and also returned.
     */
    public ArrayList<SearchWordModel> loadTableRows() {

        tableRows = (ArrayList<SearchWordModel>) n.c().a(SearchWordModel.class).g();
        return tableRows;
    }

    public void setAyahNo(int ayahNo) {
        AyahNo = ayahNo;
    }

    public void setId(int id) {
        this.id = id;
    }

    public void setPageNo(int pageNo) {
        PageNo = pageNo;
    }

    public void setSoraName(String soraName) {
        SoraName = soraName;
    }

    public void setSoraNo(int soraNo) {
        SoraNo = soraNo;
    }

    public void setWord(String word) {
        Word = word;
    }

  @Override
  public void writeToParcel(Parcel dest, int flags) {
    dest.writeInt(id);
    dest.writeInt(PageNo);
    dest.writeInt(SoraNo);
    dest.writeInt(AyahNo);
    dest.writeString(SoraName);
    dest.writeString(Word);
  }
}
