package com.talletra.lovevideoringtoneforincomingcall.model;

/**
 * One row of the language picker: flag drawable, display name and the language code that is
 * stored when the row is saved.
 */
public class LanguageModel {
    /**
     * All fields are final, so a row never changes after it is built.
     */
    private final int image;
    private final String language_name;
    private final String id;

    /**
     * No checks are made, so a null name or code is kept as given.
     */
    public LanguageModel(int image, String language_name, String id) {
        this.image = image;
        this.language_name = language_name;
        this.id = id;
    }

    /** Drawable resource id of the flag. */
    public int getImage() {
        return image;
    }

    public String getLanguage_name() {
        return language_name;
    }

    /** Language code such as "en" or "hi". */
    public String getId() {
        return id;
    }
}
