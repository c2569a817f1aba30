package com.garsalix.drivertransport.utils;

import android.content.Context;
import android.content.Intent;
import android.webkit.JavascriptInterface;

import com.garsalix.drivertransport.SubActivity.ImageLookActivity;

/**
 * Java side of the image tap set up by JSImgUtil.setWebImageClick: opens the tapped picture in
 * ImageLookActivity, paged among all pictures of the page.
 */
public class ImageJavascriptInterface {

    private final Context context;
    private final String[] imageUrls;

    public ImageJavascriptInterface(Context context, String[] imageUrls) {
        this.context = context;
        this.imageUrls = imageUrls;
    }

    @JavascriptInterface
    public void openImage(String img) {
        int position = 0;
        for (int i = 0; i < imageUrls.length; i++) {
            if (imageUrls[i].equals(img)) {
                position = i;
                break;
            }
        }
        Intent intent = new Intent(context, ImageLookActivity.class);
        intent.putExtra("imageUrls", imageUrls);
        intent.putExtra("position", position);
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        context.startActivity(intent);
    }
}
