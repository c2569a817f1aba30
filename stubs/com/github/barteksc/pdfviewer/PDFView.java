// Stands in for AndroidPdfViewer's PDFView (com.github.barteksc.pdfviewer): a plain view that reads a PDF's page count and draws no pages.
package com.github.barteksc.pdfviewer;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

import com.github.barteksc.pdfviewer.listener.OnLoadCompleteListener;
import com.github.barteksc.pdfviewer.listener.OnPageChangeListener;
import com.github.barteksc.pdfviewer.scroll.DefaultScrollHandle;
import com.github.barteksc.pdfviewer.util.FitPolicy;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.HashMap;
import java.util.Map;
import java.util.regex.Matcher;
import java.util.regex.Pattern;
import java.util.zip.DataFormatException;
import java.util.zip.Inflater;

public class PDFView extends View {

    private static final Pattern OBJECT = Pattern.compile("(\\d+)\\s+\\d+\\s+obj\\b");
    private static final Pattern PAGE = Pattern.compile("/Type\\s*/Page(?![A-Za-z])");
    private static final Pattern OBJECT_STREAM = Pattern.compile("/Type\\s*/ObjStm\\b");
    private static final Pattern NUMBER_ENTRY = Pattern.compile("/(N|First)\\s+(\\d+)");

    private int pageCount;
    private int currentPage;

    public PDFView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public Configurator fromFile(File file) {
        return new Configurator(file);
    }

    public class Configurator {

        private final File file;
        private int defaultPage;
        private OnPageChangeListener onPageChangeListener;
        private OnLoadCompleteListener onLoadCompleteListener;

        private Configurator(File file) {
            this.file = file;
        }

        public Configurator defaultPage(int defaultPage) {
            this.defaultPage = defaultPage;
            return this;
        }

        public Configurator onPageChange(OnPageChangeListener listener) {
            this.onPageChangeListener = listener;
            return this;
        }

        public Configurator onLoad(OnLoadCompleteListener listener) {
            this.onLoadCompleteListener = listener;
            return this;
        }

        // Drawing settings: the stand-in draws no pages.

        public Configurator enableAnnotationRendering(boolean annotationRendering) {
            return this;
        }

        public Configurator scrollHandle(DefaultScrollHandle scrollHandle) {
            return this;
        }

        public Configurator spacing(int spacing) {
            return this;
        }

        public Configurator pageFitPolicy(FitPolicy pageFitPolicy) {
            return this;
        }

        /** Reads the file and tells the listeners its page count and the page it opens at. */
        public void load() {
            // The file is read and counted on the calling thread, and both listeners are called
            // before load() returns. The library decodes in the background and reports later.
            try {
                pageCount = countPages(Files.readAllBytes(file.toPath()));
            } catch (IOException e) {
                // An unreadable file reaches loadComplete as zero pages. The library reports a
                // failed load as an error and never calls loadComplete for it.
                pageCount = 0;
            }
            currentPage = Math.max(0, Math.min(defaultPage, pageCount - 1));
            if (onLoadCompleteListener != null) {
                onLoadCompleteListener.loadComplete(pageCount);
            }
            if (onPageChangeListener != null && pageCount > 0) {
                onPageChangeListener.onPageChanged(currentPage, pageCount);
            }
        }
    }

    /**
     * Counts the page objects of a PDF, those written plainly and those packed in compressed object
     * streams; a later definition of an object number (an incremental update) replaces an earlier one.
     */
    static int countPages(byte[] pdf) {
        String text = new String(pdf, StandardCharsets.ISO_8859_1);
        Map<Integer, Boolean> isPage = new HashMap<>();
        Matcher object = OBJECT.matcher(text);
        int position = 0;
        while (object.find(position)) {
            int end = text.indexOf("endobj", object.end());
            if (end < 0) {
                break;
            }
            position = end;
            String body = text.substring(object.end(), end);
            int stream = body.indexOf("stream");
            String dictionary = stream >= 0 ? body.substring(0, stream) : body;
            isPage.put(Integer.parseInt(object.group(1)), PAGE.matcher(dictionary).find());
            if (stream >= 0 && OBJECT_STREAM.matcher(dictionary).find()) {
                readObjectStream(dictionary, body.substring(stream + "stream".length()), isPage);
            }
        }
        int pages = 0;
        for (boolean page : isPage.values()) {
            if (page) {
                pages++;
            }
        }
        return pages;
    }

    private static void readObjectStream(String dictionary, String streamText, Map<Integer, Boolean> isPage) {
        int n = -1;
        int first = -1;
        Matcher entry = NUMBER_ENTRY.matcher(dictionary);
        while (entry.find()) {
            if (entry.group(1).equals("N")) {
                n = Integer.parseInt(entry.group(2));
            } else {
                first = Integer.parseInt(entry.group(2));
            }
        }
        int start = streamText.startsWith("\r\n") ? 2 : streamText.startsWith("\n") ? 1 : 0;
        int end = streamText.lastIndexOf("endstream");
        // Object streams that are not Flate-compressed, or that lack /N or /First, are skipped, so
        // any pages inside them go uncounted. The library takes the page count from the document
        // itself.
        if (n < 0 || first < 0 || end < start || !dictionary.contains("/FlateDecode")) {
            return;
        }
        String data;
        try {
            data = inflate(streamText.substring(start, end).getBytes(StandardCharsets.ISO_8859_1));
        } catch (DataFormatException e) {
            return;
        }
        String[] header = data.substring(0, Math.min(first, data.length())).trim().split("\\s+");
        for (int i = 0; i < n && 2 * i + 1 < header.length; i++) {
            int from = first + Integer.parseInt(header[2 * i + 1]);
            int to = 2 * i + 3 < header.length ? first + Integer.parseInt(header[2 * i + 3]) : data.length();
            if (from <= to && to <= data.length()) {
                isPage.put(Integer.parseInt(header[2 * i]), PAGE.matcher(data.substring(from, to)).find());
            }
        }
    }

    private static String inflate(byte[] compressed) throws DataFormatException {
        Inflater inflater = new Inflater();
        inflater.setInput(compressed);
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        byte[] buffer = new byte[8192];
        while (!inflater.finished()) {
            int count = inflater.inflate(buffer);
            if (count == 0 && (inflater.needsInput() || inflater.needsDictionary())) {
                break;
            }
            out.write(buffer, 0, count);
        }
        inflater.end();
        return new String(out.toByteArray(), StandardCharsets.ISO_8859_1);
    }
}
