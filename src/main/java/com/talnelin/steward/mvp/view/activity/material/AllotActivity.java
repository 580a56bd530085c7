/*
 * Shows material categories in one list and the materials of the selected category in a second
 * list, in one of two modes chosen by the "isChooseMaterial" extra. In choose mode, tapping a
 * material opens ChooseMaterialDialog, and the confirmed items are merged into choosedItems and
 * returned to the caller. In allot mode, tapping a material opens AllotConfigurationView; on
 * success it reloads and opens the allot detail page. AllotListPresenter loads data through
 * getAllotType(employeeNodeCode, keyword) and answers through onGetAllotTypes,
 * onGetAllotTypeDetails or loadFailure. The adapters hold the activity's own list instances, so
 * those lists are refilled in place and followed by notifyDataSetChanged. A search slides the
 * category list out, and clearing the search slides it back in.
 */
package com.talnelin.steward.mvp.view.activity.material;

import android.animation.Animator;
import android.animation.ObjectAnimator;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.DisplayMetrics;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.AdapterView;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.talnelin.common.util.StringUtil;
import com.talnelin.steward.App;
import com.talnelin.steward.R;
import com.talnelin.steward.entity.bean.AllotType;
import com.talnelin.steward.entity.bean.MaterielDto;
import com.talnelin.steward.entity.bean.SubscribeMatItemDto;
import com.talnelin.steward.mvp.model.AllotContract;
import com.talnelin.steward.mvp.presenter.AllotListPresenter;
import com.talnelin.steward.mvp.view.adapter.AllotTypeAdapter;
import com.talnelin.steward.mvp.view.adapter.AllotTypeDetailAdapter;
import com.talnelin.steward.mvp.view.base.BaseActivity;
import com.talnelin.steward.mvp.view.dialog.ChooseMaterialDialog;
import com.talnelin.steward.mvp.view.widget.AllotConfigurationView;
import com.talnelin.steward.util.DeviceUtil;

import java.util.ArrayList;
import java.util.List;

/**
 * <p>
 * Description：分拨中心 物料配发表^界面
 */
