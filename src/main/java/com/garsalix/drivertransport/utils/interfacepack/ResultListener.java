package com.garsalix.drivertransport.utils.interfacepack;

import java.util.Date;

/**
 * Receives the date the user confirmed in a picker.
 */
public interface ResultListener {

    void onSure(Date date);
}
