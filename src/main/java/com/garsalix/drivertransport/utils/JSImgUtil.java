package com.garsalix.drivertransport.utils;

import android.webkit.WebView;

import java.util.ArrayList;
import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * Makes the pictures of an HTML body open large: collects their addresses and wires a tap on each
 * to the page's Java bridge (ImageJavascriptInterface).
 */
public class JSImgUtil {

    private static final Pattern IMG_SRC = Pattern.compile("<img[^>]*?\\ssrc\\s*=\\s*['\"]([^'\"]+)['\"]", Pattern.CASE_INSENSITIVE);

    /**
     * The src of every img tag in document order, or null when there is none.
     */
    public static String[] returnImageUrlsFromHtml(String html) {
        if (html == null) {
            return null;
        }
        List<String> urls = new ArrayList<>();
        Matcher matcher = IMG_SRC.matcher(html);
        while (matcher.find()) {
            urls.add(matcher.group(1));
        }
        return urls.isEmpty() ? null : urls.toArray(new String[0]);
    }

    /**
     * Run once the page has loaded: each image's click calls
     * {@code window.<jsName>.openImage(src)}, the bridge added under the same name.
     */
    public static void setWebImageClick(WebView view, String jsName) {
        String js = "javascript:(function(){"
                + "var imgs=document.getElementsByTagName('img');"
                + "for(var i=0;i<imgs.length;i++){"
                + "imgs[i].onclick=function(){window." + jsName + ".openImage(this.src);};"
                + "}})()";
        view.loadUrl(js);
    }
}
