package com.talletra.lovevideoringtoneforincomingcall.contact;

import android.net.Uri;

/**
 * One phone number of a device contact in the group screens. Equality is identity: the group
 * picker adds and removes the very objects of its list.
 */
public class Contact {
    /**
     * All fields start null and type starts at 0, meaning the header shows until set otherwise.
     */
    private String name;
    private String id;
    private String number;
    private Uri uri;
    /** Photo thumbnail uri as text, may be null. */
    private String photo;
    /** 0 = first row of its letter group (header shown), 1 = header hidden. */
    private int type;

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getNumber() {
        return number;
    }

    public void setNumber(String number) {
        this.number = number;
    }

    public void setUri(Uri uri) {
        this.uri = uri;
    }

    public void setPhoto(String photo) {
        this.photo = photo;
    }

    /**
     * The list adapter reads this to show or hide the letter header.
     */
    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }
}
