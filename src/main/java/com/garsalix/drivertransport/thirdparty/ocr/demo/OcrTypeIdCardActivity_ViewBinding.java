/*
 * Fills the ID-card OCR activity's ID-number EditText and LinearLayout fields from views found by
 * id in the source view, and clears them again on unbind. The fields are set only after the
 * constructor runs, and unbind may be called only once.
 */
package com.garsalix.drivertransport.thirdparty.ocr.demo;

import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;

import androidx.annotation.UiThread;

import com.garsalix.drivertransport.R;

import butterknife.Unbinder;
import butterknife.internal.Utils;

public class OcrTypeIdCardActivity_ViewBinding implements Unbinder {
  private OcrTypeIdCardActivity target;

  @UiThread
  public OcrTypeIdCardActivity_ViewBinding(OcrTypeIdCardActivity target, View source) {
    this.target = target;

    // Fails if the id is missing or the view is not of the given type; the quoted field name
    // appears in that error.
    target.acOcrIdCardEtIdNum = Utils.findRequiredViewAsType(source, R.id.ac_ocr_id_card_et_id_num, "field 'acOcrIdCardEtIdNum'", EditText.class);
    target.acOcrIdCardLl = Utils.findRequiredViewAsType(source, R.id.ac_ocr_id_card_ll, "field 'acOcrIdCardLl'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    OcrTypeIdCardActivity target = this.target;
    // A second unbind finds target already null and throws.
    if (target == null) {
      throw new IllegalStateException("Bindings already cleared.");
    }
    this.target = null;

    target.acOcrIdCardEtIdNum = null;
    target.acOcrIdCardLl = null;
  }
}
