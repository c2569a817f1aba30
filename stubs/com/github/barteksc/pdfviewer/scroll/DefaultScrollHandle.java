// Stands in for AndroidPdfViewer's scroll handle (com.github.barteksc.pdfviewer): the stand-in viewer does not scroll.
package com.github.barteksc.pdfviewer.scroll;

import android.content.Context;

public class DefaultScrollHandle {

    public DefaultScrollHandle(Context context) {
    }
}
