/*
 * Shows a titleless dialog pinned to the bottom of the screen with WeChat friend, WeChat circle,
 * QQ friend, QQ zone and Wb share rows. Each row's click is forwarded to its own optional
 * listener, set through the public setters; a row whose listener is unset does nothing. Listeners
 * are read at click time, so they may be set before or after the dialog is shown. onStart then
 * widens the window to the display width with a white background, an animation style and bottom
 * gravity.
 */
package com.calmelia.wish.ui.wish.fragment;

import android.content.DialogInterface;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.util.DisplayMetrics;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.DialogFragment;

import com.calmelia.wish.R;

public class ShareDialogFragment extends DialogFragment {

     /**
      * One optional callback per share row; null means a tap on that row is ignored.
      */
     private WeChatFriendShareListener weChatFriendShareListener;
     private WeChatCircleShareListener weChatCircleShareListener;
     private QQFiendShareListener mQQFiendShareListener;
     private QQZoneShareListener mQQZoneShareListener;
     private WbShareListener mWbShareListener;

     @Nullable
     @Override
     public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
          return inflater.inflate(R.layout.share_dialog_fragment, container, false);
     }

     @Override
     public void onCreate(Bundle savedInstanceState) {
          super.onCreate(savedInstanceState);
          // Called in onCreate so the no-title style is set before the dialog is built; theme 0
          // keeps the default theme for that style.
          setStyle(STYLE_NO_TITLE, 0);
     }

     @Override
     public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
          super.onViewCreated(view, savedInstanceState);

          // findViewById returns null for an id not in share_dialog_fragment, and the
          // setOnClickListener calls below would then throw.
          LinearLayout llWeChatFriend = view.findViewById(R.id.ll_wechat_friend);
          LinearLayout llWeChatCircle = view.findViewById(R.id.ll_wechat_circle);
          LinearLayout llQQFriend = view.findViewById(R.id.ll_qq_friend);
          LinearLayout llQQZone = view.findViewById(R.id.ll_qq_zone);
          LinearLayout llWBShare = view.findViewById(R.id.ll_wb_share);


          llWeChatFriend.setOnClickListener(v -> {
               if (weChatFriendShareListener != null) {
                    weChatFriendShareListener.weChatFriendShare();
               }
          });
          llWeChatCircle.setOnClickListener(v -> {
               if (weChatCircleShareListener != null) {
                    weChatCircleShareListener.weChatCircleShare();
               }
          });
          llQQFriend.setOnClickListener(v -> {
               if (mQQFiendShareListener != null) {
                    mQQFiendShareListener.qqFiendShare();
               }
          });
          llQQZone.setOnClickListener(v -> {
               if (mQQZoneShareListener != null) {
                    mQQZoneShareListener.qqZoneShare();
               }
          });
          llWBShare.setOnClickListener(v -> {
               if (mWbShareListener != null) {
                    mWbShareListener.wbShare();
               }
          });
     }

     @Override
     public void onStart() {
          super.onStart();


          // Done in onStart because the dialog and its window exist by then; getDialog() and
          // getActivity() are assumed non-null here.
          DisplayMetrics dm = new DisplayMetrics();
          getActivity().getWindowManager().getDefaultDisplay().getMetrics(dm);
          Window window = getDialog().getWindow();
          window.setBackgroundDrawable(new ColorDrawable(Color.WHITE));
          // 设置宽度
          window.setLayout(dm.widthPixels, window.getAttributes().height);
          window.setWindowAnimations(R.style.exist_menu_animstyle);


          // Bottom gravity with full width makes the dialog sit as a strip along the screen's
          // bottom edge.
          window.setGravity(Gravity.BOTTOM);
     }

     public void setWeChatCircleShareListener(WeChatCircleShareListener weChatCircleShareListener) {
          this.weChatCircleShareListener = weChatCircleShareListener;
     }

     public void setWeChatFriendShareListener(WeChatFriendShareListener weChatFriendShareListener) {
          this.weChatFriendShareListener = weChatFriendShareListener;
     }

     public void setQQFiendShareListener(QQFiendShareListener QQFiendShareListener) {
          mQQFiendShareListener = QQFiendShareListener;
     }

     public void setQQZoneShareListener(QQZoneShareListener QQZoneShareListener) {
          mQQZoneShareListener = QQZoneShareListener;
     }

     public void setWbShareListener(WbShareListener wbShareListener) {
          mWbShareListener = wbShareListener;
     }

     @Override
     public void onDismiss(DialogInterface dialog) {
          super.onDismiss(dialog);

     }

     /**
      * Each interface has a single no-argument method, so the receiver must already hold whatever
      * it needs to share.
      */
     public interface WeChatCircleShareListener {
          void weChatCircleShare();
     }

     public interface WeChatFriendShareListener {
          void weChatFriendShare();
     }

     public interface QQFiendShareListener {
          void qqFiendShare();
     }

     public interface QQZoneShareListener {
          void qqZoneShare();
     }

     public interface WbShareListener {
          void wbShare();
     }

}
