// Stands in for AndroidPdfViewer's load listener (com.github.barteksc.pdfviewer): told the page count of a loaded file.
package com.github.barteksc.pdfviewer.listener;

public interface OnLoadCompleteListener {
    void loadComplete(int nbPages);
}
