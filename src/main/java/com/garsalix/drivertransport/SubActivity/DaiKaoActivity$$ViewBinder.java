/*
 * Connects DaiKaoActivity's annotated fields to the views of its inflated layout and attaches
 * click handling. bind looks up each required view by its R.id and casts it into the matching
 * target field. It attaches a debounced listener to the back image, the confirm text and the
 * clear-signature text, and each listener forwards to target.onClick. unbind sets all nineteen
 * fields back to null so the activity stops holding those views.
 */
package com.garsalix.drivertransport.SubActivity;

import android.view.View;
import android.widget.ImageView;
import android.widget.ScrollView;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.garsalix.drivertransport.R;
import com.garsalix.drivertransport.view.LinePathView;
import com.garsalix.drivertransport.view.MyListView;

public class DaiKaoActivity$$ViewBinder<T extends DaiKaoActivity> implements ButterKnife.ViewBinder<T> {

  /**
   * Each field is resolved through finder against source. findRequiredView fails with the quoted
   * description when the id is absent from the layout, and castView fails when the view is not of
   * the field's type, so a layout change that drops or retypes a view surfaces here at bind time.
   */
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // The same view is reused for the field and for the click listener, so the description names
    // both the field and the onClick method.
    view = finder.findRequiredView(source, R.id.img_daikaoback, "field 'img_daikaoback' and method 'onClick'");
    target.img_daikaoback = finder.castView(view, R.id.img_daikaoback, "field 'img_daikaoback'");
    // DebouncingOnClickListener lets a click through to doClick and ignores further clicks until
    // it re-enables itself, so rapid double taps do not reach onClick twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // The remaining fields have no click binding and are only looked up and cast; the generic
    // castView takes its return type from the field it is assigned to.
    target.tv_daikaoDate = finder.castView(finder.findRequiredView(source, R.id.tv_daikaoDate, "field 'tv_daikaoDate'"), R.id.tv_daikaoDate, "field 'tv_daikaoDate'");
    target.tv_qptName = finder.castView(finder.findRequiredView(source, R.id.tv_qptName, "field 'tv_qptName'"), R.id.tv_qptName, "field 'tv_qptName'");
    target.tv_passScore = finder.castView(finder.findRequiredView(source, R.id.tv_passScore, "field 'tv_passScore'"), R.id.tv_passScore, "field 'tv_passScore'");
    target.tv_questionNo = finder.castView(finder.findRequiredView(source, R.id.tv_questionNo, "field 'tv_questionNo'"), R.id.tv_questionNo, "field 'tv_questionNo'");
    target.tv_totalScore = finder.castView(finder.findRequiredView(source, R.id.tv_totalScore, "field 'tv_totalScore'"), R.id.tv_totalScore, "field 'tv_totalScore'");
    target.tv_qpName = finder.castView(finder.findRequiredView(source, R.id.tv_qpName, "field 'tv_qpName'"), R.id.tv_qpName, "field 'tv_qpName'");
    target.tv_shizhang = finder.castView(finder.findRequiredView(source, R.id.tv_shizhang, "field 'tv_shizhang'"), R.id.tv_shizhang, "field 'tv_shizhang'");
    // The confirm view gets the same debounced forwarding to onClick, and onClick tells the three
    // clickable views apart by v.getId().
    view = finder.findRequiredView(source, R.id.tv_sure, "field 'tv_sure' and method 'onClick'");
    target.tv_sure = finder.castView(view, R.id.tv_sure, "field 'tv_sure'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.tv_daikao10 = finder.castView(finder.findRequiredView(source, R.id.tv_daikao10, "field 'tv_daikao10'"), R.id.tv_daikao10, "field 'tv_daikao10'");
    target.img_sign1 = finder.castView(finder.findRequiredView(source, R.id.img_sign1, "field 'img_sign1'"), R.id.img_sign1, "field 'img_sign1'");
    target.tv_daikao5 = finder.castView(finder.findRequiredView(source, R.id.tv_daikao5, "field 'tv_daikao5'"), R.id.tv_daikao5, "field 'tv_daikao5'");
    target.id_show_camera_iv = finder.castView(finder.findRequiredView(source, R.id.id_show_camera_iv, "field 'id_show_camera_iv'"), R.id.id_show_camera_iv, "field 'id_show_camera_iv'");
    target.id_show_camera_iv1 = finder.castView(finder.findRequiredView(source, R.id.id_show_camera_iv1, "field 'id_show_camera_iv1'"), R.id.id_show_camera_iv1, "field 'id_show_camera_iv1'");
    target.id_show_camera_iv2 = finder.castView(finder.findRequiredView(source, R.id.id_show_camera_iv2, "field 'id_show_camera_iv2'"), R.id.id_show_camera_iv2, "field 'id_show_camera_iv2'");
    target.lv_daikao = finder.castView(finder.findRequiredView(source, R.id.lv_daikao, "field 'lv_daikao'"), R.id.lv_daikao, "field 'lv_daikao'");
    target.scroll_view = finder.castView(finder.findRequiredView(source, R.id.scroll_view, "field 'scroll_view'"), R.id.scroll_view, "field 'scroll_view'");
    // The clear-signature text is the third and last view that forwards clicks to onClick.
    view = finder.findRequiredView(source, R.id.tv_violation1, "field 'tv_violation1' and method 'onClick'");
    target.tv_violation1 = finder.castView(view, R.id.tv_violation1, "field 'tv_violation1'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.signatureview = finder.castView(finder.findRequiredView(source, R.id.signatureview, "field 'signatureview'"), R.id.signatureview, "field 'signatureview'");
  }

  /**
   * Fields are nulled in the same order they were bound; after this call any use of them in the
   * activity throws NullPointerException.
   */
  @Override
  public void unbind(T target) {
    target.img_daikaoback = null;
    target.tv_daikaoDate = null;
    target.tv_qptName = null;
    target.tv_passScore = null;
    target.tv_questionNo = null;
    target.tv_totalScore = null;
    target.tv_qpName = null;
    target.tv_shizhang = null;
    target.tv_sure = null;
    target.tv_daikao10 = null;
    target.img_sign1 = null;
    target.tv_daikao5 = null;
    target.id_show_camera_iv = null;
    target.id_show_camera_iv1 = null;
    target.id_show_camera_iv2 = null;
    target.lv_daikao = null;
    target.scroll_view = null;
    target.tv_violation1 = null;
    target.signatureview = null;
  }
}
