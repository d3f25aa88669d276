/*
 * Single-method callback that receives an item position as an int.
 */
package com.talletra.lovevideoringtoneforincomingcall.util;

public interface RVClickListener {
    void onItemClick(int position);
}
