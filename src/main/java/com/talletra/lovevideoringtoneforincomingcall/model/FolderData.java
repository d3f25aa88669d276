/*
 * Plain holder for a file path, an image path and a file name.
 */
package com.talletra.lovevideoringtoneforincomingcall.model;

public class FolderData {
    public String filepath;
    public String imagepath;
    public String filename;
}
