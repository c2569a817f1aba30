/*
 * Generated ButterKnife binding for the back ImageView: the constructor finds the required view,
 * assigns it to the activity field and forwards its debounced clicks to onClick.
 */
package com.garsalix.drivertransport.SubActivity;

import android.view.View;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.garsalix.drivertransport.R;

public class SeeWeatherActivity_ViewBinding implements Unbinder {
  private SeeWeatherActivity target;

  private View view2131297209;

  public SeeWeatherActivity_ViewBinding(final SeeWeatherActivity target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.ac_see_weather_iv_back, "field 'acSeeWeatherIvBack' and method 'onClick'");
    target.acSeeWeatherIvBack = Utils.castView(view, R.id.ac_see_weather_iv_back, "field 'acSeeWeatherIvBack'", ImageView.class);
    view2131297209 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick();
      }
    });
  }

  @Override
  public void unbind() {
    SeeWeatherActivity target = this.target;
    // A second unbind throws, since the first one clears target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.acSeeWeatherIvBack = null;

    // Removing the listener drops its reference to the activity.
    view2131297209.setOnClickListener(null);
    view2131297209 = null;
  }
}
