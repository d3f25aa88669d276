package com.talletra.lovevideoringtoneforincomingcall.model;

/**
 * Element type of Utils.video, a list that nothing fills or reads yet; it carries no data.
 */
public class PVMWS_Video {
}
