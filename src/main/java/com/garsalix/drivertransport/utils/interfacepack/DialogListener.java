package com.garsalix.drivertransport.utils.interfacepack;

/**
 * Two-button dialog callback: onSure for the positive button, onFail for the negative one.
 */
public interface DialogListener {

    void onSure();

    void onFail();
}
