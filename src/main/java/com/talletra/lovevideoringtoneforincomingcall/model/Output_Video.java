/*
 * Carries one video location and a flag saying whether that location is a bundled asset or an
 * ordinary path, and lets it be passed between Android components as a Parcelable.
 */
package com.talletra.lovevideoringtoneforincomingcall.model;

import android.os.Parcel;
import android.os.Parcelable;

public class Output_Video implements Parcelable {
    private String path;
    private boolean isAsset;

    public Output_Video(){
    }

    public Output_Video(String path, String text, boolean isAsset) {
        this.path = path;
        this.isAsset = isAsset;
    }

    /**
     * The boolean travels as a single byte: writeToParcel stores 1 for true and 0 for false, and
     * any nonzero byte reads back as true.
     */
    protected Output_Video(Parcel in) {
        path = in.readString();
        isAsset = in.readByte() != 0;
    }

    /**
     * Used by the platform to recreate instances; the path must be read before the flag byte to
     * match the write order.
     */
    public static final Creator<Output_Video> CREATOR = new Creator<Output_Video>() {
        @Override
        public Output_Video createFromParcel(Parcel in) {
            return new Output_Video(in);
        }

        @Override
        public Output_Video[] newArray(int size) {
            return new Output_Video[size];
        }
    };

    public String getPath() {
        return path;
    }

    public void setPath(String path) {
        this.path = path;
    }

    public boolean isAsset() {
        return isAsset;
    }

    public void setAsset(boolean asset) {
        isAsset = asset;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(path);
        dest.writeByte((byte) (isAsset ? 1 : 0));
    }
}