public class AllotActivity extends BaseActivity implements AllotContract.View, AdapterView.OnItemClickListener, TextView
        .OnEditorActionListener {

    public final static String TAG = AllotActivity.class.getSimpleName();

    @BindView(R.id.ll_back)
    public LinearLayout ll_back;
    @BindView(R.id.tv_title)
    public TextView tv_title;
    @BindView(R.id.et_search_content)
    public EditText et_search_content;
    @BindView(R.id.tv_hint)
    public TextView tv_hint;
    @BindView(R.id.iv_clear)
    public ImageView iv_clear;
    @BindView(R.id.tv_cancel)
    public TextView tv_cancel;                      //选择物料时显示此按钮

    @BindView(R.id.lv_allot_type)
    public ListView lv_allot_type;
    @BindView(R.id.lv_allot_type_detail)
    public ListView lv_allot_type_detail;
    @BindView(R.id.ll_no_msg)
    public LinearLayout ll_no_msg;
    @BindView(R.id.tv_content)
    public TextView tv_content;

    /**
     * Created and attached in onViewCreated, and unsubscribed in onDestroy.
     */
    private AllotListPresenter presenter;

    private String employeeNodeCode;                                        //营业部编码
    private AllotTypeAdapter allotTypeAdapter;
    private AllotTypeDetailAdapter allotTypeDetailAdapter;
    private int selectedTypePosition;                                       //选中分类

    /**
     * This same instance is given to allotTypeAdapter and is never reassigned, only cleared and
     * refilled, so the adapter always sees current data.
     */
    private List<AllotType> allotTypes = new ArrayList<>();                                 //物料配发表 类型列表
    /**
     * Index i holds the materials of allotTypes index i, as onItemClick reads it by category
     * position. Stays null until onGetAllotTypeDetails receives a non-empty list.
     */
    private List<List<MaterielDto>> allotTypeDetails;                                       //物料配发表 类型列表 详情
    /**
     * Shared with allotTypeDetailAdapter, and holds a copy of the selected category's materials,
     * which detail clicks index into.
     */
    private List<MaterielDto> materielDetails = new ArrayList<>();                          //当前 物料配发表

    /**
     * Read once from the intent extra, defaulting to false (allot mode).
     */
    private boolean chooseMaterial;                                                         //是否选择物料
    /**
     * Builds up across dialog confirmations, merged by id, and returned under "choosedDtos" by
     * finishWithResult.
     */
    private ArrayList<SubscribeMatItemDto> choosedItems = new ArrayList<>();                //已选择的物料

    @Override
    public void onViewCreated() {
        super.onViewCreated();

        presenter = new AllotListPresenter();
        presenter.attachView(this);

        tv_hint.setHint("请选择物料");

        tv_content.setText("无物料数据");

        et_search_content.setOnEditorActionListener(this);

        // Both adapters wrap the field lists directly, so later updates must change these
        // instances rather than replace them.
        allotTypeAdapter = new AllotTypeAdapter(this, allotTypes);
        allotTypeDetailAdapter = new AllotTypeDetailAdapter(this, materielDetails);

        lv_allot_type.setAdapter(allotTypeAdapter);
        lv_allot_type_detail.setAdapter(allotTypeDetailAdapter);

        // Both lists share one listener, and onItemClick tells them apart by the parent view's id.
        lv_allot_type_detail.setOnItemClickListener(this);
        lv_allot_type.setOnItemClickListener(this);

        // With no user info, employeeNodeCode stays null and null is what the presenter receives.
        if (App.getUserInfo() != null) {
            employeeNodeCode = App.getUserInfo().getEmployee_node_code();
        }

        Intent intent = getIntent();
        if (intent != null) {
            chooseMaterial = intent.getBooleanExtra("isChooseMaterial", false);
        }

        // Choose mode shows the cancel button and tells the presenter to load for choosing.
        if (chooseMaterial) {           //物料选择
            tv_cancel.setVisibility(View.VISIBLE);
            presenter.setChooseMaterial(true);
            tv_title.setText("物料申购");
        } else {                        //物料发放
            tv_title.setText("物料发放");
        }

        et_search_content.addTextChangedListener(searchTextWatcher);

        // An empty keyword requests the unfiltered categories. The loading dialog opened next is
        // closed by onGetAllotTypes or loadFailure.
        presenter.getAllotType(employeeNodeCode, "");
        showLoadingDialog();
    }

    private TextWatcher searchTextWatcher = new TextWatcher() {
        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {
        }

        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {
        }

        @Override
        public void afterTextChanged(Editable s) {
            // The trimmed text is checked, so input of only spaces keeps the hint shown and the
            // clear icon hidden.
            if (StringUtil.isStringValid(et_search_content.getText().toString().trim())) {
                iv_clear.setVisibility(View.VISIBLE);
                tv_hint.setVisibility(View.GONE);
            } else {
                iv_clear.setVisibility(View.GONE);
                tv_hint.setVisibility(View.VISIBLE);
            }
        }
    };

    @Override
    public int getLayout() {
        return R.layout.activity_allot;
    }

    @OnClick(R.id.ll_back)
    public void backClick() {
        // finishWithResult sets the choose-mode result before finishing, so the caller receives
        // choosedItems.
        finishWithResult();

        finish();
    }

    @OnClick(R.id.tv_cancel)
    public void cancelClick() {                 //物料选择 页面返回
        finishWithResult();

        finish();
    }

    @OnClick(R.id.iv_clear)
    public void clearClick() {
        // Emptying the text makes the watcher show the hint again. The category list slides back
        // in and the full category set is requested.
        et_search_content.setText("");

        slideTypeList(lv_allot_type, true);

        presenter.getAllotType(employeeNodeCode, "");
    }

    @Override
    public void onGetAllotTypeDetails(List<List<MaterielDto>> allotTypeDetails) {
        if (null != allotTypeDetails && allotTypeDetails.size() > 0) {
            this.allotTypeDetails = allotTypeDetails;
            materielDetails.clear();

            // The first category's materials are shown by default.
            List<MaterielDto> allotTypeDetail = this.allotTypeDetails.get(0);
            if (null != allotTypeDetail && allotTypeDetail.size() > 0) {
                lv_allot_type_detail.setVisibility(View.VISIBLE);
                ll_no_msg.setVisibility(View.GONE);

                materielDetails.clear();
                materielDetails.addAll(allotTypeDetail);

                allotTypeDetailAdapter.notifyDataSetChanged();
            } else {
                // An empty first category swaps the material list for the no-data panel.
                lv_allot_type_detail.setVisibility(View.GONE);
                ll_no_msg.setVisibility(View.VISIBLE);
            }
        }
    }

    @Override
    public void onGetAllotTypes(List<AllotType> allotTypes) {
        // Closed before the check, so an empty or null result still dismisses the loading dialog.
        closeLoadingDialog();

        if (null != allotTypes && allotTypes.size() > 0) {
            this.allotTypes.clear();
            this.allotTypes.addAll(allotTypes);

            allotTypeAdapter.notifyDataSetChanged();

            // Slides the list back in, because a search may have slid it out.
            slideTypeList(lv_allot_type, true);
        }
    }

    @Override
    public void loadFailure(String errorMsg) {
        super.loadFailure(errorMsg);
        // Also closes the loading dialog opened before each request.
        closeLoadingDialog();
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        switch (parent.getId()) {
            case R.id.lv_allot_type:        //详细分类
                // Only the clicked category is flagged as chosen. For example, with three
                // categories and position 1, the flags become false, true, false.
                selectedTypePosition = position;

                for (int i = 0; i < allotTypes.size(); i++) {
                    AllotType allotType = allotTypes.get(i);
                    if (i == position) {
                        allotType.setChoosed(true);
                    } else {
                        allotType.setChoosed(false);
                    }
                }
                allotTypeAdapter.notifyDataSetChanged();

                // Position indexes allotTypeDetails, which lines up with allotTypes by index.
                List<MaterielDto> allotTypeDetail = allotTypeDetails.get(position);
                if (null != allotTypeDetail && allotTypeDetail.size() > 0) {
                    lv_allot_type_detail.setVisibility(View.VISIBLE);
                    ll_no_msg.setVisibility(View.GONE);

                    materielDetails.clear();
                    materielDetails.addAll(allotTypeDetail);

                    allotTypeDetailAdapter.notifyDataSetChanged();
                } else {
                    lv_allot_type_detail.setVisibility(View.GONE);
                    ll_no_msg.setVisibility(View.VISIBLE);
                }
                break;
            case R.id.lv_allot_type_detail:     //点击物料
                // Position indexes materielDetails, which holds only the currently selected
                // category's materials.
                MaterielDto detailBean = materielDetails.get(position);
                if (null != detailBean) {
                    if (chooseMaterial) {       //物料选择
                        // Copies the material into a new subscribe item. The spec quantity starts
                        // as the text of unitQty, and stock takes stockQty's intValue widened to
                        // long through the + 0L.
                        SubscribeMatItemDto subscribeMatItemDto = new SubscribeMatItemDto();
                        subscribeMatItemDto.setAirplaneFee(detailBean.getAirplaneFee());
                        subscribeMatItemDto.setFloatFee(detailBean.getFloatFee());
                        subscribeMatItemDto.setId(detailBean.getId());
                        subscribeMatItemDto.setUnitQty(detailBean.getUnitQty());
                        subscribeMatItemDto.setMaterialBasicFee(detailBean.getMaterialBasicFee());
                        subscribeMatItemDto.setMaterialCode(detailBean.getMaterialCode());
                        subscribeMatItemDto.setMaterialName(detailBean.getMaterialName());
                        subscribeMatItemDto.setShipFee(detailBean.getShipFee());
                        subscribeMatItemDto.setSubscribeSpecQty("" + detailBean.getUnitQty());
                        subscribeMatItemDto.setStock(detailBean.getStockQty().intValue() + 0L);
                        subscribeMatItemDto.setMaterialSpec(detailBean.getMaterialSpec());

                        ChooseMaterialDialog dialog = new ChooseMaterialDialog(this, subscribeMatItemDto);
                        dialog.setChooseMaterialListener(new ChooseMaterialDialog.ChooseMaterialListener() {
                            @Override
                            public void onChoosedMaterial(SubscribeMatItemDto subscribeMatItemDto) {
                                // A confirmed item whose non-empty id matches an existing entry is
                                // merged into it. For example, existing "2" plus new "3" gives
                                // "5", and with unitQty 10, qty becomes 5 × 10 = 50. Otherwise the
                                // item is appended.
                                boolean added = true;

                                for (SubscribeMatItemDto temp : choosedItems) {
                                    if (StringUtil.isStringValid(temp.getId()) && temp.getId().equals(
                                            subscribeMatItemDto.getId())) {                     //重复选择

                                        temp.setSubscribeSpecQty("" + (StringUtil.str2Int(temp.getSubscribeSpecQty()) +
                                                StringUtil.str2Int(subscribeMatItemDto.getSubscribeSpecQty())));
                                        temp.setQty(StringUtil.str2Int(temp.getSubscribeSpecQty()) * temp.getUnitQty());

                                        added = false;
                                    }
                                }

                                if (added) {
                                    choosedItems.add(subscribeMatItemDto);
                                }
                            }
                        });

                        dialog.show();
                    } else {                    //物料分配
                        // Allot mode: the dialog fragment spans the full screen width and half the
                        // screen height plus 90dp. For example, a 1920px-tall screen where 90dp is
                        // 270px gives 960 + 270 = 1230.
                        AllotConfigurationView configurationView = new AllotConfigurationView();

                        DisplayMetrics dm = new DisplayMetrics();
                        getWindowManager().getDefaultDisplay().getMetrics(dm);

                        Bundle bundle = new Bundle();
                        bundle.putInt("width", dm.widthPixels);
                        bundle.putInt("height", dm.heightPixels/2 + DeviceUtil.dp2px(90));
                        bundle.putSerializable("MaterielDto", detailBean);
                        configurationView.setArguments(bundle);

                        configurationView.setAllotListener(new AllotConfigurationView.AllotListener() {
                            @Override
                            public void allotSuccess(String id) {
                                // After a successful allot, the categories are reloaded so the
                                // lists reflect the change. The detail page then opens with the
                                // returned id and true.
                                presenter.getAllotType(employeeNodeCode, "");
                                showLoadingDialog();

                                AllotMaterialDetailActivity.startAllotMaterialDetailActivity(AllotActivity.this, id,
                                        true);
                            }
                        });
                        configurationView.show(getFragmentManager(), "AllotConfigurationView");
                    }
                }
                break;
        }


    }

    /**
     * No extra is put, so the activity opens in allot mode.
     */
    public static void startAllotActivity(Context context) {
        Intent intent = new Intent(context, AllotActivity.class);
        context.startActivity(intent);
    }

    /**
     * 物料选择，返回的ResultCode = 1
     */
    public static void startAllotActivityForResult(Activity activity, int requestCode, boolean isChooseMaterial) {
        // The extra key matches the one read in onViewCreated. The result carries code 1 with
        // "choosedDtos" only when isChooseMaterial is true.
        Intent intent = new Intent(activity, AllotActivity.class);
        intent.putExtra("isChooseMaterial", isChooseMaterial);
        activity.startActivityForResult(intent, requestCode);
    }

    @Override
    public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
        if (actionId == EditorInfo.IME_ACTION_SEARCH) {
            if (StringUtil.isStringValid(et_search_content.getText().toString())) {
                slideTypeList(lv_allot_type, false);

                presenter.getAllotType(employeeNodeCode,
                        et_search_content.getText().toString());

                hideSoftInput(et_search_content.getWindowToken());
            }
        }

        return false;
    }

    /**
     * Animates translationX between -70dp and 0 over 500 ms. The listener makes lv_allot_type
     * visible when a slide-in starts and gone when a slide-out ends, so the list takes layout
     * space only while shown.
     */
    public void slideTypeList(View view, final boolean isSlideIn) {
        ObjectAnimator objectAnimator;
        if (isSlideIn) {
            objectAnimator = ObjectAnimator.ofFloat(view, "translationX", -DeviceUtil.dp2px(70), 0);
        } else {
            objectAnimator = ObjectAnimator.ofFloat(view, "translationX", 0, -DeviceUtil.dp2px(70));
        }

        objectAnimator.addListener(new Animator.AnimatorListener() {
            @Override
            public void onAnimationStart(Animator animation) {
                if (isSlideIn) lv_allot_type.setVisibility(View.VISIBLE);
            }

            @Override
            public void onAnimationEnd(Animator animation) {
                if (!isSlideIn) lv_allot_type.setVisibility(View.GONE);
            }

            @Override
            public void onAnimationCancel(Animator animation) {
            }

            @Override
            public void onAnimationRepeat(Animator animation) {
            }
        });

        objectAnimator.setDuration(500);
        objectAnimator.start();
    }

    @Override
    public void onBackPressed() {
        // The result is set before super.onBackPressed so it is in place when the activity closes.
        finishWithResult();

        super.onBackPressed();
    }

    /**
     * In choose mode, returns result code 1 with the chosen items under "choosedDtos". In allot
     * mode, no result is set.
     */
    private void finishWithResult() {
        if (chooseMaterial) {
            Intent intent = new Intent();
            intent.putParcelableArrayListExtra("choosedDtos", choosedItems);
            setResult(1, intent);
        }

        finish();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();

        // Releases the presenter's work after the activity is destroyed.
        presenter.unsubscribe();
    }
}
