/*
 * Looks up the activity's WebView by id and assigns it to the wv field; unbind sets the field back
 * to null. Calling unbind a second time throws IllegalStateException.
 */
package com.garsalix.drivertransport.SubActivity;

import android.view.View;
import android.webkit.WebView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.garsalix.drivertransport.R;

public class TmallActivity_ViewBinding implements Unbinder {
    private TmallActivity target;

    public TmallActivity_ViewBinding(TmallActivity target, View source) {
        this.target = target;

        target.wv = Utils.findRequiredViewAsType(source, R.id.wv, "field 'wv'", WebView.class);
    }

    @Override
    public void unbind() {
        TmallActivity target = this.target;
        // this.target is null after the first unbind, and that is the state this check tests.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.wv = null;
    }
}
