/*
 * Edits the user's real-name profile: phone, name, ID number, birth date and place, education,
 * marriage, retirement age, household size and money figures. initData sets keyboard types, opens
 * the address data and asks the presenter for the stored values. Those values return as a JSON
 * object of strings in showRealInfoResult and fill every row. Picker dialogs fill the rows that
 * are not typed, and the birthplace picker also keeps a code string in birthplaceCode. On confirm,
 * checkData validates the typed formats and updateData sends all rows plus that code to the
 * presenter; the reply in showSubmitRealInfoResult closes the screen.
 */
package com.calmelia.wish.ui.my;

import android.os.Bundle;
import android.text.InputType;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import butterknife.BindView;
import butterknife.OnClick;

import com.afollestad.materialdialogs.MaterialDialog;
import com.calmelia.wish.R;
import com.calmelia.wish.common.BaseActivity;
import com.calmelia.wish.contract.my.RealInfoContract;
import com.calmelia.wish.di.component.my.DaggerRealInfoComponent;
import com.calmelia.wish.di.module.my.RealInfoModule;
import com.calmelia.wish.model.bean.address.AddressDao;
import com.calmelia.wish.presenter.my.RealInfoModelPresenter;
import com.calmelia.wish.ui.wish.weight.ArrowFormLine;
import com.calmelia.wish.ui.wish.weight.EditFormLine;
import com.calmelia.wish.utils.DateUtils;
import com.calmelia.wish.utils.StringUtils;
import com.bigkoo.pickerview.builder.OptionsPickerBuilder;
import com.bigkoo.pickerview.builder.TimePickerBuilder;
import com.bigkoo.pickerview.view.OptionsPickerView;
import com.bigkoo.pickerview.view.TimePickerView;
import com.blankj.utilcode.util.RegexUtils;
import com.google.gson.reflect.TypeToken;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.utils.ArmsUtils;

import java.util.HashMap;
import java.util.Map;

public class RealInfoActivity extends BaseActivity<RealInfoModelPresenter> implements RealInfoContract.View {

    @BindView(R.id.toolbar_back)
    ImageView toolbarBack;
    @BindView(R.id.toolbar_title)
    TextView toolbarTitle;
    @BindView(R.id.toolbar)
    RelativeLayout toolbar;

    @BindView(R.id.layout_phone)
    EditFormLine layoutPhone;
    @BindView(R.id.layout_real_name)
    EditFormLine layoutRealName;
    @BindView(R.id.layout_ID_card)
    EditFormLine layoutIDCard;
    @BindView(R.id.layout_birth_time)
    ArrowFormLine layoutBirthTime;
    @BindView(R.id.layout_birthplace)
    ArrowFormLine layoutBirthplace;
    @BindView(R.id.layout_highest_education)
    ArrowFormLine layoutHighestEducation;
    @BindView(R.id.layout_marriage)
    ArrowFormLine layoutMarriage;
    @BindView(R.id.layout_estimated_retirement_age)
    EditFormLine layoutEstimatedRetirementAge;
    @BindView(R.id.layout_home_member)
    ArrowFormLine layoutHomeMember;
    @BindView(R.id.layout_home_income)
    EditFormLine layoutHomeIncome;
    @BindView(R.id.layout_purchase_Insurance)
    EditFormLine layoutPurchaseInsurance;
    @BindView(R.id.layout_housing_loan_per_month)
    EditFormLine layoutHousingLoanPerMonth;
    @BindView(R.id.layout_social_security_per_month)
    EditFormLine layoutSocialSecurityPerMonth;
    @BindView(R.id.btn_confirm)
    Button btnConfirm;
    /**
     * Birthplace picker, built on the first tap and reused on every later one.
     */
    private OptionsPickerView pvOptions;
    /**
     * Province, city and district lists, created in initData and read by index in the picker
     * callback.
     */
    private AddressDao dao;

