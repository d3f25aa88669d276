/*
 * Holds the text and drawable resource ids for one intro page; IntroViewPagerAdapter reads these
 * values when it builds that page.
 */
package com.talletra.lovevideoringtoneforincomingcall.new_intro_screen;

public class ScreenItem {
    /**
     * A value of "AdsView" makes the adapter render this item as a full-screen ad page instead of
     * a guide page.
     */
    String Title;
    String Description;
    int ScreenImg;
    int indicatorImage;
    /**
     * The constructor does not set Title1, so it stays null until setTitle1 is called.
     */
    String Title1;

    public ScreenItem(String Title, String Description, int ScreenImg, int indicatorImage){
        this.Title = Title;
        this.Description = Description;
        this.ScreenImg = ScreenImg;
        this.indicatorImage = indicatorImage;

    }

    public void setTitle(String title) {
        Title = title;
    }

    public void setTitle1(String title) {
        this.Title1 = title;
    }

    public void setDescription(String description) {
        this.Description = description;
    }

    public void setScreenImg(int screenImg) {
        this.ScreenImg = screenImg;
    }

    public String getTitle(){
        return Title;
    }

    public String getTitle1(){
        return Title1;
    }

    public String getDescription(){
        return Description;
    }

    public int getScreenImg(){
        return ScreenImg;
    }


    public int getIndicatorImage() {
        return indicatorImage;
    }

    public void setIndicatorImage(int indicatorImage) {
        this.indicatorImage = indicatorImage;
    }
}
