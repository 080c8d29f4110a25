/*
 * Connects a RealInfoActivity to its layout. The constructor looks up each required view by id and
 * stores it in the matching field of the activity. For six of them (five ArrowFormLine rows and
 * the confirm Button) it also installs a click listener that forwards to target.onClick. Those six
 * views are kept in private fields so that unbind can later detach their listeners. unbind clears
 * every field the constructor set and may run only once per binding; a second call throws.
 */
package com.calmelia.wish.ui.my;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.calmelia.wish.R;
import com.calmelia.wish.ui.wish.weight.ArrowFormLine;
import com.calmelia.wish.ui.wish.weight.EditFormLine;

public class RealInfoActivity_ViewBinding implements Unbinder {
  /**
   * The activity being bound; unbind sets it to null, and that null is how a repeated unbind is
   * detected.
   */
  private RealInfoActivity target;

  /**
   * Held only so unbind can remove the click listener installed on it; the same holds for the
   * other five View fields below.
   */
  private View birthTimeView;

  private View birthplaceView;

  private View marriageView;

  private View highestEducationView;

  private View homeMemberView;

  private View confirmView;

  @UiThread
  public RealInfoActivity_ViewBinding(RealInfoActivity target) {
    // Uses the window's decor view as the search root, so this form needs the activity's content
    // view to be set already, or the required lookups fail.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public RealInfoActivity_ViewBinding(RealInfoActivity target, View source) {
    this.target = target;

    // Each findRequiredViewAsType call throws if the id is absent or the view has another type;
    // the quoted text names the field in that error message.
    target.toolbarBack = Utils.findRequiredViewAsType(source, R.id.toolbar_back, "field 'toolbarBack'", ImageView.class);
    target.toolbarTitle = Utils.findRequiredViewAsType(source, R.id.toolbar_title, "field 'toolbarTitle'", TextView.class);
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", RelativeLayout.class);
    target.layoutRealName = Utils.findRequiredViewAsType(source, R.id.layout_real_name, "field 'layoutRealName'", EditFormLine.class);
    target.layoutPhone = Utils.findRequiredViewAsType(source, R.id.layout_phone, "field 'layoutPhone'", EditFormLine.class);
    target.layoutIDCard = Utils.findRequiredViewAsType(source, R.id.layout_ID_card, "field 'layoutIDCard'", EditFormLine.class);
    // Clickable rows are looked up as a plain View first, so the same reference can get a listener
    // and be saved for unbind; castView then checks the type for the activity field.
    View view = Utils.findRequiredView(source, R.id.layout_birth_time, "field 'layoutBirthTime' and method 'onClick'");
    target.layoutBirthTime = Utils.castView(view, R.id.layout_birth_time, "field 'layoutBirthTime'", ArrowFormLine.class);
    birthTimeView = view;
    // DebouncingOnClickListener drops clicks that arrive in quick succession; all six listeners
    // route to the one target.onClick, which must tell the sources apart by view id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.layout_birthplace, "field 'layoutBirthplace' and method 'onClick'");
    target.layoutBirthplace = Utils.castView(view, R.id.layout_birthplace, "field 'layoutBirthplace'", ArrowFormLine.class);
    birthplaceView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.layout_marriage, "field 'layoutMarriage' and method 'onClick'");
    target.layoutMarriage = Utils.castView(view, R.id.layout_marriage, "field 'layoutMarriage'", ArrowFormLine.class);
    marriageView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.layout_highest_education, "field 'layoutHighestEducation' and method 'onClick'");
    target.layoutHighestEducation = Utils.castView(view, R.id.layout_highest_education, "field 'layoutHighestEducation'", ArrowFormLine.class);
    highestEducationView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.layout_home_member, "field 'layoutHomeMember' and method 'onClick'");
    target.layoutHomeMember = Utils.castView(view, R.id.layout_home_member, "field 'layoutHomeMember'", ArrowFormLine.class);
    homeMemberView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // These EditFormLine fields get no listener, so unbind only nulls them.
    target.layoutHomeIncome = Utils.findRequiredViewAsType(source, R.id.layout_home_income, "field 'layoutHomeIncome'", EditFormLine.class);
    target.layoutHousingLoanPerMonth = Utils.findRequiredViewAsType(source, R.id.layout_housing_loan_per_month, "field 'layoutHousingLoanPerMonth'", EditFormLine.class);
    target.layoutEstimatedRetirementAge = Utils.findRequiredViewAsType(source, R.id.layout_estimated_retirement_age, "field 'layoutEstimatedRetirementAge'", EditFormLine.class);
    target.layoutSocialSecurityPerMonth = Utils.findRequiredViewAsType(source, R.id.layout_social_security_per_month, "field 'layoutSocialSecurityPerMonth'", EditFormLine.class);
    target.layoutPurchaseInsurance = Utils.findRequiredViewAsType(source, R.id.layout_purchase_Insurance, "field 'layoutPurchaseInsurance'", EditFormLine.class);
    view = Utils.findRequiredView(source, R.id.btn_confirm, "field 'btnConfirm' and method 'onClick'");
    target.btnConfirm = Utils.castView(view, R.id.btn_confirm, "field 'btnConfirm'", Button.class);
    confirmView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    RealInfoActivity target = this.target;
    // Copying target into a local and nulling the field first makes a second unbind fail here
    // instead of running the clearing again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the activity's fields lets it drop its references to the views.
    target.toolbarBack = null;
    target.toolbarTitle = null;
    target.toolbar = null;
    target.layoutRealName = null;
    target.layoutPhone = null;
    target.layoutIDCard = null;
    target.layoutBirthTime = null;
    target.layoutBirthplace = null;
    target.layoutMarriage = null;
    target.layoutHighestEducation = null;
    target.layoutHomeMember = null;
    target.layoutHomeIncome = null;
    target.layoutHousingLoanPerMonth = null;
    target.layoutEstimatedRetirementAge = null;
    target.layoutSocialSecurityPerMonth = null;
    target.layoutPurchaseInsurance = null;
    target.btnConfirm = null;

    // Each listener is removed before its reference is dropped, so the views no longer hold the
    // anonymous listeners, which capture target.
    birthTimeView.setOnClickListener(null);
    birthTimeView = null;
    birthplaceView.setOnClickListener(null);
    birthplaceView = null;
    marriageView.setOnClickListener(null);
    marriageView = null;
    highestEducationView.setOnClickListener(null);
    highestEducationView = null;
    homeMemberView.setOnClickListener(null);
    homeMemberView = null;
    confirmView.setOnClickListener(null);
    confirmView = null;
  }
}
