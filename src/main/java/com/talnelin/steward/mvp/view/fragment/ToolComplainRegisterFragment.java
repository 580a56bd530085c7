/*
 * Android fragment that runs a complaint registration form for one waybill and sends it to a
 * presenter. A shared text watcher copies the edit fields into plain fields, uppercases the
 * waybill and caps the goods value. It also decides whether the submit button is enabled, and that
 * state is the form's completeness gate. Problem categories are picked in two levels: the
 * first-level list is fetched by waybill, and second-level items are fetched for the chosen id and
 * filtered locally. savedWaybillNo records which waybill a category choice was made for, and a
 * layout listener clears the choice once the keyboard closes on a different waybill. The form can
 * be prefilled from fragment arguments or a bus event, and on a successful submit it is reset.
 */
package com.talnelin.steward.mvp.view.fragment;

import android.content.Context;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.Log;
import android.view.View;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.talnelin.common.util.JsonUtil;
import com.talnelin.common.util.StringUtil;
import com.talnelin.common.util.ToastUtil;
import com.talnelin.steward.R;
import com.talnelin.steward.data.greendao.entity.BigProblemEntity;
import com.talnelin.steward.data.greendao.entity.SmallProblemEntity;
import com.talnelin.steward.entity.bean.ComplainCheckResponseInfo;
import com.talnelin.steward.entity.bean.ComplaintProblemInfo;
import com.talnelin.steward.entity.event.ClickSubscribeEvent;
import com.talnelin.steward.entity.event.ComplainCheckResponseInfoEvent;
import com.talnelin.steward.entity.http.response.BigProblemsResponse;
import com.talnelin.steward.entity.http.response.ToolComplainRegisterResponse;
import com.talnelin.steward.mvp.model.ToolComplainRegisterContract;
import com.talnelin.steward.mvp.presenter.ToolComplainRegisterPresenter;
import com.talnelin.steward.mvp.view.activity.complaint.ToolComplainRegisterActivity;
import com.talnelin.steward.mvp.view.base.EventBusEnum;
import com.talnelin.steward.mvp.view.base.MessageEvent;
import com.talnelin.steward.mvp.view.base.SubscribeBaseFragment;
import com.talnelin.steward.mvp.view.interfaces.SelectWaybillNoListener;
import com.talnelin.steward.mvp.view.widget.ItemTypeView;
import com.talnelin.steward.mvp.view.widget.ProblemTypeView;
import com.talnelin.steward.mvp.view.widget.XRadioGroup;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * Acts as the presenter's contract view, as the checked-change listener for the radio buttons and
 * the insured checkbox, and as the scan callback that receives scanned waybill text.
 */
public class ToolComplainRegisterFragment extends SubscribeBaseFragment implements ToolComplainRegisterContract.View, CompoundButton.OnCheckedChangeListener, SubscribeBaseFragment.ScanEventCallback {
    public static final String TAG = ToolComplainRegisterFragment.class.getSimpleName();
    @BindView(R.id.et_track_number)
    public EditText et_track_number;
    @BindView(R.id.et_client_name)
    public EditText et_client_name;
    @BindView(R.id.rb_male)
    public RadioButton rb_male;
    @BindView(R.id.rb_female)
    public RadioButton rb_female;
    @BindView(R.id.et_client_tel)
    public EditText et_client_tel;
    @BindView(R.id.rb_type_sender)
    public RadioButton rb_type_sender;
    @BindView(R.id.rb_type_receiver)
    public RadioButton rb_type_receiver;
    @BindView(R.id.rb_normal)
    public RadioButton rb_normal;
    @BindView(R.id.rb_hurry)
    public RadioButton rb_hurry;
    @BindView(R.id.et_item_value)
    public EditText et_item_value;//物品价值
    @BindView(R.id.cb_hold_value)
    public CheckBox cb_hold_value;
    @BindView(R.id.tv_big_problem)
    public TextView tv_big_problem;
    @BindView(R.id.tv_small_problem)
    public TextView tv_small_problem;
    @BindView(R.id.tv_type)
    public TextView tv_type;
    @BindView(R.id.et_remark)
    public EditText et_remark;
    @BindView(R.id.et_sender_address)
    public EditText et_sender_address;
    @BindView(R.id.et_receiver_address)
    public EditText et_receiver_address;
    @BindView(R.id.et_complain_content)
    public EditText et_complain_content;
    @BindView(R.id.btn_submit_complaint)
    public Button btn_submit_complaint;
    @BindView(R.id.root_ll)
    public LinearLayout root_ll;

