package com.talletra.lovevideoringtoneforincomingcall.contact;

import java.util.ArrayList;

/**
 * A named contact group as read from the local group table.
 */
public class Group {
    private String gname;
    /**
     * Starts empty, so a group read without contacts still has a list; setContactList keeps the
     * caller's list itself.
     */
    private ArrayList<Contact> contactList = new ArrayList<>();

    public String getGname() {
        return gname;
    }

    public void setGname(String gname) {
        this.gname = gname;
    }

    public void setContactList(ArrayList<Contact> contactList) {
        this.contactList = contactList;
    }
}
