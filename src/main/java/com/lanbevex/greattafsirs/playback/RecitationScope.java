/*
 * Scopes of what a recitation covers. As a Parcelable, each value is written to a Parcel as its
 * ordinal only.
 */
package com.lanbevex.greattafsirs.playback;

import android.os.Parcel;
import android.os.Parcelable;

public enum RecitationScope implements Parcelable {
    NONE, TOUCHED_AYAH, ONE_SORA, ALL_SORAS, AYAT_LIST , HEZB , GOZA , SORA , FULL_QURAN
    ;

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(ordinal());
    }

    public static final Creator<RecitationScope> CREATOR = new Creator<RecitationScope>() {
        @Override
        public RecitationScope createFromParcel(Parcel in) {
            // The ordinal is mapped back through values(), so reordering or inserting constants
            // changes what parcels already written decode to.
            return values()[in.readInt()];
        }

        @Override
        public RecitationScope[] newArray(int size) {
            return new RecitationScope[size];
        }
    };
}
