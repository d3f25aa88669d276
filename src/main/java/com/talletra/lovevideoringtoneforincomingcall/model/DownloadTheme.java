/*
 * Holds one theme's name, list position and an online and offline location for each of its audio,
 * mask, frame and video, plus two size fields. It can be passed between Android components as a
 * Parcelable. The Parcel constructor reads the fields in exactly the order writeToParcel writes
 * them, and CREATOR is what the platform calls to rebuild single instances and arrays.
 */
package com.talletra.lovevideoringtoneforincomingcall.model;

import android.os.Parcel;
import android.os.Parcelable;

public class DownloadTheme implements Parcelable {
    public int position;
    public String name;
    public String AudioOnline;
    public String MaskOnline;
    public String FrameOnline;
    public String VideoOnline;
    public String AudioOffline;
    public String MaskOffline;
    public String FrameOffline;
    public String VideoOffline;
    /**
     * sizedone and size are never written to the parcel, so a copy rebuilt through CREATOR always
     * has sizedone 0 and size 0.0, whatever the sender held.
     */
    public long sizedone = 0;
    public double size;

    public DownloadTheme(){
    }

    /**
     * Parameters come as online/offline pairs per asset (audio, mask, frame, video), an order that
     * differs from the field declarations; since all are Strings, swapping two arguments still
     * compiles.
     */
    public DownloadTheme(int position, String name, String AudioOnline, String AudioOffline, String maskOnline, String maskOffline, String frameOnline, String frameOffline,
                         String videoOnline, String videoOffline) {
        this.position = position;
        this.name = name;
        this.AudioOnline = AudioOnline;
        this.AudioOffline = AudioOffline;
        MaskOnline = maskOnline;
        MaskOffline = maskOffline;
        FrameOnline = frameOnline;
        FrameOffline = frameOffline;
        VideoOnline = videoOnline;
        VideoOffline = videoOffline;
    }

    /**
     * Reads must mirror writeToParcel one for one: position as an int, then name, then each
     * asset's online value followed by its offline value. Changing the order or adding a field on
     * only one side shifts every later string into the wrong field.
     */
    protected DownloadTheme(Parcel in) {
        position = in.readInt();
        name = in.readString();
        AudioOnline = in.readString();
        AudioOffline = in.readString();
        MaskOnline = in.readString();
        MaskOffline = in.readString();
        FrameOnline = in.readString();
        FrameOffline = in.readString();
        VideoOnline = in.readString();
        VideoOffline = in.readString();
    }

    /**
     * Rebuilds an object from a Parcel through the protected constructor; newArray only allocates
     * an array of nulls of the requested length.
     */
    public static final Creator<DownloadTheme> CREATOR = new Creator<DownloadTheme>() {
        @Override
        public DownloadTheme createFromParcel(Parcel in) {
            return new DownloadTheme(in);
        }

        @Override
        public DownloadTheme[] newArray(int size) {
            return new DownloadTheme[size];
        }
    };

    public int getPosition() {
        return position;
    }

    public void setPosition(int position) {
        this.position = position;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getAudioOnline() {
        return AudioOnline;
    }

    public void setAudioOnline(String audioOnline) {
        AudioOnline = audioOnline;
    }

    public String getAudioOffline() {
        return AudioOffline;
    }

    public void setAudioOffline(String audioOffline) {
        AudioOffline = audioOffline;
    }

    public String getVideoOnline() {
        return VideoOnline;
    }

    public void setVideoOnline(String videoOnline) {
        VideoOnline = videoOnline;
    }

    public String getVideoOffline() {
        return VideoOffline;
    }

    public void setVideoOffline(String videoOffline) {
        VideoOffline = videoOffline;
    }

    public String getMaskOnline() {
        return MaskOnline;
    }

    public void setMaskOnline(String maskOnline) {
        MaskOnline = maskOnline;
    }

    public String getMaskOffline() {
        return MaskOffline;
    }

    public void setMaskOffline(String maskOffline) {
        MaskOffline = maskOffline;
    }

    public String getFrameOnline() {
        return FrameOnline;
    }

    public void setFrameOnline(String frameOnline) {
        FrameOnline = frameOnline;
    }

    public String getFrameOffline() {
        return FrameOffline;
    }

    public void setFrameOffline(String frameOffline) {
        FrameOffline = frameOffline;
    }

    /**
     * Returns 0 because no file descriptors are among the written fields.
     */
    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * flags is ignored; null strings are allowed, since Parcel.writeString accepts null and
     * readString returns it as null.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(position);
        dest.writeString(name);
        dest.writeString(AudioOnline);
        dest.writeString(AudioOffline);
        dest.writeString(MaskOnline);
        dest.writeString(MaskOffline);
        dest.writeString(FrameOnline);
        dest.writeString(FrameOffline);
        dest.writeString(VideoOnline);
        dest.writeString(VideoOffline);
    }
}
