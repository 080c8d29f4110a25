/*
 * Contact screen whose only action opens the phone dialer with a fixed number filled in when the
 * call view is tapped.
 */
package com.calmelia.wish.ui.setting;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import butterknife.OnClick;

import com.calmelia.wish.R;
import com.calmelia.wish.common.BaseActivity;
import com.jess.arms.di.component.AppComponent;

/**
 * 联系我们
 */
public class ContactUsActivity extends BaseActivity {

    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {

    }

    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        return R.layout.activity_contact_us;
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {

    }

    @OnClick({R.id.tv_call_us})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.tv_call_us:
                callPhone();
                break;
        }
    }

    private void callPhone() {
        // The DIAL action only fills in the dialer and leaves the user to place the call, so no
        // call permission is needed.
        Intent phoneIntent = new Intent("android.intent.action.DIAL");
        // With the tel: scheme, the dialer treats the rest of the string as the number.
        Uri phoneUri = Uri.parse("tel:0000-00000000");
        phoneIntent.setData(phoneUri);
        // startActivity throws ActivityNotFoundException when no installed app handles DIAL.
        startActivity(phoneIntent);
    }

}
