/*
 * Looks up the views of the report detail screen inside a given root view, stores each one in a
 * field of ReportDetailActivity, and routes clicks on nine of them to that activity's single
 * onClick method. The constructor does all the binding in one pass. unbind undoes it: it clears
 * the activity's view fields, then detaches the listeners. The nine fields of this class exist
 * only so unbind can reach the clicked views again, because the activity's own references are
 * cleared first.
 */
package com.garsalix.drivertransport.SubActivity;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.garsalix.drivertransport.R;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

/**
 * Implements butterknife's Unbinder, so the holder of this object can release every binding with
 * one unbind call; until then the activity is reachable from this object and from the listeners it
 * installs.
 */
public class ReportDetailActivity_ViewBinding implements Unbinder {
    /**
     * Set in the constructor and cleared at the start of unbind, so null here means the bindings
     * are already released; unbind uses that to reject a second call.
     */
    private ReportDetailActivity target;

    /**
     * Each of these nine fields keeps one view that received a click listener, so unbind can
     * remove that listener after the matching activity field has been nulled.
     */
    private View view2131297644;
    private View view2131297180;
    private View view2131297161;
    private View view2131297192;
    private View view2131297191;
    private View view2131297157;
    private View view2131297181;
    private View view2131297171;
    private View view2131297169;

