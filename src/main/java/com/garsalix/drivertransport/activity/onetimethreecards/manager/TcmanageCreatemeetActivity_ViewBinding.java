/*
 * Connects TcmanageCreatemeetActivity's view fields to views found inside source, and sends clicks
 * on twelve of them to the activity's single onViewClicked(View) handler. The constructor finds
 * each view by id and stores it in the matching activity field. For each clickable view it also
 * keeps the view in a private field of this class and attaches a DebouncingOnClickListener.
 * unbind() undoes both steps. It can succeed only once per binding, because it clears target and a
 * second call finds null and throws IllegalStateException.
 */
package com.garsalix.drivertransport.activity.onetimethreecards.manager;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.Spinner;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.garsalix.drivertransport.R;

public class TcmanageCreatemeetActivity_ViewBinding implements Unbinder {
  /**
   * Activity whose fields this binding fills. It is set in the constructor and cleared by
   * unbind(), which treats null here as "already unbound".
   */
  private TcmanageCreatemeetActivity target;

  /**
   * Each private View field keeps one clickable view so that unbind() can later remove the
   * listener attached to it. The view is also stored in the activity, but that copy is nulled
   * first.
   */
  private View view2131297644;

  private View view2131296898;

  private View view2131296885;

  private View view2131296886;

  private View view2131296887;

  private View view2131296888;

  private View view2131296889;

  private View view2131296890;

  private View view2131296897;

  private View view2131296892;

  private View view2131296896;

  private View view2131296891;

