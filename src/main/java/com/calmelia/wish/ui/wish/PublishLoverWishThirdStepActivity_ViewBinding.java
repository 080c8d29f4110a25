/*
 * Binds the toolbar of PublishLoverWishThirdStepActivity into the activity, along with two avatar
 * and nickname pairs, the etMyRadio and etLoverRadio inputs, the circle progress view and two
 * clickable views. The confirm button and tv_average both report to the same onClick, so the
 * activity can tell them apart only by the view it receives. Unbind clears all twelve fields and
 * then both listeners, and may run once.
 */
package com.calmelia.wish.ui.wish;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.calmelia.wish.R;
import com.calmelia.wish.widget.view.CircleProgressView;
import de.hdodenhof.circleimageview.CircleImageView;

public class PublishLoverWishThirdStepActivity_ViewBinding implements Unbinder {
  private PublishLoverWishThirdStepActivity target;

  /**
   * Raw views of the two clickable widgets, kept so unbind can remove their listeners.
   */
  private View btnConfirmView;
  private View tvAverageView;

  @UiThread
  public PublishLoverWishThirdStepActivity_ViewBinding(PublishLoverWishThirdStepActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public PublishLoverWishThirdStepActivity_ViewBinding(final PublishLoverWishThirdStepActivity target, View source) {
    this.target = target;

    View view;
    target.toolbarBack = Utils.findRequiredViewAsType(source, R.id.toolbar_back, "field 'toolbarBack'", ImageView.class);
    target.toolbarTitle = Utils.findRequiredViewAsType(source, R.id.toolbar_title, "field 'toolbarTitle'", TextView.class);
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", RelativeLayout.class);
    target.tvLoverNickname = Utils.findRequiredViewAsType(source, R.id.tv_lover_nickname, "field 'tvLoverNickname'", TextView.class);
    target.etMyRadio = Utils.findRequiredViewAsType(source, R.id.et_my_radio, "field 'etMyRadio'", EditText.class);
    target.ivAvatar = Utils.findRequiredViewAsType(source, R.id.iv_avatar, "field 'ivAvatar'", CircleImageView.class);
    target.tvNickname = Utils.findRequiredViewAsType(source, R.id.tv_nickname, "field 'tvNickname'", TextView.class);
    target.circleView = Utils.findRequiredViewAsType(source, R.id.circle_view, "field 'circleView'", CircleProgressView.class);
    target.etLoverRadio = Utils.findRequiredViewAsType(source, R.id.et_lover_radio, "field 'etLoverRadio'", EditText.class);
    // ivLoverAvatar is bound as a FrameLayout here, so the activity's field must have a compatible
    // type, or the cast at bind time fails.
    target.ivLoverAvatar = Utils.findRequiredViewAsType(source, R.id.iv_lover_avatar, "field 'ivLoverAvatar'", FrameLayout.class);
    // The view variable is reused: it first holds the confirm button and then tv_average, and each
    // value is copied into its own field before the variable is overwritten.
    view = Utils.findRequiredView(source, R.id.btn_confirm, "field 'btnConfirm' and method 'onClick'");
    target.btnConfirm = Utils.castView(view, R.id.btn_confirm, "field 'btnConfirm'", Button.class);
    btnConfirmView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_average, "field 'tvAverage' and method 'onClick'");
    target.tvAverage = Utils.castView(view, R.id.tv_average, "field 'tvAverage'", TextView.class);
    tvAverageView = view;
    // Registered the same way as the confirm button; for these taps onClick receives tv_average as
    // p0.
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
    PublishLoverWishThirdStepActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.toolbarBack = null;
    target.toolbarTitle = null;
    target.toolbar = null;
    target.tvLoverNickname = null;
    target.etMyRadio = null;
    target.ivAvatar = null;
    target.tvNickname = null;
    target.circleView = null;
    target.etLoverRadio = null;
    target.ivLoverAvatar = null;
    target.btnConfirm = null;
    target.tvAverage = null;

    // Listeners are detached after the fields are nulled; this still works because the views are
    // reached through this binding's own fields, not through target's, which are already null.
    btnConfirmView.setOnClickListener(null);
    btnConfirmView = null;
    tvAverageView.setOnClickListener(null);
    tvAverageView = null;
  }
}