    /**
     * source must already hold the inflated layout, because every lookup is required: a missing id
     * or a view of the wrong class stops the constructor with an exception whose message carries
     * the quoted field description, and the activity is left partly bound.
     */
    public ReportDetailActivity_ViewBinding(final ReportDetailActivity target, View source) {
        this.target = target;

        // Reused scratch variable: each clickable view is fetched into it once, then cast into the
        // activity field, cached in a field of this class and given a listener, so one lookup
        // serves all three.
        View view;
        // Plain lookup with a type check in one call; used for every view that needs no listener.
        target.acWhiteTitleTvTitle = Utils.findRequiredViewAsType(source, R.id.ac_white_title_tv_title, "field 'acWhiteTitleTvTitle'", TextView.class);
        // The description names both the field and onClick, so a failure message shows that the
        // click binding failed too, not only the field.
        view = Utils.findRequiredView(source, R.id.ac_white_title_iv_back, "field 'acWhiteTitleIvBack' and method 'onClick'");
        // castView only checks and narrows the already found view to ImageView; it does no second
        // search.
        target.acWhiteTitleIvBack = Utils.castView(view, R.id.ac_white_title_iv_back, "field 'acWhiteTitleIvBack'", ImageView.class);
        // Cached here because unbind nulls acWhiteTitleIvBack before removing listeners and would
        // otherwise have no handle on this view.
        view2131297644 = view;
        // DebouncingOnClickListener drops a second click that arrives before it re-enables itself,
        // so double taps on these controls reach onClick once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                // All nine listeners call the same method with the clicked view, so onClick has to
                // tell them apart by the view it receives; renaming or removing onClick in the
                // activity breaks every one of these bindings.
                target.onClick(v);
            }
        });
        // The title-bar views at the top share the ac_white_title prefix and are bound the same
        // way as the report views below.
        target.acWhiteTitleTvRight = Utils.findRequiredViewAsType(source, R.id.ac_white_title_tv_right, "field 'acWhiteTitleTvRight'", TextView.class);
        target.acThemeRl = Utils.findRequiredViewAsType(source, R.id.ac_theme_rl, "field 'acThemeRl'", RelativeLayout.class);
        target.acReportDetailTvReportUser = Utils.findRequiredViewAsType(source, R.id.ac_report_detail_tv_reportUser, "field 'acReportDetailTvReportUser'", TextView.class);
        // Only a field binding, with no listener; any input handling on this EditText has to be
        // set up by the activity itself.
        target.acReportDetailEtOrUser = Utils.findRequiredViewAsType(source, R.id.ac_report_detail_et_orUser, "field 'acReportDetailEtOrUser'", EditText.class);
        // Second clickable view; it follows the same four steps as the back button: find, cast to
        // TextView, cache, attach listener.
        view = Utils.findRequiredView(source, R.id.ac_report_detail_tv_occurTime, "field 'acReportDetailTvOccurTime' and method 'onClick'");
        target.acReportDetailTvOccurTime = Utils.castView(view, R.id.ac_report_detail_tv_occurTime, "field 'acReportDetailTvOccurTime'", TextView.class);
        view2131297180 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        // A LinearLayout is made clickable here as a whole, so taps anywhere inside it reach
        // onClick with the layout itself as the view, not the child that was touched.
        view = Utils.findRequiredView(source, R.id.ac_report_detail_ll_relocation, "field 'acReportDetailLlRelocation' and method 'onClick'");
        target.acReportDetailLlRelocation = Utils.castView(view, R.id.ac_report_detail_ll_relocation, "field 'acReportDetailLlRelocation'", LinearLayout.class);
        view2131297161 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        target.acReportDetailEtOccurPlace = Utils.findRequiredViewAsType(source, R.id.ac_report_detail_et_occurPlace, "field 'acReportDetailEtOccurPlace'", EditText.class);
        // The three RadioButtons are bound one by one and then their RadioGroup separately;
        // checked state is read through these fields, since none of them gets a listener here.
        target.acReportDetailRbSituation1 = Utils.findRequiredViewAsType(source, R.id.ac_report_detail_rb_situation1, "field 'acReportDetailRbSituation1'", RadioButton.class);
        target.acReportDetailRbSituation2 = Utils.findRequiredViewAsType(source, R.id.ac_report_detail_rb_situation2, "field 'acReportDetailRbSituation2'", RadioButton.class);
        target.acReportDetailRbSituation3 = Utils.findRequiredViewAsType(source, R.id.ac_report_detail_rb_situation3, "field 'acReportDetailRbSituation3'", RadioButton.class);
        target.acReportDetailRgOccurSituation = Utils.findRequiredViewAsType(source, R.id.ac_report_detail_rg_occurSituation, "field 'acReportDetailRgOccurSituation'", RadioGroup.class);
        target.acReportDetailLlOccurSituation = Utils.findRequiredViewAsType(source, R.id.ac_report_detail_ll_occurSituation, "field 'acReportDetailLlOccurSituation'", LinearLayout.class);
        // Report images come as five pairs, each an ImageView followed by a TextView with del in
        // its id; slot n is acReportDetailIvReportimgn with acReportDetailTvReportimgdeln, so
        // adding a sixth slot needs one field pair here and one pair in unbind.
        target.acReportDetailIvReportimg1 = Utils.findRequiredViewAsType(source, R.id.ac_report_detail_iv_reportimg1, "field 'acReportDetailIvReportimg1'", ImageView.class);
        target.acReportDetailTvReportimgdel1 = Utils.findRequiredViewAsType(source, R.id.ac_report_detail_tv_reportimgdel1, "field 'acReportDetailTvReportimgdel1'", TextView.class);
        target.acReportDetailIvReportimg2 = Utils.findRequiredViewAsType(source, R.id.ac_report_detail_iv_reportimg2, "field 'acReportDetailIvReportimg2'", ImageView.class);
        target.acReportDetailTvReportimgdel2 = Utils.findRequiredViewAsType(source, R.id.ac_report_detail_tv_reportimgdel2, "field 'acReportDetailTvReportimgdel2'", TextView.class);
        target.acReportDetailIvReportimg3 = Utils.findRequiredViewAsType(source, R.id.ac_report_detail_iv_reportimg3, "field 'acReportDetailIvReportimg3'", ImageView.class);
        target.acReportDetailTvReportimgdel3 = Utils.findRequiredViewAsType(source, R.id.ac_report_detail_tv_reportimgdel3, "field 'acReportDetailTvReportimgdel3'", TextView.class);
        target.acReportDetailIvReportimg4 = Utils.findRequiredViewAsType(source, R.id.ac_report_detail_iv_reportimg4, "field 'acReportDetailIvReportimg4'", ImageView.class);
        target.acReportDetailTvReportimgdel4 = Utils.findRequiredViewAsType(source, R.id.ac_report_detail_tv_reportimgdel4, "field 'acReportDetailTvReportimgdel4'", TextView.class);
        target.acReportDetailIvReportimg5 = Utils.findRequiredViewAsType(source, R.id.ac_report_detail_iv_reportimg5, "field 'acReportDetailIvReportimg5'", ImageView.class);
        target.acReportDetailTvReportimgdel5 = Utils.findRequiredViewAsType(source, R.id.ac_report_detail_tv_reportimgdel5, "field 'acReportDetailTvReportimgdel5'", TextView.class);
        // Report files follow the same pairing as the images but with three slots instead of five.
        target.acReportDetailIvReportfile1 = Utils.findRequiredViewAsType(source, R.id.ac_report_detail_iv_reportfile1, "field 'acReportDetailIvReportfile1'", ImageView.class);
        target.acReportDetailTvReportfiledel1 = Utils.findRequiredViewAsType(source, R.id.ac_report_detail_tv_reportfiledel1, "field 'acReportDetailTvReportfiledel1'", TextView.class);
        target.acReportDetailIvReportfile2 = Utils.findRequiredViewAsType(source, R.id.ac_report_detail_iv_reportfile2, "field 'acReportDetailIvReportfile2'", ImageView.class);
        target.acReportDetailTvReportfiledel2 = Utils.findRequiredViewAsType(source, R.id.ac_report_detail_tv_reportfiledel2, "field 'acReportDetailTvReportfiledel2'", TextView.class);
        target.acReportDetailIvReportfile3 = Utils.findRequiredViewAsType(source, R.id.ac_report_detail_iv_reportfile3, "field 'acReportDetailIvReportfile3'", ImageView.class);
        target.acReportDetailTvReportfiledel3 = Utils.findRequiredViewAsType(source, R.id.ac_report_detail_tv_reportfiledel3, "field 'acReportDetailTvReportfiledel3'", TextView.class);
        target.acReportDetailEtReportDesc = Utils.findRequiredViewAsType(source, R.id.ac_report_detail_et_reportDesc, "field 'acReportDetailEtReportDesc'", EditText.class);
        // Clickable view bound by the same pattern as the back button.
        view = Utils.findRequiredView(source, R.id.ac_report_detail_tv_toAccept, "field 'acReportDetailTvToAccept' and method 'onClick'");
        target.acReportDetailTvToAccept = Utils.castView(view, R.id.ac_report_detail_tv_toAccept, "field 'acReportDetailTvToAccept'", TextView.class);
        view2131297192 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        // The accept fields are plain bindings; only the view bound above them takes clicks.
        target.acReportDetailTvAcceptUser = Utils.findRequiredViewAsType(source, R.id.ac_report_detail_tv_acceptUser, "field 'acReportDetailTvAcceptUser'", TextView.class);
        target.acReportDetailTvAcceptTime = Utils.findRequiredViewAsType(source, R.id.ac_report_detail_tv_acceptTime, "field 'acReportDetailTvAcceptTime'", TextView.class);
        // Deal images and deal files each use three ImageView and TextView pairs, built like the
        // report slots.
        target.acReportDetailEtDealDesc = Utils.findRequiredViewAsType(source, R.id.ac_report_detail_et_dealDesc, "field 'acReportDetailEtDealDesc'", EditText.class);
        target.acReportDetailIvDealimg1 = Utils.findRequiredViewAsType(source, R.id.ac_report_detail_iv_dealimg1, "field 'acReportDetailIvDealimg1'", ImageView.class);
        target.acReportDetailTvDealimgdel1 = Utils.findRequiredViewAsType(source, R.id.ac_report_detail_tv_dealimgdel1, "field 'acReportDetailTvDealimgdel1'", TextView.class);
        target.acReportDetailIvDealimg2 = Utils.findRequiredViewAsType(source, R.id.ac_report_detail_iv_dealimg2, "field 'acReportDetailIvDealimg2'", ImageView.class);
        target.acReportDetailTvDealimgdel2 = Utils.findRequiredViewAsType(source, R.id.ac_report_detail_tv_dealimgdel2, "field 'acReportDetailTvDealimgdel2'", TextView.class);
        target.acReportDetailIvDealimg3 = Utils.findRequiredViewAsType(source, R.id.ac_report_detail_iv_dealimg3, "field 'acReportDetailIvDealimg3'", ImageView.class);
        target.acReportDetailTvDealimgdel3 = Utils.findRequiredViewAsType(source, R.id.ac_report_detail_tv_dealimgdel3, "field 'acReportDetailTvDealimgdel3'", TextView.class);
        target.acReportDetailIvDealfile1 = Utils.findRequiredViewAsType(source, R.id.ac_report_detail_iv_dealfile1, "field 'acReportDetailIvDealfile1'", ImageView.class);
        target.acReportDetailTvDealfiledel1 = Utils.findRequiredViewAsType(source, R.id.ac_report_detail_tv_dealfiledel1, "field 'acReportDetailTvDealfiledel1'", TextView.class);
        target.acReportDetailIvDealfile2 = Utils.findRequiredViewAsType(source, R.id.ac_report_detail_iv_dealfile2, "field 'acReportDetailIvDealfile2'", ImageView.class);
        target.acReportDetailTvDealfiledel2 = Utils.findRequiredViewAsType(source, R.id.ac_report_detail_tv_dealfiledel2, "field 'acReportDetailTvDealfiledel2'", TextView.class);
        target.acReportDetailIvDealfile3 = Utils.findRequiredViewAsType(source, R.id.ac_report_detail_iv_dealfile3, "field 'acReportDetailIvDealfile3'", ImageView.class);
        target.acReportDetailTvDealfiledel3 = Utils.findRequiredViewAsType(source, R.id.ac_report_detail_tv_dealfiledel3, "field 'acReportDetailTvDealfiledel3'", TextView.class);
        // Along with the confirm layout below, this is one of the two clickable views in this
        // block; both go to the same onClick as every other listener.
        view = Utils.findRequiredView(source, R.id.ac_report_detail_tv_tempSave, "field 'acReportDetailTvTempSave' and method 'onClick'");
        target.acReportDetailTvTempSave = Utils.castView(view, R.id.ac_report_detail_tv_tempSave, "field 'acReportDetailTvTempSave'", TextView.class);
        view2131297191 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        // Clickable LinearLayout; like the relocation layout, the whole container is the click
        // target.
        view = Utils.findRequiredView(source, R.id.ac_report_detail_ll_confirm, "field 'acReportDetailLlConfirm' and method 'onClick'");
        target.acReportDetailLlConfirm = Utils.castView(view, R.id.ac_report_detail_ll_confirm, "field 'acReportDetailLlConfirm'", LinearLayout.class);
        view2131297157 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        // Container views bound only so the activity can show, hide or fill them; none gets a
        // listener.
        target.acReportDetailLlOptionBtn = Utils.findRequiredViewAsType(source, R.id.ac_report_detail_ll_optionBtn, "field 'acReportDetailLlOptionBtn'", LinearLayout.class);
        target.acReportDetailTvOccurSituation = Utils.findRequiredViewAsType(source, R.id.ac_report_detail_tv_occurSituation, "field 'acReportDetailTvOccurSituation'", TextView.class);
        target.acReportDetailLlReportPhoto = Utils.findRequiredViewAsType(source, R.id.ac_report_detail_ll_reportPhoto, "field 'acReportDetailLlReportPhoto'", LinearLayout.class);
        target.acReportDetailLlDeal = Utils.findRequiredViewAsType(source, R.id.ac_report_detail_ll_deal, "field 'acReportDetailLlDeal'", LinearLayout.class);
        // Clickable view, bound by the same four steps.
        view = Utils.findRequiredView(source, R.id.ac_report_detail_tv_recUser, "field 'acReportDetailTvRecUser' and method 'onClick'");
        target.acReportDetailTvRecUser = Utils.castView(view, R.id.ac_report_detail_tv_recUser, "field 'acReportDetailTvRecUser'", TextView.class);
        view2131297181 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        // Plain image binding; it takes no clicks.
        target.acReportDetailIvLine1 = Utils.findRequiredViewAsType(source, R.id.ac_report_detail_iv_line1, "field 'acReportDetailIvLine1'", ImageView.class);
        target.acReportDetailLlAuditOption = Utils.findRequiredViewAsType(source, R.id.ac_report_detail_ll_auditOption, "field 'acReportDetailLlAuditOption'", LinearLayout.class);
        // UnPass and Pass are two separate clickable views; both call the same onClick, so the
        // activity must check which of the two views it was given.
        view = Utils.findRequiredView(source, R.id.ac_report_detail_tv_auditUnPass, "field 'acReportDetailTvAuditUnPass' and method 'onClick'");
        target.acReportDetailTvAuditUnPass = Utils.castView(view, R.id.ac_report_detail_tv_auditUnPass, "field 'acReportDetailTvAuditUnPass'", TextView.class);
        view2131297171 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        // Last of the nine clickable views; its cached field is also the last one cleared in
        // unbind.
        view = Utils.findRequiredView(source, R.id.ac_report_detail_tv_auditPass, "field 'acReportDetailTvAuditPass' and method 'onClick'");
        target.acReportDetailTvAuditPass = Utils.castView(view, R.id.ac_report_detail_tv_auditPass, "field 'acReportDetailTvAuditPass'", TextView.class);
        view2131297169 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        // The remaining audit and accept views are plain bindings; with them all 62 activity
        // fields are set once the constructor returns.
        target.acReportDetailLlAuditInfo = Utils.findRequiredViewAsType(source, R.id.ac_report_detail_ll_auditInfo, "field 'acReportDetailLlAuditInfo'", LinearLayout.class);
        target.acReportDetailTvAuditTime = Utils.findRequiredViewAsType(source, R.id.ac_report_detail_tv_audit_time, "field 'acReportDetailTvAuditTime'", TextView.class);
        target.acReportDetailTvAuditUser = Utils.findRequiredViewAsType(source, R.id.ac_report_detail_tv_audit_user, "field 'acReportDetailTvAuditUser'", TextView.class);
        target.acReportDetailLlAccept = Utils.findRequiredViewAsType(source, R.id.ac_report_detail_ll_accept, "field 'acReportDetailLlAccept'", LinearLayout.class);
    }

    /**
     * Call this at most once, after the activity no longer uses its views; afterwards the
     * activity's view fields are null, so any code that reads them without a null check fails.
     */
    @Override
    public void unbind() {
        // Copied into a local so the field can be cleared right away while the fields below are
        // still reached through the local.
        ReportDetailActivity target = this.target;
        // A second call sees this.target already null from the first call and throws
        // IllegalStateException instead of clearing again; the first call also nulls the cached
        // views, so a second pass would fail on the listener removals anyway.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // Clearing this before the field work means an exception thrown further down still leaves
        // this object marked as unbound.
        this.target = null;

        // Every field the constructor set is nulled, 62 in all; a view field added to the
        // constructor needs a matching line here, or the activity keeps holding that view.
        target.acWhiteTitleTvTitle = null;
        target.acWhiteTitleIvBack = null;
        target.acWhiteTitleTvRight = null;
        target.acThemeRl = null;
        target.acReportDetailTvReportUser = null;
        target.acReportDetailEtOrUser = null;
        target.acReportDetailTvOccurTime = null;
        target.acReportDetailLlRelocation = null;
        target.acReportDetailEtOccurPlace = null;
        target.acReportDetailRbSituation1 = null;
        target.acReportDetailRbSituation2 = null;
        target.acReportDetailRbSituation3 = null;
        target.acReportDetailRgOccurSituation = null;
        target.acReportDetailLlOccurSituation = null;
        target.acReportDetailIvReportimg1 = null;
        target.acReportDetailTvReportimgdel1 = null;
        target.acReportDetailIvReportimg2 = null;
        target.acReportDetailTvReportimgdel2 = null;
        target.acReportDetailIvReportimg3 = null;
        target.acReportDetailTvReportimgdel3 = null;
        target.acReportDetailIvReportimg4 = null;
        target.acReportDetailTvReportimgdel4 = null;
        target.acReportDetailIvReportimg5 = null;
        target.acReportDetailTvReportimgdel5 = null;
        target.acReportDetailIvReportfile1 = null;
        target.acReportDetailTvReportfiledel1 = null;
        target.acReportDetailIvReportfile2 = null;
        target.acReportDetailTvReportfiledel2 = null;
        target.acReportDetailIvReportfile3 = null;
        target.acReportDetailTvReportfiledel3 = null;
        target.acReportDetailEtReportDesc = null;
        target.acReportDetailTvToAccept = null;
        target.acReportDetailTvAcceptUser = null;
        target.acReportDetailTvAcceptTime = null;
        target.acReportDetailEtDealDesc = null;
        target.acReportDetailIvDealimg1 = null;
        target.acReportDetailTvDealimgdel1 = null;
        target.acReportDetailIvDealimg2 = null;
        target.acReportDetailTvDealimgdel2 = null;
        target.acReportDetailIvDealimg3 = null;
        target.acReportDetailTvDealimgdel3 = null;
        target.acReportDetailIvDealfile1 = null;
        target.acReportDetailTvDealfiledel1 = null;
        target.acReportDetailIvDealfile2 = null;
        target.acReportDetailTvDealfiledel2 = null;
        target.acReportDetailIvDealfile3 = null;
        target.acReportDetailTvDealfiledel3 = null;
        target.acReportDetailTvTempSave = null;
        target.acReportDetailLlConfirm = null;
        target.acReportDetailLlOptionBtn = null;
        target.acReportDetailTvOccurSituation = null;
        target.acReportDetailLlReportPhoto = null;
        target.acReportDetailLlDeal = null;
        target.acReportDetailTvRecUser = null;
        target.acReportDetailIvLine1 = null;
        target.acReportDetailLlAuditOption = null;
        target.acReportDetailTvAuditUnPass = null;
        target.acReportDetailTvAuditPass = null;
        target.acReportDetailLlAuditInfo = null;
        target.acReportDetailTvAuditTime = null;
        target.acReportDetailTvAuditUser = null;
        target.acReportDetailLlAccept = null;

        // Each anonymous listener keeps the activity it was built with, so removing it stops the
        // view from keeping the activity alive; the cached fields are needed because the activity
        // fields above are already null.
        view2131297644.setOnClickListener(null);
        view2131297644 = null;
        view2131297180.setOnClickListener(null);
        view2131297180 = null;
        view2131297161.setOnClickListener(null);
        view2131297161 = null;
        view2131297192.setOnClickListener(null);
        view2131297192 = null;
        view2131297191.setOnClickListener(null);
        view2131297191 = null;
        view2131297157.setOnClickListener(null);
        view2131297157 = null;
        view2131297181.setOnClickListener(null);
        view2131297181 = null;
        view2131297171.setOnClickListener(null);
        view2131297171 = null;
        view2131297169.setOnClickListener(null);
        // After this line the object holds no views and no activity, and unbind only throws if
        // called again.
        view2131297169 = null;
    }
}