    /**
     * Pipe-joined province, city and district ids. It starts empty, is set from loaded data or
     * from the picker, and is sent with every save.
     */
    private String birthplaceCode = "";

    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {
        DaggerRealInfoComponent //如找不到该类,请编译一下项目
                .builder()
                .appComponent(appComponent)
                .realInfoModule(new RealInfoModule(this))
                .build()
                .inject(this);
    }

    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        return R.layout.activity_real_info; //视图layout类资源id
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        initInputType();
        // showBirthplacePicker reads dao, so it is created here before any row can be tapped.
        dao = new AddressDao(this);
        // Sends an empty parameter map; the stored values come back in showRealInfoResult.
        mPresenter.queryRealInfo(new HashMap<>());
    }

    @OnClick({R.id.btn_confirm, R.id.layout_birth_time, R.id.layout_birthplace, R.id.layout_highest_education, R.id.layout_home_member, R.id.layout_marriage})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.btn_confirm:
                // updateData runs only when every check passes; a failing check has already shown
                // its own toast.
                if (checkData()) {
                    updateData();
                }
                break;
            case R.id.layout_birth_time:
                choiceBirthTime();
                break;
            case R.id.layout_birthplace:
                showBirthplacePicker();
                break;
            case R.id.layout_highest_education:
                // Each choice dialog preselects the first item. Its callback writes the picked
                // text into the row and returns true to accept the choice; the family-member row,
                // for example, then holds text such as "3".
                new MaterialDialog.Builder(this)
                        .title("最高学历")
                        .items(new String[]{"博士及以上", "研究生", "本科生", "高中及以下"})
                        .widgetColorRes(R.color.colorPrimary)
                        .itemsCallbackSingleChoice(0, (dialog, itemView, which, text) -> {
                            layoutHighestEducation.setContent(text.toString());
                            return true;
                        })
                        .positiveText("确定")
                        .positiveColorRes(R.color.colorPrimary)
                        .negativeText("取消")
                        .negativeColorRes(R.color.colorPrimary)
                        .show();
                break;
            case R.id.layout_home_member:
                new MaterialDialog.Builder(this)
                        .title("家庭成员")
                        .items(new String[]{"5", "4", "3", "2"})
                        .widgetColorRes(R.color.colorPrimary)
                        .itemsCallbackSingleChoice(0, (dialog, itemView, which, text) -> {
                            layoutHomeMember.setContent(text.toString());
                            return true;
                        })
                        .positiveText("确定")
                        .positiveColorRes(R.color.colorPrimary)
                        .negativeText("取消")
                        .negativeColorRes(R.color.colorPrimary)
                        .show();
                break;
            case R.id.layout_marriage:
                new MaterialDialog.Builder(this)
                        .title("婚姻状况")
                        .items(new String[]{"已婚", "未婚"})
                        .widgetColorRes(R.color.colorPrimary)
                        .itemsCallbackSingleChoice(0, (dialog, itemView, which, text) -> {
                            layoutMarriage.setContent(text.toString());
                            return true;
                        })
                        .positiveText("确定")
                        .positiveColorRes(R.color.colorPrimary)
                        .negativeText("取消")
                        .negativeColorRes(R.color.colorPrimary)
                        .show();
                break;
        }
    }

    @Override
    public void showMessage(@NonNull String message) {
    }

    @Override
    public void showRealInfoResult(String jsonResult) {
        // Parses the reply into a string-to-string map; a key missing from the JSON gives null
        // from get.
        Map<String, String> info = ArmsUtils.obtainAppComponentFromContext(this).gson()
                .fromJson(jsonResult, new TypeToken<Map<String, String>>() {
                }.getType());
        layoutPhone.setContent(info.get("mobile"));
        layoutRealName.setContent(info.get("realName"));
        layoutIDCard.setContent(info.get("idCard"));
        layoutBirthTime.setContent(info.get("birthTime"));
        layoutBirthplace.setContent(info.get("birthplace"));
        // When the key is absent, birthplaceCode becomes an empty string instead of null, so
        // updateData still sends a string.
        birthplaceCode = info.getOrDefault("birthplaceCode", "");
        layoutHighestEducation.setContent(info.get("highestEducation"));
        layoutMarriage.setContent(info.get("marriage"));
        layoutEstimatedRetirementAge.setContent(info.get("estimatedRetirementAge"));
        layoutHomeMember.setContent(info.get("homeMember"));
        layoutHomeIncome.setContent(info.get("homeIncome"));
        layoutPurchaseInsurance.setContent(info.get("purchaseInsurance"));
        layoutHousingLoanPerMonth.setContent(info.get("housingLoanPerMonth"));
        layoutSocialSecurityPerMonth.setContent(info.get("socialSecurityPerMonth"));
    }

    @Override
    public void showSubmitRealInfoResult(String code) {
        showToast("保存成功");
        finish();
    }

    private void choiceBirthTime() {
        // The callback formats the chosen date as yyyy-MM-dd, so a pick of 5 March 1990 becomes
        // "1990-03-05"; the type flags show only the year, month and day columns.
        TimePickerView pvTime = new TimePickerBuilder(this, (date, v) -> {
            layoutBirthTime.setContent(DateUtils.long2StringTime(date.getTime(), "yyyy-MM-dd"));
        })
                .setType(new boolean[]{true, true, true, false, false, false})
                .setLabel("年", "月", "日", null, null, null)
                .setCancelText("取消")//取消按钮文字
                .setSubmitText("确定")//确认按钮文字
                .build();
        pvTime.show();
    }

    /**
     * 出生地选择框
     */
    private void showBirthplacePicker() {
        // Does nothing while dao.isPreety() is false.
        if (!dao.isPreety()) return;
        // The picker and its three lists are set up once; later taps reuse the same instance.
        if (pvOptions == null) {
            pvOptions = new OptionsPickerBuilder(this, (options1, options2, options3, view2) -> {
                // 返回的分别是三个级别的选中位置
                String province = dao.getProvinceList().get(options1).getSname();
                String province_code = dao.getProvinceList().get(options1).getId();
                String city = dao.getCityList().get(options1).get(options2).getSname();
                String city_code = dao.getCityList().get(options1).get(options2).getId();
                String district = dao.getDistrictList().get(options1).get(options2).get(options3).getSname();
                String district_code = dao.getDistrictList().get(options1).get(options2).get(options3).getId();
                // Stored as province|city|district ids, so ids P, C and D give "P|C|D".
                birthplaceCode = province_code + "|" + city_code + "|" + district_code;

                String tx = "";
                if (!TextUtils.isEmpty(province)) {
                    tx += province + " ";
                }
                // The city is left out of the label for the six names listed here, so picking one
                // of them shows only the province and district. Otherwise province A, city B and
                // district C give "A B C " with a trailing space.
                if (!TextUtils.isEmpty(city) && !"北京".equals(city) && !"上海".equals(city) && !"天津".equals(city) && !"重庆".equals(city) && !"澳门".equals(city) && !"香港".equals(city)) {
                    tx += city + " ";
                }
                if (!TextUtils.isEmpty(district)) {
                    tx += district + " ";
                }
                layoutBirthplace.setContent(tx);
            })
                    .setSubmitText("确定")//确定按钮文字
                    .setCancelText("取消")//取消按钮文字
                    .setCyclic(false, false, false)//循环与否
                    .setSelectOptions(0, 0, 0)  //设置默认选中项
                    .setOutSideCancelable(true)//点击外部dismiss
                    .build();
            pvOptions.setPicker(dao.getProvinceList(), dao.getCityList(), dao.getDistrictList());//三级选择器
        }
        // Keeps the same picker from being shown twice when the row is tapped again while it is
        // open.
        if (!pvOptions.isShowing()) {
            pvOptions.show();
        }
    }

    private void initInputType() {
        // Phone, money and age rows get a numeric keyboard.
        layoutPhone.setInputType(InputType.TYPE_CLASS_NUMBER);
        // Text input so the trailing "X" check character of an 18-digit ID can be entered.
        layoutIDCard.setInputType(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_FLAG_CAP_CHARACTERS);
        layoutHomeIncome.setInputType(InputType.TYPE_CLASS_NUMBER);
        layoutHousingLoanPerMonth.setInputType(InputType.TYPE_CLASS_NUMBER);
        layoutSocialSecurityPerMonth.setInputType(InputType.TYPE_CLASS_NUMBER);
        layoutEstimatedRetirementAge.setInputType(InputType.TYPE_CLASS_NUMBER);
    }

    /**
     * Each check applies only to a non-empty field, so blank rows pass; the first failing check
     * shows its toast and returns false.
     */
    private boolean checkData() {
        //手机号码
        if (!StringUtils.isEmpty(layoutPhone.getContent()) && !RegexUtils.isMobileSimple(layoutPhone.getContent())) {
            showToast("请输入正确的手机号码");
            return false;
        }

        //身份证号
        if (!StringUtils.isEmpty(layoutIDCard.getContent()) && !RegexUtils.isIDCard18(layoutIDCard.getContent()) && !RegexUtils.isIDCard15(layoutIDCard.getContent())) {
            showToast("请输入正确的身份证号码");
            return false;
        }

        //预计退休年龄
        String regex = "^[1-9]\\d*|0$";//正则表达式
        if (!StringUtils.isEmpty(layoutEstimatedRetirementAge.getContent()) && !layoutEstimatedRetirementAge.getContent().matches(regex)) {
            showToast("请输入正确的预计退休年龄");
            return false;
        }
        return true;
    }

    private void updateData() {
        // Keys mirror those read in showRealInfoResult, so a saved value reloads into the same
        // row; the birthplace is sent both as its label and as birthplaceCode.
        Map<String, String> params = new HashMap<>();
        params.put("mobile", layoutPhone.getContent());
        params.put("realName", layoutRealName.getContent());
        params.put("idCard", layoutIDCard.getContent());
        params.put("birthTime", layoutBirthTime.getContent());
        params.put("birthplace", layoutBirthplace.getContent());
        params.put("birthplaceCode", birthplaceCode);
        params.put("highestEducation", layoutHighestEducation.getContent());
        params.put("marriage", layoutMarriage.getContent());
        params.put("estimatedRetirementAge", layoutEstimatedRetirementAge.getContent());
        params.put("homeMember", layoutHomeMember.getContent());
        params.put("homeIncome", layoutHomeIncome.getContent());
        params.put("purchaseInsurance", layoutPurchaseInsurance.getContent());
        params.put("housingLoanPerMonth", layoutHousingLoanPerMonth.getContent());
        params.put("socialSecurityPerMonth", layoutSocialSecurityPerMonth.getContent());
        // The presenter reports the save through showSubmitRealInfoResult.
        mPresenter.submitRealInfo(params);
    }
}