    private ComplaintProblemInfo complaintProblemInfo;
    private ToolComplainRegisterPresenter presenter4;

    /**
     * Kept in upper case by the watcher. It starts empty, which keeps the submit button disabled
     * and blocks category picking until a waybill is entered or scanned.
     */
    private String waybillNo = ""; //运单号
    private String customerName; //投诉人姓名
    private String customerTel; //投诉人手机号

    /**
     * -1 means nothing is selected. isFormComplete needs both ids to be set, so clearing either
     * one disables submit.
     */
    private int smallProblemId = -1; //问题类型(小类)
    private int bigProblemId = -1; //问题类型(大类)
    private int complaintUserType = 0; //投诉用户类型(0=收件人,1=寄件人)
    private int goodsType = 4; //物品类型(1=电子产品,2=服饰鞋帽,3=食品,4=文件,5=其他)
    private String goodsValue; //物品价值
    private int customerSex = 1; //投诉人性别(1=男，2=女)
    private int insuredFlag = 0; //是否上保(0=否,1=是)
    private String remark; //备注
    private String sendAddress; //寄件人详细地址
    private String receiveAddress; //收件人详细地址
    private String complaintContent; //投诉内容
    /**
     * Held as a string because it is passed to setPriorLevel as text. The radio listener sets it
     * to "1" or "2", and fillForm copies the server number as text.
     */
    private String priorLevel = "1"; //优先级别(1=一般,2=紧急)


    /**
     * The waybill text as it stood at the last category interaction or prefill. null means there
     * is no selection to guard, so onKeyboardStateChanged leaves the categories alone.
     */
    private String savedWaybillNo = null;

    private SelectWaybillNoListener waybillListener; //监听输入运单号


    /**
     * Filled by getBigProblem. It is only stored here and never filtered.
     */
    private List<BigProblemEntity> bigProblemEntities;
    private List<SmallProblemEntity> smallProblemEntities;
    /**
     * Second-level items fetched for the current first-level id. They are kept so that reopening
     * the second-level picker does not fetch again, and they are cleared whenever the first-level
     * choice or the waybill changes.
     */
    private List<BigProblemsResponse.DataBean.ItemsBean> bigProblems;
    /**
     * The items of bigProblems whose getBigProblemId equals bigProblemId. This is the list the
     * second-level picker shows and indexes by position.
     */
    private List<BigProblemsResponse.DataBean.ItemsBean> filteredBigProblems = new ArrayList<>();
    /**
     * The SmallProblemEntity items whose business big-problem id, as text, matches bigProblemId.
     * Only getSmallProblem reads it, to preselect the first match.
     */
    private List<SmallProblemEntity> filteredSmallProblems = new ArrayList<>();


    @Override
    public int getLayoutId() {
        return R.layout.fragment_tool_complain_register;
    }

    @Override
    public void initView() {
        // Registers this fragment as the receiver of scan text, which arrives through onScanText.
        setScanEventCallback(this);
        presenter4 = new ToolComplainRegisterPresenter();
        // The view must be attached before any presenter call, because results come back through
        // the contract methods below.
        presenter4.attachView(this);

        complaintProblemInfo = new ComplaintProblemInfo();

        /** 监听EditView是否为空，如果都不为空按钮变色*/
        et_track_number.addTextChangedListener(textWatcher);
        // All eight fields share one watcher, so editing any of them rereads every field and
        // recomputes the submit button state.
        et_client_name.addTextChangedListener(textWatcher);
        et_client_tel.addTextChangedListener(textWatcher);
        et_item_value.addTextChangedListener(textWatcher);
        et_remark.addTextChangedListener(textWatcher);
        et_sender_address.addTextChangedListener(textWatcher);
        et_receiver_address.addTextChangedListener(textWatcher);
        et_complain_content.addTextChangedListener(textWatcher);

        cb_hold_value.setOnCheckedChangeListener(this); //物品是否上保
        /** RadioButton 单选按钮事件监听*/
        rb_male.setOnCheckedChangeListener(this); //性别
        rb_female.setOnCheckedChangeListener(this);
        rb_type_receiver.setOnCheckedChangeListener(this); //投诉人类型
        rb_type_sender.setOnCheckedChangeListener(this);
        rb_hurry.setOnCheckedChangeListener(this); //优先级别
        rb_normal.setOnCheckedChangeListener(this);

        // A global layout pass happens whenever the soft keyboard opens or closes, so this
        // listener serves as the keyboard-hidden signal used to drop stale category choices.
        root_ll.getViewTreeObserver().addOnGlobalLayoutListener(() -> {
            onKeyboardStateChanged();
        });

        // The key must match the one written by newInstance. Prefilling here runs after the
        // listeners are attached, so the watcher and radio listeners pick up the prefilled values.
        Bundle bundle = getArguments();
        if (bundle != null && bundle.getSerializable("ComplainCheckResponseInfo") != null) {
            ComplainCheckResponseInfo complainCheckResponseInfo = (ComplainCheckResponseInfo) (bundle.getSerializable("ComplainCheckResponseInfo"));
            fillForm(complainCheckResponseInfo);
        }


    }

