package com.calmelia.wish.ui.wish;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import com.calmelia.wish.R;
import com.calmelia.wish.ServerTestSupport;
import com.calmelia.wish.entity.SimpleWishEntity;
import com.calmelia.wish.ui.my.HomeActivity;
import com.calmelia.wish.utils.SpUtils;

import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

/** The wish sky: tapping stars pages through their details, where a wish is liked. */
@RunWith(RobolectricTestRunner.class)
public class WishStarDetailActivityTest extends ServerTestSupport {

    static View firstShown(View v, int id) {
        if (v.getId() == id && v.isShown()) {
            return v;
        }
        if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
                View found = firstShown(((ViewGroup) v).getChildAt(i), id);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    static Fragment page(WishStarDetailActivity a, int position) {
        ViewPager pager = a.findViewById(R.id.viewPager);
        return a.getSupportFragmentManager().findFragmentByTag("android:switcher:" + pager.getId() + ":" + position);
    }

    @Test
    public void tappingAStarShowsTheWishesAndALikeBlessesItOnce() throws Exception {
        SpUtils.put(app, "first_launch", false);
        String owner = server.addAccount("13900000001", "小星");
        server.addWish(owner, "去看海", "3000", "1", 6);
        server.addWish(owner, "一起旅行", "8000", "2", 12);
        signIn("13700000000");
        Intent next;
        try (ActivityController<HomeActivity> c = Robolectric.buildActivity(HomeActivity.class).setup()) {
            HomeActivity home = c.get();
            home.findViewById(R.id.ll_left).performClick();
            idle();
            View sky = home.getSupportFragmentManager().findFragmentByTag("sky").getView();
            waitFor("the stars", () -> firstShown(sky, R.id.ll_sky_box_2) != null);
            firstShown(sky, R.id.ll_sky_box_2).performClick();
            idle();
            next = shadowOf(home).getNextStartedActivity();
        }
        assertEquals(WishStarDetailActivity.class.getName(), next.getComponent().getClassName());
        List<SimpleWishEntity> stars = next.getParcelableArrayListExtra("entity");
        assertEquals(2, stars.size());
        assertEquals(1, next.getIntExtra("wishDetailIndex", -1));

        try (ActivityController<WishStarDetailActivity> c =
                     Robolectric.buildActivity(WishStarDetailActivity.class, next).setup()) {
            WishStarDetailActivity a = c.get();
            // the tapped star's page: the single wish, liked once
            View single = page(a, 1).getView();
            TextView likes = single.findViewById(R.id.tv_zan);
            waitFor("the tapped wish", () -> "0个祝福".equals(likes.getText().toString()));
            assertEquals("去看海", ((TextView) single.findViewById(R.id.tv_wish_title)).getText().toString());
            single.findViewById(R.id.iv_zan).performClick();
            waitFor("the like", () -> "1个祝福".equals(likes.getText().toString()));
            TextView award = single.findViewById(R.id.tv_award_amount);
            assertTrue(award.getText().toString().startsWith("+助力: 0."));

            // paging back to the couple wish loads its detail
            ((ViewPager) a.findViewById(R.id.viewPager)).setCurrentItem(0);
            View couple = page(a, 0).getView();
            TextView title = couple.findViewById(R.id.tv_wish_title);
            waitFor("the couple wish", () -> "一起旅行".equals(title.getText().toString()));
            assertEquals("还未加入", ((TextView) couple.findViewById(R.id.tv_lover_nickname)).getText().toString());
            assertEquals("0个祝福", ((TextView) couple.findViewById(R.id.tv_zan)).getText().toString());
        }
    }
}
