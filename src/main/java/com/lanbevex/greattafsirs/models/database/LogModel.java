/*
 * A log entry with an id and a text, stored through the b_2 base class and parcelable so it can
 * travel in Android Parcels. Static and instance helpers read all rows, save one, and delete by id
 * through query chains started from n, and getInstance hands out one lazily created shared object.
 */
package com.lanbevex.greattafsirs.models.database;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;
import c.e.a.a.f.e.n;
import c.e.a.a.g.b_2;

import java.util.ArrayList;
import java.util.List;

public class LogModel extends b_2 implements Parcelable {
    /**
     * Created on the first getInstance call and returned unchanged afterwards.
     */
    private static LogModel instance = null;
    private int id ;
    /**
     * Gson also reads and writes this field under the key LogString.
     */
    @SerializedName("LogString") // The same name of column in database
    private String logString;

    /**
     * Holds the list from the latest loadTableRows call; each call replaces it.
     */
    private ArrayList<LogModel> tableRows;

    public LogModel() {

    }


    public ArrayList<LogModel> loadTableRows(){
        tableRows = (ArrayList<LogModel>) n.c().a(LogModel.class).g();
        return tableRows;
    }



    public String getLogString() {
        return logString;
    }

    public void setLogString(String logString) {
        this.logString = logString;
    }


    public static LogModel getInstance(){
        if (instance== null){
            instance = new LogModel();
            return instance;
        }
        return instance;
    }


    public void saveALog(LogModel logModel){

        // Saves the model passed in, not this object, so the shared instance can save other
        // entries.
        logModel.save();
    }



    /**
     * Reads id then logString, the order writeToParcel writes them; changing one order requires
     * changing the other.
     */
    protected LogModel(Parcel in) {
        id = in.readInt();
        logString = in.readString();
    }

    public static final Creator<LogModel> CREATOR = new Creator<LogModel>() {
        @Override
        public LogModel createFromParcel(Parcel in) {
            return new LogModel(in);
        }

        @Override
        public LogModel[] newArray(int size) {
            return new LogModel[size];
        }
    };

    public void setId(int id) {
        this.id = id;
    }

    public int getId() {
        return id;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(id);
        dest.writeString(logString);
    }

    public static List<LogModel> getAllLogsFromDataBase(){
        return n.c()
                .a(LogModel.class)
                .g();
    }


    public void deleteLog(int id){
        // Rows are chosen by a condition built from LogModel_Table.id and the argument, not from
        // this object's own id field.
        n.a()
                .a(LogModel.class)
                .s(LogModel_Table.id.e(id))
                .c();
    }

}
