package com.garsalix.drivertransport.utils.interfacepack;

/**
 * Callback of a dialog with a single button.
 */
public interface DialogSingleListener {

    void onSure();
}
