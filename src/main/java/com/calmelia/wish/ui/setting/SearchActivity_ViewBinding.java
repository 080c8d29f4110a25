/*
 * Binds SearchActivity's search input, two clickable texts, a history container and two recycler
 * views by id. Clicks on the cancel and clear texts are debounced and forwarded to the activity's
 * onClick. unbind nulls the six fields and removes both listeners, and only the first call
 * succeeds.
 */
package com.calmelia.wish.ui.setting;

import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.calmelia.wish.R;

public class SearchActivity_ViewBinding implements Unbinder {
  /**
   * Null after unbind; unbind checks it to catch a second call.
   */
  private SearchActivity target;

  /**
   * Raw view references kept only for detaching listeners, since the matching target fields are
   * cleared first.
   */
  private View tvCancelView;
  private View tvClearView;

  @UiThread
  public SearchActivity_ViewBinding(SearchActivity target) {
    // The window's decor view is the search root, so this must run after the content view is in
    // place.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public SearchActivity_ViewBinding(final SearchActivity target, View source) {
    this.target = target;

    View view;
    // The search input is bound without any listener here; handling of typed text or the IME
    // action is left to the activity.
    target.searchView = Utils.findRequiredViewAsType(source, R.id.search_view, "field 'searchView'", EditText.class);
    view = Utils.findRequiredView(source, R.id.tv_cancel, "field 'tvCancel' and method 'onClick'");
    target.tvCancel = Utils.castView(view, R.id.tv_cancel, "field 'tvCancel'", TextView.class);
    tvCancelView = view;
    // Both texts share one onClick. The received view identifies whether cancel or clear was
    // tapped, and debouncing keeps a double tap from running it twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_clear, "field 'tvClear' and method 'onClick'");
    target.tvClear = Utils.castView(view, R.id.tv_clear, "field 'tvClear'", TextView.class);
    tvClearView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.llSearchHistory = Utils.findRequiredViewAsType(source, R.id.ll_search_history, "field 'llSearchHistory'", LinearLayout.class);
    // Both lists are bound as plain RecyclerView fields; their adapters and layout managers are
    // not set here.
    target.rvWish = Utils.findRequiredViewAsType(source, R.id.rv_wish, "field 'rvWish'", RecyclerView.class);
    target.rvHistory = Utils.findRequiredViewAsType(source, R.id.rv_history, "field 'rvHistory'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    SearchActivity target = this.target;
    // Guards against running the clearing twice; the message states that the bindings are already
    // gone.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.searchView = null;
    target.tvCancel = null;
    target.tvClear = null;
    target.llSearchHistory = null;
    target.rvWish = null;
    target.rvHistory = null;

    // Removing the listeners breaks the link from these views back to the activity that the
    // captured target created.
    tvCancelView.setOnClickListener(null);
    tvCancelView = null;
    tvClearView.setOnClickListener(null);
    tvClearView = null;
  }
}
