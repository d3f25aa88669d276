package com.talletra.lovevideoringtoneforincomingcall.model;

/**
 * One phone number of a device contact as the contact screens show it. The fields are public
 * because the Room entities FavContactList and BlockContactList extend this class and their
 * generated DAOs read and write the fields directly; Gson stores the block list through them too.
 */
public class ContactList {
    /**
     * Room stores every public field here as a column of fav_table and block_table.
     */
    public String name;
    /** Contact id as text; ViewContactActivity parses it back with Long.parseLong. */
    public String id;
    public String number;
    /** Contacts.CONTENT_URI/id as text. */
    public String uri;
    public String phoneTypeStr;
    /** Photo thumbnail uri, or a call type ("INCOMING", "OUTGOING", "MISSED") in the recent list. */
    public String image;
    /**
     * Also stored as a column, like every other public field.
     */
    public boolean isChecked;
    /**
     * A column too, so a change to this field changes what the DAOs bind.
     */
    public int position;
    public long date;

    /**
     * Room and Gson create instances through this no-argument constructor and then fill the
     * fields.
     */
    public ContactList() {
    }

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

    public String getUri() {
        return uri;
    }

    public void setUri(String uri) {
        this.uri = uri;
    }

    public String getPhoneTypeStr() {
        return phoneTypeStr;
    }

    public void setPhoneTypeStr(String phoneTypeStr) {
        this.phoneTypeStr = phoneTypeStr;
    }

    public String getImage() {
        return image;
    }

    public void setImage(String image) {
        this.image = image;
    }

    public boolean isChecked() {
        return isChecked;
    }

    /**
     * The field and its accessor both use the name isChecked.
     */
    public void setChecked(boolean checked) {
        isChecked = checked;
    }

    public int getPosition() {
        return position;
    }

    public void setPosition(int position) {
        this.position = position;
    }

    public long getDate() {
        return date;
    }

    public void setDate(long date) {
        this.date = date;
    }
}
