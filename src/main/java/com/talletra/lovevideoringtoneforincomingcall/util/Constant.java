package com.talletra.lovevideoringtoneforincomingcall.util;

import com.talletra.lovevideoringtoneforincomingcall.model.DownloadTheme;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * Values shared between screens: the theme being made, the photo lists of the magic-photo flow,
 * list load states and the asset folders and preference keys of the call buttons.
 */
public class Constant {

    /**
     * Empty until it is set.
     */
    public static String appName = "";

    /** Theme picked in the online list; the crop step reads its audio, mask and name. */
    public static DownloadTheme download;
    /** Offline audio path of the theme being made. */
    public static String song = "";

    /** Number of photos a magic theme needs; the picker accepts exactly this many. */
    public static int imgcount = 5;
    /** Crop aspect ratio (width:height) of the magic photos. */
    public static int cwidth = 720;
    /**
     * Also the size limit used by GenerateMagicImages: a 3000x4000 photo is saved at 720x960.
     */
    public static int cheight = 1280;
    /** File endings the photo picker accepts. */
    public static List<String> FORMAT_IMAGE = Arrays.asList(".jpg", ".jpeg", ".png");
    /** Photos still to crop, and the cropped results. */
    public static ArrayList<String> selectedList = new ArrayList<>();
    public static ArrayList<String> selectedList_process = new ArrayList<>();
    /** Photos picked and prepared for cropping; passed on as an Intent extra. */
    public static ArrayList<String> selectedList_process2 = new ArrayList<>();
    /** Whether photo picking was started from the Unity side. */
    public static boolean isFromUnityCallGallery = false;

    /** Load state of the free and premium video lists: 1 loaded, 2 failed, 0 still loading. */
    public static int load = 0;
    /**
     * Uses the same states as load.
     */
    public static int premium_load = 0;

    /** Mode of the ContactList picker: 0 builds a group, 1 returns one picked number. */
    public static int cfrom = 0;

    /** Asset folder holding c&lt;N&gt;/0.png (accept) and c&lt;N&gt;/1.png (decline) per button theme. */
    public static String callFolder = "callbtn";
    /** Asset folder with one thumbnail per button theme, listed in the order of the c&lt;N&gt; folders. */
    public static String cthumbFolder = "callthumb";
    /** Preference keys ("MyPrefs") of the chosen button theme thumbnail, accept and decline images. */
    public static String scall = "scall";
    public static String cgreen = "cgreen";
    public static String cred = "cred";
}
