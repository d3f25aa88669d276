package com.talletra.lovevideoringtoneforincomingcall.materialdropdownGallery;

/**
 * Internal callback that reports a drop-down selection by its text rather than its position.
 */
interface InternalDropDownListener {

    /**
     * Callback that the Drop Down has been clicked
     *
     * @param text Text that was clicked
     */
    void onInternalDropDownItemSelected(String text);
}
