package com.calmelia.wish.ui.finance;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.PagerAdapter;

import com.calmelia.wish.R;
import com.calmelia.wish.model.entity.SurveyOptionEntity;
import com.calmelia.wish.model.entity.SurveyQuestionEntity;
import com.calmelia.wish.utils.StringUtils;

import java.util.ArrayList;
import java.util.List;

/**
 * One page per survey question: the question text over its option list. Tapping an option checks
 * it and unchecks the others of that question (single choice), so the answers live in the
 * options' check flags, where RiskSurveyListActivity collects them on submit.
 */
public class RiskSurveyPagerAdapter extends PagerAdapter {

    private final Context mContext;
    private List<SurveyQuestionEntity> mData;

    public RiskSurveyPagerAdapter(Context context, List<SurveyQuestionEntity> data) {
        this.mContext = context;
        // A null list becomes an empty one, so getCount and instantiateItem never see null.
        this.mData = data == null ? new ArrayList<>() : data;
    }

    /**
     * Replaces the questions and rebuilds the pages; a null list empties the pager.
     */
    public void setData(List<SurveyQuestionEntity> data) {
        this.mData = data == null ? new ArrayList<>() : data;
        notifyDataSetChanged();
    }

    /**
     * Returns the adapter's own list, so the check flags set by taps are visible to the caller.
     */
    public List<SurveyQuestionEntity> getData() {
        return mData;
    }

    @Override
    public int getCount() {
        return mData.size();
    }

    @Override
    public boolean isViewFromObject(@NonNull View view, @NonNull Object object) {
        // Each page view is its own key object, as returned from instantiateItem.
        return view == object;
    }

    @NonNull
    @Override
    public Object instantiateItem(@NonNull ViewGroup container, int position) {
        SurveyQuestionEntity question = mData.get(position);
        View page = LayoutInflater.from(mContext).inflate(R.layout.item_risk_survey_question, container, false);
        TextView tvQuestion = page.findViewById(R.id.tv_question_name);
        RecyclerView rvOption = page.findViewById(R.id.rv_option);

        tvQuestion.setText(StringUtils.checkNull(question.getName()));

        // When present, this is the question's own option list, so setCheck marks the entities
        // themselves. A missing list gives a page with no options.
        List<SurveyOptionEntity> options = question.getSurveyOptions() == null ? new ArrayList<>() : question.getSurveyOptions();
        RiskSurveyOptionAdapter optionAdapter = new RiskSurveyOptionAdapter(options);
        // index is the tapped row. The loop checks that row and clears every other one, so tapping
        // row 2 of 4 leaves only option 2 checked. A full refresh follows because any row's state
        // may have changed.
        optionAdapter.setOnItemClickListener((adapter, view, index) -> {
            for (int i = 0; i < options.size(); i++) {
                options.get(i).setCheck(i == index);
            }
            adapter.notifyDataSetChanged();
        });
        rvOption.setLayoutManager(new LinearLayoutManager(mContext));
        rvOption.setAdapter(optionAdapter);

        // inflate was called with attachToRoot false, so the page must be added here before it is
        // returned.
        container.addView(page);
        return page;
    }

    @Override
    public void destroyItem(@NonNull ViewGroup container, int position, @NonNull Object object) {
        container.removeView((View) object);
    }

    /**
     * Pages are rebuilt after setData, since a page's question may have changed.
     */
    @Override
    public int getItemPosition(@NonNull Object object) {
        return POSITION_NONE;
    }
}
