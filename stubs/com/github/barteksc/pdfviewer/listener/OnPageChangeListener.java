// Stands in for AndroidPdfViewer's page listener (com.github.barteksc.pdfviewer): told the page now shown.
package com.github.barteksc.pdfviewer.listener;

public interface OnPageChangeListener {
    void onPageChanged(int page, int pageCount);
}