  /**
   * source must contain every listed id. findRequiredView and findRequiredViewAsType throw
   * IllegalStateException when an id is missing or the view has the wrong type, and the quoted
   * description becomes part of that message. A mismatch therefore fails here instead of leaving a
   * null field in the activity.
   */
  public TcmanageCreatemeetActivity_ViewBinding(final TcmanageCreatemeetActivity target, View source) {
    this.target = target;

    // Reused for each clickable view. The view is fetched untyped, cast into the typed activity
    // field, saved in a private field, and then given a listener, so one lookup serves all three
    // purposes.
    View view;
    target.acWhiteTitleTvTitle = Utils.findRequiredViewAsType(source, R.id.ac_white_title_tv_title, "field 'acWhiteTitleTvTitle'", TextView.class);
    view = Utils.findRequiredView(source, R.id.ac_white_title_iv_back, "field 'acWhiteTitleIvBack' and method 'onViewClicked'");
    target.acWhiteTitleIvBack = Utils.castView(view, R.id.ac_white_title_iv_back, "field 'acWhiteTitleIvBack'", ImageView.class);
    view2131297644 = view;
    // After one click is accepted, DebouncingOnClickListener ignores clicks on all debounced views
    // until a re-enable posted to the main thread has run. A fast double tap therefore reaches
    // onViewClicked once. The clicked view p0 is passed through so the shared handler can tell
    // which of the twelve views fired.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.acWhiteTitleTvRight = Utils.findRequiredViewAsType(source, R.id.ac_white_title_tv_right, "field 'acWhiteTitleTvRight'", TextView.class);
    target.acThemeRl = Utils.findRequiredViewAsType(source, R.id.ac_theme_rl, "field 'acThemeRl'", RelativeLayout.class);
    target.acManageCMTvMeetName = Utils.findRequiredViewAsType(source, R.id.ac_manageC_m_tv_meetName, "field 'acManageCMTvMeetName'", TextView.class);
    // The start-time text is clickable and goes to the shared handler. The end-time text bound
    // below gets no listener and is only stored.
    view = Utils.findRequiredView(source, R.id.ac_manageC_m_tv_startTime, "field 'acManageCMTvStartTime' and method 'onViewClicked'");
    target.acManageCMTvStartTime = Utils.castView(view, R.id.ac_manageC_m_tv_startTime, "field 'acManageCMTvStartTime'", TextView.class);
    view2131296898 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Bound as a Spinner, so the view with this id must be a Spinner or a subclass, or the cast
    // throws. It gets no click listener here.
    target.acManageCMTvMeetLength = Utils.findRequiredViewAsType(source, R.id.ac_manageC_m_tv_meetLength, "field 'acManageCMTvMeetLength'", Spinner.class);
    target.acManageCMTvEndTime = Utils.findRequiredViewAsType(source, R.id.ac_manageC_m_tv_endTime, "field 'acManageCMTvEndTime'", TextView.class);
    // Each of the four weather entries follows the same pattern. The ImageView is only stored,
    // while the LinearLayout with the matching number receives the click listener.
    target.acManageCMIvWeather1 = Utils.findRequiredViewAsType(source, R.id.ac_manageC_m_iv_weather1, "field 'acManageCMIvWeather1'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.ac_manageC_m_ll_weather1, "field 'acManageCMLlWeather1' and method 'onViewClicked'");
    target.acManageCMLlWeather1 = Utils.castView(view, R.id.ac_manageC_m_ll_weather1, "field 'acManageCMLlWeather1'", LinearLayout.class);
    view2131296885 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.acManageCMIvWeather2 = Utils.findRequiredViewAsType(source, R.id.ac_manageC_m_iv_weather2, "field 'acManageCMIvWeather2'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.ac_manageC_m_ll_weather2, "field 'acManageCMLlWeather2' and method 'onViewClicked'");
    target.acManageCMLlWeather2 = Utils.castView(view, R.id.ac_manageC_m_ll_weather2, "field 'acManageCMLlWeather2'", LinearLayout.class);
    view2131296886 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.acManageCMIvWeather3 = Utils.findRequiredViewAsType(source, R.id.ac_manageC_m_iv_weather3, "field 'acManageCMIvWeather3'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.ac_manageC_m_ll_weather3, "field 'acManageCMLlWeather3' and method 'onViewClicked'");
    target.acManageCMLlWeather3 = Utils.castView(view, R.id.ac_manageC_m_ll_weather3, "field 'acManageCMLlWeather3'", LinearLayout.class);
    view2131296887 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.acManageCMIvWeather4 = Utils.findRequiredViewAsType(source, R.id.ac_manageC_m_iv_weather4, "field 'acManageCMIvWeather4'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.ac_manageC_m_ll_weather4, "field 'acManageCMLlWeather4' and method 'onViewClicked'");
    target.acManageCMLlWeather4 = Utils.castView(view, R.id.ac_manageC_m_ll_weather4, "field 'acManageCMLlWeather4'", LinearLayout.class);
    view2131296888 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The next five text views (all_user, choose_user, see_user, defaultVideo, org_video) each get
    // their own debounced listener. They all call the same onViewClicked(View), so the handler
    // must branch on p0.
    view = Utils.findRequiredView(source, R.id.ac_manageC_m_tv_all_user, "field 'acManageCMTvAllUser' and method 'onViewClicked'");
    target.acManageCMTvAllUser = Utils.castView(view, R.id.ac_manageC_m_tv_all_user, "field 'acManageCMTvAllUser'", TextView.class);
    view2131296889 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ac_manageC_m_tv_choose_user, "field 'acManageCMTvChooseUser' and method 'onViewClicked'");
    target.acManageCMTvChooseUser = Utils.castView(view, R.id.ac_manageC_m_tv_choose_user, "field 'acManageCMTvChooseUser'", TextView.class);
    view2131296890 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ac_manageC_m_tv_see_user, "field 'acManageCMTvSeeUser' and method 'onViewClicked'");
    target.acManageCMTvSeeUser = Utils.castView(view, R.id.ac_manageC_m_tv_see_user, "field 'acManageCMTvSeeUser'", TextView.class);
    view2131296897 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ac_manageC_m_tv_defaultVideo, "field 'acManageCMTvDefaultVideo' and method 'onViewClicked'");
    target.acManageCMTvDefaultVideo = Utils.castView(view, R.id.ac_manageC_m_tv_defaultVideo, "field 'acManageCMTvDefaultVideo'", TextView.class);
    view2131296892 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ac_manageC_m_tv_org_video, "field 'acManageCMTvOrgVideo' and method 'onViewClicked'");
    target.acManageCMTvOrgVideo = Utils.castView(view, R.id.ac_manageC_m_tv_org_video, "field 'acManageCMTvOrgVideo'", TextView.class);
    view2131296896 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The ten EditText fields are stored without listeners. unbind() therefore only nulls them and
    // has no private view field to clear for them.
    target.acManageCMEtPlateNo1 = Utils.findRequiredViewAsType(source, R.id.ac_manageC_m_et_plateNo1, "field 'acManageCMEtPlateNo1'", EditText.class);
    target.acManageCMEtPlateNo2 = Utils.findRequiredViewAsType(source, R.id.ac_manageC_m_et_plateNo2, "field 'acManageCMEtPlateNo2'", EditText.class);
    target.acManageCMEtPlateNo3 = Utils.findRequiredViewAsType(source, R.id.ac_manageC_m_et_plateNo3, "field 'acManageCMEtPlateNo3'", EditText.class);
    target.acManageCMEtPlateNo4 = Utils.findRequiredViewAsType(source, R.id.ac_manageC_m_et_plateNo4, "field 'acManageCMEtPlateNo4'", EditText.class);
    target.acManageCMEtPlateNo5 = Utils.findRequiredViewAsType(source, R.id.ac_manageC_m_et_plateNo5, "field 'acManageCMEtPlateNo5'", EditText.class);
    target.acManageCMEtPlateNo6 = Utils.findRequiredViewAsType(source, R.id.ac_manageC_m_et_plateNo6, "field 'acManageCMEtPlateNo6'", EditText.class);
    target.acManageCMEtPlateNo7 = Utils.findRequiredViewAsType(source, R.id.ac_manageC_m_et_plateNo7, "field 'acManageCMEtPlateNo7'", EditText.class);
    target.acManageCMEtPlateNo8 = Utils.findRequiredViewAsType(source, R.id.ac_manageC_m_et_plateNo8, "field 'acManageCMEtPlateNo8'", EditText.class);
    target.acManageCMEtPlateNo9 = Utils.findRequiredViewAsType(source, R.id.ac_manageC_m_et_plateNo9, "field 'acManageCMEtPlateNo9'", EditText.class);
    target.acManageCMEtPlateNo10 = Utils.findRequiredViewAsType(source, R.id.ac_manageC_m_et_plateNo10, "field 'acManageCMEtPlateNo10'", EditText.class);
    // The confirm view is the last clickable binding. It goes to the same handler and is
    // distinguished only by the view passed in.
    view = Utils.findRequiredView(source, R.id.ac_manageC_m_tv_confirm, "field 'acManageCMTvConfirm' and method 'onViewClicked'");
    target.acManageCMTvConfirm = Utils.castView(view, R.id.ac_manageC_m_tv_confirm, "field 'acManageCMTvConfirm'", TextView.class);
    view2131296891 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    // target is copied to a local before this.target is cleared, so the rest of the method can
    // still null the activity's fields. Clearing the field first is what makes a second unbind()
    // throw.
    TcmanageCreatemeetActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling every bound field removes the activity's references to the view tree. Code that
    // reads these fields after unbind() sees null.
    target.acWhiteTitleTvTitle = null;
    target.acWhiteTitleIvBack = null;
    target.acWhiteTitleTvRight = null;
    target.acThemeRl = null;
    target.acManageCMTvMeetName = null;
    target.acManageCMTvStartTime = null;
    target.acManageCMTvMeetLength = null;
    target.acManageCMTvEndTime = null;
    target.acManageCMIvWeather1 = null;
    target.acManageCMLlWeather1 = null;
    target.acManageCMIvWeather2 = null;
    target.acManageCMLlWeather2 = null;
    target.acManageCMIvWeather3 = null;
    target.acManageCMLlWeather3 = null;
    target.acManageCMIvWeather4 = null;
    target.acManageCMLlWeather4 = null;
    target.acManageCMTvAllUser = null;
    target.acManageCMTvChooseUser = null;
    target.acManageCMTvSeeUser = null;
    target.acManageCMTvDefaultVideo = null;
    target.acManageCMTvOrgVideo = null;
    target.acManageCMEtPlateNo1 = null;
    target.acManageCMEtPlateNo2 = null;
    target.acManageCMEtPlateNo3 = null;
    target.acManageCMEtPlateNo4 = null;
    target.acManageCMEtPlateNo5 = null;
    target.acManageCMEtPlateNo6 = null;
    target.acManageCMEtPlateNo7 = null;
    target.acManageCMEtPlateNo8 = null;
    target.acManageCMEtPlateNo9 = null;
    target.acManageCMEtPlateNo10 = null;
    target.acManageCMTvConfirm = null;

    // Each anonymous listener captures the activity. Removing the listeners stops the views from
    // keeping the activity reachable and stops later clicks from calling onViewClicked after its
    // fields are null. The private fields are then cleared too.
    view2131297644.setOnClickListener(null);
    view2131297644 = null;
    view2131296898.setOnClickListener(null);
    view2131296898 = null;
    view2131296885.setOnClickListener(null);
    view2131296885 = null;
    view2131296886.setOnClickListener(null);
    view2131296886 = null;
    view2131296887.setOnClickListener(null);
    view2131296887 = null;
    view2131296888.setOnClickListener(null);
    view2131296888 = null;
    view2131296889.setOnClickListener(null);
    view2131296889 = null;
    view2131296890.setOnClickListener(null);
    view2131296890 = null;
    view2131296897.setOnClickListener(null);
    view2131296897 = null;
    view2131296892.setOnClickListener(null);
    view2131296892 = null;
    view2131296896.setOnClickListener(null);
    view2131296896 = null;
    view2131296891.setOnClickListener(null);
    view2131296891 = null;
  }
}