    @Override
    public void loadFailure(String msg) {
        super.loadFailure(msg);
        closeLoadingDialog();
        // Skips the toast once the fragment is detached, because getActivity would no longer
        // supply a usable context.
        if (isAdded()) {
            ToastUtil.showToast(getActivity(), msg);
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Stops the @Subscribe handlers from receiving bar-code, prefill and subscribe-click
        // events after destruction.
        EventBus.getDefault().unregister(this);
        presenter4.unsubscribe();//解除订阅
    }

    /**
     * The info object is stored as a Serializable under the same key that initView reads back.
     */
    public static ToolComplainRegisterFragment newInstance(ComplainCheckResponseInfo complainCheckResponseInfo) {
        Bundle bundle = new Bundle();
        bundle.putSerializable("ComplainCheckResponseInfo", complainCheckResponseInfo);
        ToolComplainRegisterFragment fragment = new ToolComplainRegisterFragment();
        fragment.setArguments(bundle);
        return fragment;
    }

    /**
     * Each setChecked call that changes a state fires onCheckedChanged, which puts customerSex,
     * complaintUserType, priorLevel and insuredFlag back to 1, 0, "1" and 0. Each setText call
     * runs the watcher, and the empty waybill makes it clear the category data and disable submit.
     * The category ids and goodsType are set directly here because no listener covers them.
     */
    private void resetForm() {
        et_track_number.setText("");
        et_client_name.setText("");
        rb_male.setChecked(true);
        et_client_tel.setText("");
        rb_type_receiver.setChecked(true);
        rb_normal.setChecked(true);
        et_item_value.setText("1");
        cb_hold_value.setChecked(false);

        tv_big_problem.setText("");
        tv_small_problem.setText("");
        bigProblemId = -1;
        goodsType = 4;
        tv_type.setText("文件");
        smallProblemId = -1;
        et_remark.setText("");
        et_sender_address.setText("");
        et_receiver_address.setText("");
        et_complain_content.setText("");
    }

    /**
     * Compares the full window height with the form's height. For example, a root of 1920 and a
     * layout of 1100 give 820, which is more than 200, so the keyboard counts as shown and the
     * method returns early.
     */
    private void onKeyboardStateChanged() {
        //根布局高度与当前布局高度之差
        int screenHeight = root_ll.getRootView().getHeight();

        int heightDifference = screenHeight - root_ll.getHeight();
        //通过高度差判断键盘是否弹起,
        boolean isKeyboardShowing = heightDifference > 200;
        if (isKeyboardShowing) {
            String height = heightDifference + "";
            Log.i(TAG,  "" + height);
            return;
        }


        // Runs only while the keyboard is hidden. If a choice was recorded for, say, "AB12" and
        // the field now reads "AB13", both category levels and the cached lists are cleared,
        // because they belonged to the old waybill. The null check stops this from happening when
        // no choice was recorded.
        if (!(savedWaybillNo == null || savedWaybillNo.equals(waybillNo))) {
            savedWaybillNo = null;

            tv_big_problem.setText("");
            tv_small_problem.setText("");
            bigProblemId = -1;
            smallProblemId = -1;
            if (bigProblems != null && bigProblems.size() > 0) {
                bigProblems.clear();
            }
            if (filteredBigProblems != null && filteredBigProblems.size() > 0) {
                filteredBigProblems.clear();
            }
        }
        String height = heightDifference + "";
        Log.i(TAG,  "" + height);
    }

    /**
     * 输入信息 验证
     */
    private boolean validateInput() {

        boolean flag = true;
        // Both checks always run, so two toasts can show at once. The result is false if either
        // check fails.
        if (!StringUtil.isMobileNo(customerTel)) {
            ToastUtil.showToast(getContext(), "请输入正确电话号码！");
            flag = false;
        }

        if (!StringUtil.isWaybillno(waybillNo)) {
            flag = false;
            ToastUtil.showToast(getContext(), "请输入正确运单号！");
        }
        return flag;
    }

    private TextWatcher textWatcher = new TextWatcher() {
        @Override
        public void onTextChanged(CharSequence arg0, int arg1, int arg2, int arg3) {
        }

        @Override
        public void beforeTextChanged(CharSequence arg0, int arg1, int arg2, int arg3) {
        }

        @Override
        public void afterTextChanged(Editable arg0) {
            // Only the field that changed is measured. Text longer than 150 characters gets a
            // warning but is not cut.
            if (arg0.toString().length() > 150) {
                ToastUtil.showToast(getContext(), "输入信息过长，150字以内");
            }
            waybillNo = et_track_number.getText().toString();
            waybillNo = waybillNo.toUpperCase();
            // The listener is detached around setText because setText would call afterTextChanged
            // again and recurse without end. Moving the selection to the end keeps the cursor
            // after the last character.
            et_track_number.removeTextChangedListener(this);
            et_track_number.setText(waybillNo);
            et_track_number.setSelection(waybillNo.length());
            et_track_number.addTextChangedListener(this);

            customerName = et_client_name.getText().toString();
            customerTel = et_client_tel.getText().toString();
            goodsValue = et_item_value.getText().toString();
            remark = et_remark.getText().toString();
            sendAddress = et_sender_address.getText().toString();
            receiveAddress = et_receiver_address.getText().toString();
            complaintContent = et_complain_content.getText().toString();

            // Clamps values above 99999. For example, typing "123456" shows the toast and rewrites
            // the field to "99999", with the listener detached the same way as for the waybill.
            if (StringUtil.str2Int(goodsValue) > 99999) {
                ToastUtil.showToastCenterDebounce(getContext(), "价值不能超过99999！");
                goodsValue = "99999";
                et_item_value.removeTextChangedListener(this);
                et_item_value.setText(goodsValue);
                et_item_value.setSelection(goodsValue.length());
                et_item_value.addTextChangedListener(this);
            }

            if (isFormComplete()) {
                btn_submit_complaint.setEnabled(true);
            } else {
                btn_submit_complaint.setEnabled(false);
            }
            //监听输入运单号
            if (waybillListener != null) {
                waybillListener.onSelectWaybillNo(waybillNo);
            }
            // Hands the subscribe settings view a one-element list with the current waybill, even
            // when that waybill is empty.
            List<String> list = new ArrayList<>();
            list.add(waybillNo);
            subscribeSettingsView.setWaybillNos(list);


            // An emptied waybill drops both category choices and the cached lists, since
            // categories are fetched per waybill. The button was already disabled above because
            // waybillNo is not valid.
            if (TextUtils.isEmpty(waybillNo)) {
                tv_big_problem.setText("");
                tv_small_problem.setText("");
                bigProblemId = -1;
                smallProblemId = -1;
                if (bigProblems != null && bigProblems.size() > 0) {
                    bigProblems.clear();
                }
                if (filteredBigProblems != null && filteredBigProblems.size() > 0) {
                    filteredBigProblems.clear();
                }
            }
        }
    };

    /**
     * Remark, the two addresses, sex, user type, priority, goods type and insured flag are not
     * required. Only these five texts and the two category ids decide completeness.
     */
    private boolean isFormComplete() {
        return StringUtil.isStringValid(waybillNo) &&
                StringUtil.isStringValid(customerName) &&
                StringUtil.isStringValid(customerTel) &&
                StringUtil.isStringValid(complaintContent) &&
                StringUtil.isStringValid(goodsValue) &&
                bigProblemId != -1 &&
                smallProblemId != -1;
    }

    private void showBigProblemPicker(final List<BigProblemsResponse.DataBean.ItemsBean> datas) {
        // A null or empty list returns without showing anything.
        if (datas == null || datas.size() == 0) return;
        final ProblemTypeView bigPicker = new ProblemTypeView();
        bigPicker.setChoosedType(bigProblemId);
        bigPicker.setDatas(datas);
        bigPicker.setTitle("大类");
        bigPicker.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                tv_big_problem.setText(datas.get(position).getProblemName());//问题类型（大类）
                // Picking the same first-level item again keeps the second-level choice. Picking a
                // different one resets the second-level choice and empties the cached lists, so
                // the next second-level tap fetches items for the new id.
                if (bigProblemId != datas.get(position).getId()) {
                    bigProblemId = datas.get(position).getId();
                    tv_small_problem.setText("");
                    smallProblemId = -1;
                    if (bigProblems != null && bigProblems.size() > 0) {
                        bigProblems.clear();
                    }
                    if (filteredBigProblems != null && filteredBigProblems.size() > 0) {
                        filteredBigProblems.clear();
                    }
                }
                if (isFormComplete()) {
                    btn_submit_complaint.setEnabled(true);
                } else {
                    btn_submit_complaint.setEnabled(false);
                }
                // Records the waybill this choice belongs to, so that onKeyboardStateChanged can
                // later tell whether the waybill was edited afterwards.
                savedWaybillNo = et_track_number.getText().toString();//保存当前的单号
                bigPicker.dismiss();
            }
        });
        bigPicker.show(getActivity().getFragmentManager(), "BigProblemTypeView");
    }

    private void filterBigProblems() {
        if (bigProblems == null) return;
        // Clearing first stops repeated calls from adding duplicates. If bigProblems is null, the
        // previous filtered contents stay as they are.
        filteredBigProblems.clear();
        for (BigProblemsResponse.DataBean.ItemsBean bigProblemEntity : bigProblems) {
            if (bigProblemEntity.getBigProblemId() == bigProblemId) {
                filteredBigProblems.add(bigProblemEntity);
            }
        }
    }

    private void showSmallProblemPicker() {
        // The picker shows filteredBigProblems, so getSmallsProblem or chooseSmallProblem must
        // filter before calling this method. The item picked at a position supplies both the label
        // and smallProblemId.
        final ProblemTypeView smallPicker = new ProblemTypeView();
        smallPicker.setChoosedType(smallProblemId);
        smallPicker.setDatas(filteredBigProblems);
        smallPicker.setTitle("小类");
        smallPicker.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                tv_small_problem.setText(filteredBigProblems.get(position).getProblemName());//问题类型（小类）
                smallProblemId = filteredBigProblems.get(position).getId();
                if (isFormComplete()) {
                    btn_submit_complaint.setEnabled(true);
                } else {
                    btn_submit_complaint.setEnabled(false);
                }
                savedWaybillNo = et_track_number.getText().toString();//保存当前的单号
                smallPicker.dismiss();
            }
        });
        smallPicker.show(getActivity().getFragmentManager(), "SmallProblemTypeView");
    }

    private void filterSmallProblems() {
        if (smallProblemEntities == null) return;
        filteredSmallProblems.clear();
        for (SmallProblemEntity smallProblemEntity : smallProblemEntities) {
            // The entity stores the parent id as text, so the int id is turned into a string
            // before comparing; for example, 7 becomes "7". A null business id would make equals
            // throw.
            if (smallProblemEntity.getBusinessBigProblemId().equals(bigProblemId + "")) {
                filteredSmallProblems.add(smallProblemEntity);
            }
        }
    }

    private void fillForm(ComplainCheckResponseInfo complainCheckResponseInfo) {
        // A null info object leaves the form untouched.
        if (complainCheckResponseInfo == null) return;
        // setText runs the watcher, which uppercases the waybill. The category ids are assigned
        // after this line, because an empty waybill would make the watcher clear them.
        et_track_number.setText(complainCheckResponseInfo.getWaybillNo());
        if (StringUtil.isStringValid(complainCheckResponseInfo.getWaybillNo())) {
            // When a waybill is present but the customer name is missing, focus moves to the name
            // field so the user can fill it next.
            if (!StringUtil.isStringValid(complainCheckResponseInfo.getCustomerName())) {
                et_client_name.requestFocus();
            }
        }
        tv_big_problem.setText(complainCheckResponseInfo.getBigProblemName());
        tv_small_problem.setText(complainCheckResponseInfo.getSmallProblemName());
        bigProblemId = complainCheckResponseInfo.getBigProblemId();
        smallProblemId = complainCheckResponseInfo.getSmallProblemId();
        // The field is read after the watcher has uppercased it, so this value equals waybillNo.
        // Because of that, the keyboard check keeps the prefilled categories.
        savedWaybillNo = et_track_number.getText().toString();//保存当前的单号
        et_client_name.setText(complainCheckResponseInfo.getCustomerName());
        et_client_tel.setText(complainCheckResponseInfo.getCustomerTel());
        // Any value other than 1 selects female. The radio listener then sets customerSex to 2
        // only if the checked state actually changes.
        customerSex = complainCheckResponseInfo.getCustomerSex();
        if (customerSex == 1) {
            rb_male.setChecked(true);
        } else {
            rb_female.setChecked(true);
        }

        // Any priority other than 1 checks the urgent button.
        priorLevel = complainCheckResponseInfo.getPriorLevel() + "";
        if (complainCheckResponseInfo.getPriorLevel() == 1) {
            rb_normal.setChecked(true);
        } else {
            rb_hurry.setChecked(true);
        }

        if (complainCheckResponseInfo.getComplaintUserType() == 1) {
            rb_type_sender.setChecked(true);
        } else {
            rb_type_receiver.setChecked(true);
        }

        if (complainCheckResponseInfo.getInsuredFlag() == 1) {
            cb_hold_value.setChecked(true);
        } else {
            cb_hold_value.setChecked(false);
        }

        et_remark.setText(complainCheckResponseInfo.getRemark());
        try {
            // Parsing through Float accepts a decimal form, so 2.0 becomes 2. Any exception falls
            // back to type 4 and its matching label.
            goodsType = (int) Float.valueOf(complainCheckResponseInfo.getGoodsType()).floatValue();
            tv_type.setText(complainCheckResponseInfo.getGoodsTypeName());
        } catch (Exception e) {
            goodsType = 4;
            tv_type.setText("文件");
        }

        // The number becomes text here. The watcher then clamps values above 99999 as usual.
        et_item_value.setText(complainCheckResponseInfo.getGoodsValue() + "");
        et_sender_address.setText(complainCheckResponseInfo.getSendAddress());
        et_receiver_address.setText(complainCheckResponseInfo.getReceiveAddress());
        et_complain_content.setText(complainCheckResponseInfo.getComplaintContent());
    }

    @Override
    public void getBigsProblem(List<BigProblemsResponse.DataBean.ItemsBean> mItemsBeanList) {
        // A null list means the fetch failed and a toast asks the user to retry. An empty list
        // shows nothing at all.
        if (mItemsBeanList != null) {
            if (mItemsBeanList.size() > 0) {
                showBigProblemPicker(mItemsBeanList);
            }
        } else {
            ToastUtil.showToast(getContext(), "未获取到大类数据，稍后重试");
        }
    }

    @Override
    public void getSmallsProblem(List<BigProblemsResponse.DataBean.ItemsBean> mItemsBeanList) {
        // Cached even when no first-level id is selected, so chooseSmallProblem can reuse it
        // without fetching again.
        bigProblems = mItemsBeanList;
        if (bigProblemId != -1) {
            filterBigProblems();
            if (filteredBigProblems != null && filteredBigProblems.size() > 0) {
                showSmallProblemPicker();//显示小类选择器
            } else {
                ToastUtil.showToast(getContext(), "暂无投诉小类数据");
            }
        }
    }

    @Override
    public void getBigProblem(List<BigProblemEntity> bigProblemEntities) {
        if (bigProblemEntities != null) {
            // A null result leaves the previously stored list in place. A non-empty one goes on to
            // request the second-level entities with a null argument.
            this.bigProblemEntities = bigProblemEntities;
            if (bigProblemEntities.size() > 0) {
                presenter4.getSmallProblem(null);
            }
        }
    }

    @Override
    public void getSmallProblem(List<SmallProblemEntity> smallProblemEntityList) {
        smallProblemEntities = smallProblemEntityList;
        // Preselects the first matching item, but only while a first-level id is set. Nothing
        // changes when there is no match.
        if (bigProblemId != -1) {
            filterSmallProblems();
            if (filteredSmallProblems.size() > 0) {
                tv_small_problem.setText(filteredSmallProblems.get(0).getProblemName());
                smallProblemId = filteredSmallProblems.get(0).getId();
            }
        }
    }

    @Override
    public void submitComplainRegister(String str) {
        closeLoadingDialog();
        // A null parse result is treated as a server failure. Status 0 means success, and any
        // other status shows the server's message.
        ToolComplainRegisterResponse resp = JsonUtil.fromJson(str, ToolComplainRegisterResponse.class);
        if (null != resp) {
            int status = resp.getStatus();

            if (status == 0) {
                onEvent(getActivity(), "投诉成功");

                ToastUtil.showToast(getContext(), "提交成功!");
                // Resetting clears the waybill and both category ids, and the watcher then
                // disables submit until the form is complete again.
                resetForm();
                if (getActivity() instanceof ToolComplainRegisterActivity) {
                }
            } else {
                ToastUtil.showToast(getContext(), resp.getMessage());
            }
        } else {
            loadFailure("服务器异常，请重新再试！");
        }
    }

    @Override
    public String getFragmentTag() {
        return TAG;
    }

    @Override
    public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
        // Checking one radio button also fires an unchecked event for its partner, so the radio
        // cases act only on isChecked. Only the checkbox maps both states, to 1 and 0.
        switch (buttonView.getId()) {
            case R.id.rb_male:
                if (isChecked) customerSex = 1;
                break;
            case R.id.rb_female:
                if (isChecked) customerSex = 2;
                break;
            case R.id.rb_type_sender:
                if (isChecked) complaintUserType = 1;
                break;
            case R.id.rb_type_receiver:
                if (isChecked) complaintUserType = 0;
                break;
            case R.id.rb_normal:
                if (isChecked) priorLevel = "1";
                break;
            case R.id.rb_hurry:
                if (isChecked) priorLevel = "2";
                break;
            case R.id.cb_hold_value:
                if (isChecked) {
                    insuredFlag = 1;
                } else {
                    insuredFlag = 0;
                }
                break;
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void getComplainCheckResponseInfoEvent(ComplainCheckResponseInfoEvent event) {
        fillForm(event.getComplainCheckResponseInfo());
    }

    @Override
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onClickSubscribe(ClickSubscribeEvent event) {
        // Checks only that the waybill is non-empty, not that its format is valid.
        if (StringUtil.isStringValid(waybillNo)) {
            showSubscribeSettingsDialog();
        } else {
            ToastUtil.showToast(getActivity(), "您输入的单号不正确或尚未输入单号，请确认单号正确后重试~");
        }
    }

    @OnClick({R.id.tv_big_problem})
    public void chooseBigProblem() {
        // Recorded before the empty check, so even a rejected tap updates the guard value that
        // onKeyboardStateChanged uses.
        savedWaybillNo = et_track_number.getText().toString();//保存当前的单号
        hideKeyboard(tv_big_problem);
        if (TextUtils.isEmpty(waybillNo)) {
            ToastUtil.showToast(getContext(), "请填入运单号");
            return;
        }
        // Fetches first-level items for this waybill. The picker is shown later, from
        // getBigsProblem.
        presenter4.getBigsProblem(waybillNo);


    }

    @OnClick({R.id.tv_small_problem})
    public void chooseSmallProblem() {
        savedWaybillNo = et_track_number.getText().toString();//保存当前的单号
        hideKeyboard(tv_big_problem);
        if (bigProblemId != -1) {
            // With no cached items, this fetches them and returns, and getSmallsProblem then
            // filters and shows the picker. With cached items, the picker opens at once without
            // contacting the presenter.
            if (bigProblems == null || (bigProblems != null && bigProblems.size() == 0)) {
                presenter4.getSmallsProblem(waybillNo, bigProblemId);//获取小类数据、
                return;
            }
            filterBigProblems();
            showSmallProblemPicker();//显示小类选择器
        } else {
            ToastUtil.showToast(getContext(), "请先选择大类");
        }
    }

    @OnClick({R.id.tv_type})
    public void chooseItemType() {
        hideKeyboard(tv_type);
        // A fresh picker is made on each tap and preset with the current goodsType. Each of the
        // five choices updates the label and code and then closes the picker, while an unknown
        // checked id changes nothing.
        final ItemTypeView itemTypePicker = new ItemTypeView();
        itemTypePicker.setOnCheckedChangeListener(new XRadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(XRadioGroup radioGroup, int checkedId) {
                switch (checkedId) {
                    case R.id.rb_electronics:
                        tv_type.setText("电子产品");
                        goodsType = 1;
                        itemTypePicker.dismiss();
                        break;
                    case R.id.rb_cloth:
                        tv_type.setText("服饰鞋帽");
                        goodsType = 2;
                        itemTypePicker.dismiss();
                        break;
                    case R.id.rb_food:
                        tv_type.setText("食品");
                        goodsType = 3;
                        itemTypePicker.dismiss();
                        break;
                    case R.id.rb_file:
                        tv_type.setText("文件");
                        goodsType = 4;
                        itemTypePicker.dismiss();
                        break;
                    case R.id.rb_others:
                        tv_type.setText("其他");
                        goodsType = 5;
                        itemTypePicker.dismiss();
                        break;
                }
            }
        });
        itemTypePicker.setChoosedType(goodsType);
        itemTypePicker.show(getActivity().getFragmentManager(), "ItemTypeView");
    }

    @OnClick({R.id.btn_submit_complaint})
    public void submit() {
        // The button's enabled state, kept by the watcher and the pickers, serves as the
        // required-field check.
        if (!btn_submit_complaint.isEnabled()) {
            ToastUtil.showToast(getContext(), "有必填信息还未填写！");
            return;
        }

        // Nothing is sent unless both the phone number and the waybill pass their format checks.
        // On success, every form value is copied into the reused info object.
        if (validateInput()) {
            complaintProblemInfo.setWaybillNo(waybillNo); //运单号
            complaintProblemInfo.setCustomerName(customerName); //投诉人姓名
            complaintProblemInfo.setCustomerSex(customerSex); //投诉人性别(1=男，2=女)
            complaintProblemInfo.setCustomerTel(customerTel);
            complaintProblemInfo.setComplaintUserType(complaintUserType); //投诉用户类型(0=收件人,1=寄件人)
            complaintProblemInfo.setGoodsType(goodsType); //(1=电子产品,2=服饰鞋帽,3=食品,4=文件,5=其他)
            // The goods value is sent as the int that str2Int returns for the text.
            complaintProblemInfo.setGoodsValue(StringUtil.str2Int(goodsValue)); //物品价值
            complaintProblemInfo.setInsuredFlag(insuredFlag); //是否上保
            complaintProblemInfo.setRemark(remark); //备注
            complaintProblemInfo.setBigProblemId(bigProblemId); //问题类型(大类)
            complaintProblemInfo.setSmallProblemId(smallProblemId); //问题类型(小类)
            complaintProblemInfo.setSendAddress(sendAddress); //寄件人详细地址
            complaintProblemInfo.setReceiveAddress(receiveAddress);//收件人详细地址
            complaintProblemInfo.setComplaintContent(complaintContent); //投诉内容
            complaintProblemInfo.setPriorLevel(priorLevel); //优先级别(1=一般,2=紧急)

            presenter4.submitComplainRegister(complaintProblemInfo);
            // The loading dialog is closed by submitComplainRegister or by loadFailure.
            showLoadingDialog();
            onEvent(getActivity(), "投诉提交");

        }
    }

    @OnClick(R.id.iv_scan)
    public void scan() {
        toScanActivity();
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // The listener is set only when the host is the registration activity. Otherwise it stays
        // null and waybill notifications are skipped.
        if (getActivity() instanceof ToolComplainRegisterActivity) {
            waybillListener = (ToolComplainRegisterActivity) getActivity();
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public synchronized void onMessage(MessageEvent event) {
        // Only bar-code scan events are handled, and their payload is cast to String.
        if (event.getEventID().equals(EventBusEnum.BARCODE_SCAN)) {
            String scanString1 = (String) event.getObject();
            hideKeyboard(et_track_number);
            onWaybillScanned(scanString1);
        }
    }

    @Override
    public void onScanText(String scanString, String acceptScanTag) {
        // The direct scan callback goes through the same checks as the bus event.
        onWaybillScanned(scanString);
    }

    /**
     * Empty text and text that fails the waybill format each get their own toast. Valid text is
     * stored and written to the field, and setText also runs the watcher, which uppercases it and
     * notifies the listener again.
     */
    private void onWaybillScanned(String waybill) {
        if (StringUtil.isStringValid(waybill)) {
            if (StringUtil.isWaybillno(waybill)) {
                waybillNo = waybill;
                et_track_number.setText(waybill);
                if (waybillListener != null) {
                    waybillListener.onSelectWaybillNo(waybillNo);
                }
            } else {
                ToastUtil.showToast(getContext(), "运单号不合法！");
            }
        } else {
            ToastUtil.showToast(getContext(), "运单号为空！");
        }
    }
}
