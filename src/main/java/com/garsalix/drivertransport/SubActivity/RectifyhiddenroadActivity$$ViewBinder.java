/*
 * Binds the views of a RectifyhiddenroadActivity layout to that activity's fields through
 * ButterKnife and routes their taps to the activity. bind looks up each view by numeric resource
 * ID in source, checks its type and stores it on target. For the clickable views it also attaches
 * a debouncing listener that forwards to target.onClick. unbind sets the same fields back to null
 * in the same order, so it only undoes work that bind has already done.
 */
package com.garsalix.drivertransport.SubActivity;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.android.frame.view.linearlistview.LinearListView;
import com.garsalix.drivertransport.view.LinePathView;

/**
 * The type parameter lets this binder serve RectifyhiddenroadActivity or any subclass of it,
 * because every field write and the onClick call go through T.
 */
public class RectifyhiddenroadActivity$$ViewBinder<T extends RectifyhiddenroadActivity>
  implements ButterKnife.ViewBinder<T>
{
  /**
   * source is where views are searched, an Activity or a View depending on the Finder, and target
   * receives the fields. target is final so the anonymous listeners below can capture it. A
   * missing or wrongly typed view throws from the finder, so bind can stop partway with the
   * earlier fields already set and the later ones still unset.
   */
  public void bind(ButterKnife.Finder finder, final T target, Object source)
  {
    // findRequiredView throws, naming the description string, when the ID is absent from source. A
    // layout that drops this ID therefore fails at runtime, not at compile time. The number must
    // match an ID in the layout inflated into source.
    View view = (View)finder.findRequiredView(source, 2131300298, "field 'tv_yinghuotime'");
    // castView checks the found view against the field's type and reports a mismatch with the same
    // description. The ID is passed again only for that message.
    target.tv_yinghuotime = ((TextView)finder.castView(view, 2131300298, "field 'tv_yinghuotime'"));
    // The description names both the field and onClick, so an error for this ID shows that a click
    // handler is lost along with the view.
    view = (View)finder.findRequiredView(source, 2131298123, "field 'img_takephoto' and method 'onClick'");
    target.img_takephoto = ((ImageView)finder.castView(view, 2131298123, "field 'img_takephoto'"));
    // The listener has to be attached now, while view still holds img_takephoto, because the next
    // lookup reuses the same variable. ButterKnife's DebouncingOnClickListener drops clicks until
    // a re-enable posted to the main thread runs, and that flag is shared by all such listeners. A
    // quick second tap on this or any other bound view is therefore ignored.
    view.setOnClickListener(new DebouncingOnClickListener()
    {
      // doClick runs only for clicks the debouncer lets through, so onClick never sees the rapid
      // repeats.
      public void doClick(View clicked)
      {
        // Every clickable view here forwards to this same target.onClick with the tapped view.
        // onClick must tell the views apart itself, for example by the clicked view's ID.
        target.onClick(clicked);
      }
    });
    // This block repeats the pattern: lookup, typed store, then the listener. Moving
    // setOnClickListener after the next findRequiredView would attach this handler to the
    // following view instead.
    view = (View)finder.findRequiredView(source, 2131300236, "field 'tv_use10' and method 'onClick'");
    target.tv_use10 = ((TextView)finder.castView(view, 2131300236, "field 'tv_use10'"));
    view.setOnClickListener(new DebouncingOnClickListener()
    {
      public void doClick(View clicked)
      {
        target.onClick(clicked);
      }
    });
    // img_hole gets no listener, so taps on it never reach onClick.
    view = (View)finder.findRequiredView(source, 2131298030, "field 'img_hole'");
    target.img_hole = ((ImageView)finder.castView(view, 2131298030, "field 'img_hole'"));
    view = (View)finder.findRequiredView(source, 2131298124, "field 'img_takephoto1' and method 'onClick'");
    target.img_takephoto1 = ((ImageView)finder.castView(view, 2131298124, "field 'img_takephoto1'"));
    view.setOnClickListener(new DebouncingOnClickListener()
    {
      public void doClick(View clicked)
      {
        target.onClick(clicked);
      }
    });
    view = (View)finder.findRequiredView(source, 2131300237, "field 'tv_use11' and method 'onClick'");
    target.tv_use11 = ((TextView)finder.castView(view, 2131300237, "field 'tv_use11'"));
    view.setOnClickListener(new DebouncingOnClickListener()
    {
      public void doClick(View clicked)
      {
        target.onClick(clicked);
      }
    });
    view = (View)finder.findRequiredView(source, 2131298127, "field 'img_takephoto2' and method 'onClick'");
    target.img_takephoto2 = ((ImageView)finder.castView(view, 2131298127, "field 'img_takephoto2'"));
    view.setOnClickListener(new DebouncingOnClickListener()
    {
      public void doClick(View clicked)
      {
        target.onClick(clicked);
      }
    });
    view = (View)finder.findRequiredView(source, 2131300238, "field 'tv_use12' and method 'onClick'");
    target.tv_use12 = ((TextView)finder.castView(view, 2131300238, "field 'tv_use12'"));
    view.setOnClickListener(new DebouncingOnClickListener()
    {
      public void doClick(View clicked)
      {
        target.onClick(clicked);
      }
    });
    view = (View)finder.findRequiredView(source, 2131298128, "field 'img_takephoto3' and method 'onClick'");
    target.img_takephoto3 = ((ImageView)finder.castView(view, 2131298128, "field 'img_takephoto3'"));
    view.setOnClickListener(new DebouncingOnClickListener()
    {
      public void doClick(View clicked)
      {
        target.onClick(clicked);
      }
    });
    view = (View)finder.findRequiredView(source, 2131300239, "field 'tv_use13' and method 'onClick'");
    target.tv_use13 = ((TextView)finder.castView(view, 2131300239, "field 'tv_use13'"));
    view.setOnClickListener(new DebouncingOnClickListener()
    {
      public void doClick(View clicked)
      {
        target.onClick(clicked);
      }
    });
    view = (View)finder.findRequiredView(source, 2131298129, "field 'img_takephoto4' and method 'onClick'");
    target.img_takephoto4 = ((ImageView)finder.castView(view, 2131298129, "field 'img_takephoto4'"));
    view.setOnClickListener(new DebouncingOnClickListener()
    {
      public void doClick(View clicked)
      {
        target.onClick(clicked);
      }
    });
    view = (View)finder.findRequiredView(source, 2131300240, "field 'tv_use14' and method 'onClick'");
    target.tv_use14 = ((TextView)finder.castView(view, 2131300240, "field 'tv_use14'"));
    view.setOnClickListener(new DebouncingOnClickListener()
    {
      public void doClick(View clicked)
      {
        target.onClick(clicked);
      }
    });
    view = (View)finder.findRequiredView(source, 2131298130, "field 'img_takephoto5' and method 'onClick'");
    target.img_takephoto5 = ((ImageView)finder.castView(view, 2131298130, "field 'img_takephoto5'"));
    view.setOnClickListener(new DebouncingOnClickListener()
    {
      public void doClick(View clicked)
      {
        target.onClick(clicked);
      }
    });
    view = (View)finder.findRequiredView(source, 2131300241, "field 'tv_use15' and method 'onClick'");
    target.tv_use15 = ((TextView)finder.castView(view, 2131300241, "field 'tv_use15'"));
    view.setOnClickListener(new DebouncingOnClickListener()
    {
      public void doClick(View clicked)
      {
        target.onClick(clicked);
      }
    });
    // img_hiddenback is bound as an ImageView and also forwards its clicks to the shared onClick.
    view = (View)finder.findRequiredView(source, 2131298029, "field 'img_hiddenback' and method 'onClick'");
    target.img_hiddenback = ((ImageView)finder.castView(view, 2131298029, "field 'img_hiddenback'"));
    view.setOnClickListener(new DebouncingOnClickListener()
    {
      public void doClick(View clicked)
      {
        target.onClick(clicked);
      }
    });
    // A RelativeLayout can be a click target too. The cast requires the layout to declare this ID
    // on a RelativeLayout or a subclass of it.
    view = (View)finder.findRequiredView(source, 2131299148, "field 're_hidden1' and method 'onClick'");
    target.re_hidden1 = ((RelativeLayout)finder.castView(view, 2131299148, "field 're_hidden1'"));
    view.setOnClickListener(new DebouncingOnClickListener()
    {
      public void doClick(View clicked)
      {
        target.onClick(clicked);
      }
    });
    // tv_yinghuo and tv_num1 are bound for display only and get no listener.
    view = (View)finder.findRequiredView(source, 2131300244, "field 'tv_yinghuo'");
    target.tv_yinghuo = ((TextView)finder.castView(view, 2131300244, "field 'tv_yinghuo'"));
    view = (View)finder.findRequiredView(source, 2131300012, "field 'tv_num1'");
    target.tv_num1 = ((TextView)finder.castView(view, 2131300012, "field 'tv_num1'"));
    view = (View)finder.findRequiredView(source, 2131299149, "field 're_hidden2' and method 'onClick'");
    target.re_hidden2 = ((RelativeLayout)finder.castView(view, 2131299149, "field 're_hidden2'"));
    view.setOnClickListener(new DebouncingOnClickListener()
    {
      public void doClick(View clicked)
      {
        target.onClick(clicked);
      }
    });
    view = (View)finder.findRequiredView(source, 2131300262, "field 'tv_change'");
    target.tv_change = ((TextView)finder.castView(view, 2131300262, "field 'tv_change'"));
    view = (View)finder.findRequiredView(source, 2131299150, "field 're_hidden3' and method 'onClick'");
    target.re_hidden3 = ((RelativeLayout)finder.castView(view, 2131299150, "field 're_hidden3'"));
    view.setOnClickListener(new DebouncingOnClickListener()
    {
      public void doClick(View clicked)
      {
        target.onClick(clicked);
      }
    });
    view = (View)finder.findRequiredView(source, 2131300264, "field 'tv_changeuser'");
    target.tv_changeuser = ((TextView)finder.castView(view, 2131300264, "field 'tv_changeuser'"));
    // None of the EditText fields gets a listener from this binder. Their content is reached only
    // through the stored references.
    view = (View)finder.findRequiredView(source, 2131297708, "field 'ed_yinghuo'");
    target.ed_yinghuo = ((EditText)finder.castView(view, 2131297708, "field 'ed_yinghuo'"));
    view = (View)finder.findRequiredView(source, 2131297711, "field 'ed_yinghuo3'");
    target.ed_yinghuo3 = ((EditText)finder.castView(view, 2131297711, "field 'ed_yinghuo3'"));
    view = (View)finder.findRequiredView(source, 2131300294, "field 'tv_yinghuosure1' and method 'onClick'");
    target.tv_yinghuosure1 = ((TextView)finder.castView(view, 2131300294, "field 'tv_yinghuosure1'"));
    view.setOnClickListener(new DebouncingOnClickListener()
    {
      public void doClick(View clicked)
      {
        target.onClick(clicked);
      }
    });
    view = (View)finder.findRequiredView(source, 2131300266, "field 'tv_examItem'");
    target.tv_examItem = ((TextView)finder.castView(view, 2131300266, "field 'tv_examItem'"));
    // le_hole and the later le_hole2 and le_hole3 are stored as LinearLayout containers with no
    // click handling.
    view = (View)finder.findRequiredView(source, 2131298702, "field 'le_hole'");
    target.le_hole = ((LinearLayout)finder.castView(view, 2131298702, "field 'le_hole'"));
    view = (View)finder.findRequiredView(source, 2131298838, "field 'lv_hidden'");
    // lv_hidden must be the library's LinearListView or a subclass. A standard ListView under this
    // ID would fail the cast.
    target.lv_hidden = ((LinearListView)finder.castView(view, 2131298838, "field 'lv_hidden'"));
    view = (View)finder.findRequiredView(source, 2131300302, "field 'tv_zhengai1'");
    target.tv_zhengai1 = ((TextView)finder.castView(view, 2131300302, "field 'tv_zhengai1'"));
    view = (View)finder.findRequiredView(source, 2131300300, "field 'tv_yinghuotime2'");
    target.tv_yinghuotime2 = ((TextView)finder.castView(view, 2131300300, "field 'tv_yinghuotime2'"));
    view = (View)finder.findRequiredView(source, 2131297710, "field 'ed_yinghuo2'");
    target.ed_yinghuo2 = ((EditText)finder.castView(view, 2131297710, "field 'ed_yinghuo2'"));
    // tv_yinghuosure3 is bound without a listener, unlike tv_yinghuosure1 and tv_yinghuosure4.
    // Tapping it does not call onClick.
    view = (View)finder.findRequiredView(source, 2131300296, "field 'tv_yinghuosure3'");
    target.tv_yinghuosure3 = ((TextView)finder.castView(view, 2131300296, "field 'tv_yinghuosure3'"));
    view = (View)finder.findRequiredView(source, 2131298703, "field 'le_hole2'");
    target.le_hole2 = ((LinearLayout)finder.castView(view, 2131298703, "field 'le_hole2'"));
    // img_jige and img_nojige below both route to the one onClick, which must separate them by the
    // clicked view.
    view = (View)finder.findRequiredView(source, 2131298044, "field 'img_jige' and method 'onClick'");
    target.img_jige = ((ImageView)finder.castView(view, 2131298044, "field 'img_jige'"));
    view.setOnClickListener(new DebouncingOnClickListener()
    {
      public void doClick(View clicked)
      {
        target.onClick(clicked);
      }
    });
    view = (View)finder.findRequiredView(source, 2131298070, "field 'img_nojige' and method 'onClick'");
    target.img_nojige = ((ImageView)finder.castView(view, 2131298070, "field 'img_nojige'"));
    view.setOnClickListener(new DebouncingOnClickListener()
    {
      public void doClick(View clicked)
      {
        target.onClick(clicked);
      }
    });
    view = (View)finder.findRequiredView(source, 2131298704, "field 'le_hole3'");
    target.le_hole3 = ((LinearLayout)finder.castView(view, 2131298704, "field 'le_hole3'"));
    view = (View)finder.findRequiredView(source, 2131300297, "field 'tv_yinghuosure4' and method 'onClick'");
    target.tv_yinghuosure4 = ((TextView)finder.castView(view, 2131300297, "field 'tv_yinghuosure4'"));
    view.setOnClickListener(new DebouncingOnClickListener()
    {
      public void doClick(View clicked)
      {
        target.onClick(clicked);
      }
    });
    // tv_shenhe forwards clicks, while the line_shenhe bound next is only stored.
    view = (View)finder.findRequiredView(source, 2131300161, "field 'tv_shenhe' and method 'onClick'");
    target.tv_shenhe = ((TextView)finder.castView(view, 2131300161, "field 'tv_shenhe'"));
    view.setOnClickListener(new DebouncingOnClickListener()
    {
      public void doClick(View clicked)
      {
        target.onClick(clicked);
      }
    });
    // line_shenhe is kept as a plain View with no castView call. Any view type with this ID is
    // accepted and no type error can occur here.
    view = (View)finder.findRequiredView(source, 2131298763, "field 'line_shenhe'");
    target.line_shenhe = view;
    // signatureview must be the app's LinePathView, and a plain View with this ID would throw from
    // castView.
    view = (View)finder.findRequiredView(source, 2131299344, "field 'signatureview'");
    target.signatureview = ((LinePathView)finder.castView(view, 2131299344, "field 'signatureview'"));
    // tv_sign is the last lookup. Its listener is attached before bind returns, so every clickable
    // view is wired by the time bind completes.
    view = (View)finder.findRequiredView(source, 2131299539, "field 'tv_sign' and method 'onClick'");
    target.tv_sign = ((TextView)finder.castView(view, 2131299539, "field 'tv_sign'"));
    view.setOnClickListener(new DebouncingOnClickListener()
    {
      public void doClick(View clicked)
      {
        target.onClick(clicked);
      }
    });
  }
  
  /**
   * unbind only nulls the fields. The listeners set in bind stay on their views and keep their
   * reference to target for as long as those views exist.
   */
  public void unbind(T target)
  {
    // The order mirrors bind exactly, which makes it easy to check that each bound field is
    // cleared.
    target.tv_yinghuotime = null;
    target.img_takephoto = null;
    target.tv_use10 = null;
    target.img_hole = null;
    target.img_takephoto1 = null;
    target.tv_use11 = null;
    target.img_takephoto2 = null;
    target.tv_use12 = null;
    target.img_takephoto3 = null;
    target.tv_use13 = null;
    target.img_takephoto4 = null;
    target.tv_use14 = null;
    target.img_takephoto5 = null;
    target.tv_use15 = null;
    target.img_hiddenback = null;
    target.re_hidden1 = null;
    target.tv_yinghuo = null;
    target.tv_num1 = null;
    target.re_hidden2 = null;
    target.tv_change = null;
    target.re_hidden3 = null;
    target.tv_changeuser = null;
    target.ed_yinghuo = null;
    target.ed_yinghuo3 = null;
    target.tv_yinghuosure1 = null;
    target.tv_examItem = null;
    target.le_hole = null;
    target.lv_hidden = null;
    target.tv_zhengai1 = null;
    target.tv_yinghuotime2 = null;
    target.ed_yinghuo2 = null;
    target.tv_yinghuosure3 = null;
    target.le_hole2 = null;
    target.img_jige = null;
    target.img_nojige = null;
    target.le_hole3 = null;
    target.tv_yinghuosure4 = null;
    target.tv_shenhe = null;
    // line_shenhe is cleared like the others, even though bind stored it without a cast.
    target.line_shenhe = null;
    target.signatureview = null;
    // tv_sign is the last field. A field added to bind needs a matching null assignment here, or
    // the activity keeps holding that view after unbind.
    target.tv_sign = null;
  }
}
