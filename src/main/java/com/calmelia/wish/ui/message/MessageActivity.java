/*
 * Shows a paged list of type "2" messages with pull-to-refresh and load-more, and opens an
 * invitation screen from unprocessed ones. onRefresh and loadMore both send page, rows and type to
 * the presenter's queryMessage. The answer returns in showMessageResult and goes to
 * setAdapterData, which advances the page counter and sets the load-more state. Clicking an
 * unprocessed row stores its recipient id; the next onStop reports it as read, and a successful
 * report clears the id and reloads from page 1.
 */
package com.calmelia.wish.ui.message;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.BindView;
import butterknife.OnClick;

import com.calmelia.wish.R;
import com.calmelia.wish.common.BaseActivity;
import com.calmelia.wish.contract.message.MessageContract;
import com.calmelia.wish.di.component.message.DaggerMessageComponent;
import com.calmelia.wish.di.module.message.MessageModule;
import com.calmelia.wish.model.entity.MessageEntity;
import com.calmelia.wish.model.param.AddWishNotificationStatusParam;
import com.calmelia.wish.presenter.message.MessagePresenter;
import com.calmelia.wish.ui.wish.AcceptLoverWishInvitationActivity;
import com.jess.arms.di.component.AppComponent;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.simple.eventbus.Subscriber;

public class MessageActivity extends BaseActivity<MessagePresenter> implements MessageContract.View, SwipeRefreshLayout.OnRefreshListener {

    @BindView(R.id.ll_blessing)
    LinearLayout llBlessing;
    @BindView(R.id.swipe_layout)
    SwipeRefreshLayout swipeLayout;
    @BindView(R.id.rv_message)
    RecyclerView rvMessage;
    @BindView(R.id.toolbar)
    RelativeLayout toolbar;
    @BindView(R.id.toolbar_back)
    ImageView toolbarBack;
    @BindView(R.id.toolbar_title)
    TextView toolbarTitle;

    private MessageAdapter mMessageAdapter;
    private View notDataView;

    /**
     * Next page to request: onRefresh resets it to 1 and every result raises it by one, so it
     * holds 2 after the first page arrives.
     */
    private int page = 1;
    /**
     * Page size sent as rows, and also the last-page threshold checked in setAdapterData.
     */
    private int rows = 10;

    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {
        DaggerMessageComponent.builder()
                .appComponent(appComponent)
                .messageModule(new MessageModule(this))
                .build()
                .inject(this);
    }

    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        return R.layout.activity_message;
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        initAdapter();
        swipeLayout.setOnRefreshListener(this);
        // setRefreshing(true) does not call the listener, so the first load is started by calling
        // onRefresh directly.
        swipeLayout.setRefreshing(true);
        onRefresh();
    }

    @Override
    protected void onStop() {
        super.onStop();
        // The id is set only when an unprocessed row is clicked, so the first onStop after that,
        // such as when the invitation screen covers this one, reports that notification as read.
        if (notificationRecipientId != null){
            AddWishNotificationStatusParam param = new AddWishNotificationStatusParam();
            param.setType("2");
            param.setNotificationRecipientId(notificationRecipientId);
            mPresenter.setNotificationRead(param);
            
        }
    }

    /**
     * Any event-bus post tagged refresh_data reloads the list from page 1; the string payload is
     * ignored.
     */
    @Subscriber(tag = "refresh_data")
    public void initEventBusData(String str){
        swipeLayout.setRefreshing(true);
        onRefresh();
    }

    @Override
    public void showMessageResult(List<MessageEntity> entity) {
        swipeLayout.setRefreshing(false);
        if (page == 1){ //刷新
            setAdapterData(true,entity);
        } else {
            setAdapterData(false,entity);
        }
    }
    private String notificationRecipientId;
    @Override
    public void showSetNotificationReadResult(Boolean aBoolean) {
        // On success the id is cleared so a later onStop does not send it again; a false result
        // keeps it for the next onStop.
        if (aBoolean) {
            notificationRecipientId = null;
            onRefresh();
        }
    }

    @Override
    public void showMessage(@NonNull String message) {
        // Only stops the spinner; the message text is not shown.
        swipeLayout.setRefreshing(false);
    }

    /**
     * 消息列表
     */
    private void initAdapter(){
        rvMessage.setLayoutManager(new LinearLayoutManager(this));
        mMessageAdapter = new MessageAdapter(this);
        rvMessage.setAdapter(mMessageAdapter);
        mMessageAdapter.setOnLoadMoreListener(this::loadMore,rvMessage);
        mMessageAdapter.setOnItemClickListener((adapter, view, position) -> {
            MessageEntity entity = mMessageAdapter.getData().get(position);
            // Rows whose processed value is "1" ignore clicks; any other value, null included,
            // opens the invitation screen with the relation key as wishId.
            if(!TextUtils.equals("1",entity.getProcessed())){
                notificationRecipientId=entity.getNotificationRecipientId();
                Intent intent=new Intent(this, AcceptLoverWishInvitationActivity.class);
                intent.putExtra("wishId",entity.getRelationKey());
                startActivity(intent);
            }
        });

        // Inflated with the list's parent to get its layout params but not attached; setEmptyView
        // attaches it later.
        notDataView = getLayoutInflater().inflate(R.layout.layout_empty_view, (ViewGroup) rvMessage.getParent(), false);
        ImageView imageView = notDataView.findViewById(R.id.iv_empty_icon);
        TextView tvOperate = notDataView.findViewById(R.id.tv_operate);
        TextView textView = notDataView.findViewById(R.id.iv_empty_tip);
        textView.setText(R.string.no_data);
        imageView.setImageResource(R.drawable.ic_no_bank_card);
        tvOperate.setVisibility(View.GONE);
    }

    private void setAdapterData(boolean isRefresh ,List<MessageEntity> data){
        // page moves on for every result, even an empty one.
        page++;
        int size = data == null ?0 :data.size();
        if (isRefresh){
            if (size == 0){
                mMessageAdapter.setEmptyView(notDataView);
            } else {
                mMessageAdapter.setNewData(data);
            }
        } else {
            if (size > 0){
                mMessageAdapter.addData(data);
            }
        }

        // With rows 10, a page of 7 calls loadMoreEnd, passing isRefresh as the library's gone
        // flag so a short first page hides the footer; a full page of 10 calls loadMoreComplete so
        // another load can start.
        if (size < rows){
            mMessageAdapter.loadMoreEnd(isRefresh);
        } else {
            mMessageAdapter.loadMoreComplete();
        }
    }

    @Override
    public void onRefresh() {
        page = 1;
        // Load-more stays off during the page-1 request, so scrolling cannot fire loadMore while
        // page is being reset.
        mMessageAdapter.setEnableLoadMore(false);
        Map<String, String> map = new HashMap<>();
        map.put("page", page +"");
        map.put("rows", rows +"");
        map.put("type","2");
        mPresenter.queryMessage(map);
    }

    @OnClick({R.id.ll_blessing})
    public void onClick(View view){
        if (view.getId() == R.id.ll_blessing){
            Intent intent=new Intent(this,BlessingWishActivity.class);
            startActivity(intent);
        }
    }

    /**
     * Uses page as the last result left it and does not change it, so calls made before a result
     * arrives request the same page.
     */
    private void loadMore(){
        Map<String, String> map = new HashMap<>();
        map.put("page", page +"");
        map.put("rows", rows +"");
        map.put("type","2");
        mPresenter.queryMessage(map);
    }
}
