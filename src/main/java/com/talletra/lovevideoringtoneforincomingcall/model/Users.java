/*
 * Holds one user's feedback entry: an email id, feedback text, an opinion value and a
 * string-to-string timestamp map, read and replaced through getters and setters.
 */
package com.talletra.lovevideoringtoneforincomingcall.model;

import java.util.Map;

public class Users {
    private String emailId;
    String userFeedback;
    String userOpinion;
    /**
     * The map is stored and returned as the same reference that was passed in, so changes the
     * caller makes to it show up here too.
     */
    Map<String,String> timeStamp;

    public Users(String emailId, String userFeedback, String userOpinion, Map<String,String> timeStamp) {
        this.emailId = emailId;
        this.userFeedback = userFeedback;
        this.userOpinion = userOpinion;
        this.timeStamp = timeStamp;
    }

    public String getEmailId() {
        return emailId;
    }

    public void setEmailId(String emailId) {
        this.emailId = emailId;
    }

    public String getUserFeedback() {
        return userFeedback;
    }

    public void setUserFeedback(String userFeedback) {
        this.userFeedback = userFeedback;
    }

    public String getUserOpinion() {
        return userOpinion;
    }

    public void setUserOpinion(String userOpinion) {
        this.userOpinion = userOpinion;
    }

    public Map<String,String> getTimeStamp() {
        return timeStamp;
    }

    public void setTimeStamp(Map<String,String> timeStamp) {
        this.timeStamp = timeStamp;
    }

    /**
     * The output is labelled FeedbackModel and includes the feedback, the opinion and the map's
     * own toString, but not emailId.
     */
    @Override
    public String toString() {
        return "FeedbackModel{" +
                "userFeedback='" + userFeedback + '\'' +
                ", userOpinion='" + userOpinion + '\'' +
                ", timeStamp=" + timeStamp +
                '}';
    }
}
