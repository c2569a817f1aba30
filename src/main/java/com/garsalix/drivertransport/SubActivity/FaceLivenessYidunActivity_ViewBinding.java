/*
 * Connects a face-liveness activity to the views in its layout and later releases them. The
 * constructor looks up fifteen views under a root view by resource id, checks each one's type, and
 * stores it in a field of the activity. unbind reverses this by nulling the same fields. A binding
 * can be released only once.
 */
package com.garsalix.drivertransport.SubActivity;

import android.view.View;
import android.view.ViewStub;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.garsalix.drivertransport.R;
import com.github.mmin18.widget.RealtimeBlurView;
import com.netease.nis.alivedetected.NISCameraPreview;

public class FaceLivenessYidunActivity_ViewBinding implements Unbinder {
  /**
   * Holds the bound activity until unbind clears it; null afterwards, which is how a repeated
   * unbind is detected.
   */
  private FaceLivenessYidunActivity target;

  /**
   * Each lookup uses ButterKnife's Utils, which throws if the id is missing under source or the
   * view has another class; the quoted field name ends up in that error message.
   */
  public FaceLivenessYidunActivity_ViewBinding(FaceLivenessYidunActivity target, View source) {
    this.target = target;

    target.surfaceView = Utils.findRequiredViewAsType(source, R.id.surfaceView, "field 'surfaceView'", NISCameraPreview.class);
    target.cameraFrameLayout = Utils.findRequiredViewAsType(source, R.id.camera_frame_layout, "field 'cameraFrameLayout'", FrameLayout.class);
    target.viewTipBackground = Utils.findRequiredViewAsType(source, R.id.view_tip_background, "field 'viewTipBackground'", RelativeLayout.class);
    target.blurView = Utils.findRequiredViewAsType(source, R.id.blurView, "field 'blurView'", RealtimeBlurView.class);
    target.tvErrorTip = Utils.findRequiredViewAsType(source, R.id.tv_face_error_tip, "field 'tvErrorTip'", TextView.class);
    target.faceOutline = Utils.findRequiredViewAsType(source, R.id.face_outline, "field 'faceOutline'", ImageView.class);
    target.imgBtnBack = Utils.findRequiredViewAsType(source, R.id.bt_back, "field 'imgBtnBack'", ImageView.class);
    target.ivVoice = Utils.findRequiredViewAsType(source, R.id.iv_voice, "field 'ivVoice'", ImageView.class);
    target.rlTitle = Utils.findRequiredViewAsType(source, R.id.rl_title, "field 'rlTitle'", RelativeLayout.class);
    target.tvTip = Utils.findRequiredViewAsType(source, R.id.tv_tip, "field 'tvTip'", TextView.class);
    target.gifAction = Utils.findRequiredViewAsType(source, R.id.gif_action, "field 'gifAction'", ImageView.class);
    target.tvStep1 = Utils.findRequiredViewAsType(source, R.id.TV_Step1, "field 'tvStep1'", TextView.class);
    // These three ids must be ViewStub elements in the layout, or the type check fails for them.
    target.vsStep2 = Utils.findRequiredViewAsType(source, R.id.LL_Step2, "field 'vsStep2'", ViewStub.class);
    target.vsStep3 = Utils.findRequiredViewAsType(source, R.id.FL_Step3, "field 'vsStep3'", ViewStub.class);
    target.vsStep4 = Utils.findRequiredViewAsType(source, R.id.LL_Step4, "field 'vsStep4'", ViewStub.class);
  }

  @Override
  public void unbind() {
    // Copies the reference to a local so the fields can still be reached after this.target is
    // nulled below.
    FaceLivenessYidunActivity target = this.target;
    // A second call fails loudly instead of passing silently.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling every field keeps the activity from holding the released view tree.
    target.surfaceView = null;
    target.cameraFrameLayout = null;
    target.viewTipBackground = null;
    target.blurView = null;
    target.tvErrorTip = null;
    target.faceOutline = null;
    target.imgBtnBack = null;
    target.ivVoice = null;
    target.rlTitle = null;
    target.tvTip = null;
    target.gifAction = null;
    target.tvStep1 = null;
    target.vsStep2 = null;
    target.vsStep3 = null;
    target.vsStep4 = null;
  }
}
