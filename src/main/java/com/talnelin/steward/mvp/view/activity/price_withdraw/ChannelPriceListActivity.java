/*
 * Shows a searchable list of branches, couriers or clients and hands the tapped item back to the
 * caller. A caller starts it through startChannelPriceListActivityForResult with one of the FOR_
 * constants. onViewCreated reads that value, sets the title and hint, and binds the matching
 * adapter with a click listener. A tap puts the adapter's item under the ItemData extra, sets the
 * result code for that kind and finishes. In this class, typing in the search box only toggles the
 * overlay hint.
 */
package com.talnelin.steward.mvp.view.activity.price_withdraw;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.DividerItemDecoration;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;
import butterknife.OnTextChanged;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.talnelin.steward.R;
import com.talnelin.steward.entity.bean.CommonClientListBean;
import com.talnelin.steward.entity.bean.EmpListBean;
import com.talnelin.steward.entity.bean.OrgListBean;
import com.talnelin.steward.mvp.view.adapter.ChannelPayBranchRvAdapter;
import com.talnelin.steward.mvp.view.adapter.ChannelPayClientRvAdapter;
import com.talnelin.steward.mvp.view.adapter.ChannelPayEmpRvAdapter;
import com.talnelin.steward.mvp.view.base.BaseActivity;

/**
 * 网点、业务员或客户查询页面，选中条目后返回结果
 */
public class ChannelPriceListActivity extends BaseActivity {

  /**
   * Values for the forWhat extra; the switch compares them to the received string with equals, so
   * callers must pass these exact strings.
   */
  public static final String FOR_COURIER = "COURIER";
  public static final String FOR_CLIENT = "CLIENT";
  public static final String FOR_ORG = "ORG";
  /**
   * One result code per kind, so the caller's onActivityResult can tell which bean ItemData holds.
   * Leaving with back sets no result, so the caller gets RESULT_CANCELED.
   */
  public static final int RESULT_FOR_COURIER_CODE = 20000;
  public static final int RESULT_FOR_ORG_CODE = 20001;
  public static final int RESULT_FOR_CLIENT_CODE = 20002;
  @BindView(R.id.tv_title)
  public TextView tv_title;
  @BindView(R.id.et_search_content)
  public EditText et_search_content;
  @BindView(R.id.tv_hint)
  public TextView tv_hint;
  @BindView(R.id.rv_channel_pay)
  public RecyclerView mRvChannelPay;
  /**
   * Only the adapter that matches forWhat is created; the other two stay null.
   */
  private ChannelPayEmpRvAdapter empAdapter;
  private ChannelPayBranchRvAdapter branchAdapter;
  private ChannelPayClientRvAdapter clientAdapter;
  /**
   * With no extras at all this FOR_ORG default stays, but no adapter is bound.
   */
  private String forWhat = FOR_ORG;
  @Override
  public int getLayout() {
    return R.layout.activity_channel_pay_list;
  }
  /**
   * position indexes the adapter's current data; for example, tapping the third courier returns
   * empAdapter.getItem(2) with code 20000.
   */
  private void onEmpItemClick(BaseQuickAdapter adapter, View view, int position) {
    EmpListBean empListBean = empAdapter.getItem(position);
    Intent intent = new Intent();
    intent.putExtra("ItemData", empListBean);
    setResult(RESULT_FOR_COURIER_CODE, intent);
    finish();
  }

  private void onBranchItemClick(BaseQuickAdapter adapter, View view, int position) {
    OrgListBean orgListBean = branchAdapter.getItem(position);
    Intent intent = new Intent();
    intent.putExtra("ItemData", orgListBean);
    setResult(RESULT_FOR_ORG_CODE, intent);
    finish();
  }

  private void onClientItemClick(BaseQuickAdapter adapter, View view, int position) {
    CommonClientListBean commonClientListBean = clientAdapter.getItem(position);
    Intent intent = new Intent();
    intent.putExtra("ItemData", commonClientListBean);
    setResult(RESULT_FOR_CLIENT_CODE, intent);
    finish();
  }

  /**
   * @param activity act
   * @param requestCode code
   * @param forWhat for 业务员 or 网点 or 客户
   */
  public static void startChannelPriceListActivityForResult(
      Activity activity, int requestCode, String forWhat) {
    // requestCode comes back to the caller's onActivityResult; forWhat is read back in
    // onViewCreated.
    Intent intent = new Intent(activity, ChannelPriceListActivity.class);
    intent.putExtra("forWhat", forWhat);
    activity.startActivityForResult(intent, requestCode);
  }

  @Override
  public boolean isSoftInputWithVoiceBtn() {
    return false;
  }

  @Override
  public void onViewCreated() {
    super.onViewCreated();
    // A vertical list with a divider between rows, shared by all three kinds.
    LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this);
    linearLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);
    DividerItemDecoration itemDecoration = new DividerItemDecoration(this,
        LinearLayoutManager.VERTICAL);
    mRvChannelPay.addItemDecoration(itemDecoration);
    mRvChannelPay.setLayoutManager(linearLayoutManager);

    Bundle bundle = getIntent().getExtras();
    if (bundle != null) {
      // getString gives null when the key is missing, and switching on a null String throws
      // NullPointerException, so any extras passed must include forWhat.
      forWhat = bundle.getString("forWhat");
      switch (forWhat) {
        case FOR_ORG:
          tv_title.setText("网点查询");
          tv_hint.setHint("输入网点或编号搜索");
          branchAdapter = new ChannelPayBranchRvAdapter(this, 0);
          branchAdapter.bindToRecyclerView(mRvChannelPay);
          branchAdapter.setOnItemClickListener(
              (adapter, view, position) -> onBranchItemClick(adapter, view, position));
          break;
        case FOR_COURIER:
          tv_title.setText("业务员查询");
          tv_hint.setHint("输入业务员");
          empAdapter = new ChannelPayEmpRvAdapter();
          empAdapter.bindToRecyclerView(mRvChannelPay);
          empAdapter.setOnItemClickListener(
              (adapter, view, position) -> onEmpItemClick(adapter, view, position));
          break;
        case FOR_CLIENT:
          tv_title.setText("客户名称查询");
          tv_hint.setHint("输入客户名称");
          clientAdapter = new ChannelPayClientRvAdapter();
          clientAdapter.bindToRecyclerView(mRvChannelPay);
          clientAdapter.setOnItemClickListener(
              (adapter, view, position) -> onClientItemClick(adapter, view, position));
        default:
          break;
      }
    }
  }

  @OnClick({R.id.ll_back, R.id.iv_clear})
  public void clearClick(View view) {
    switch (view.getId()) {
      case R.id.ll_back:
        finish();
        break;
      case R.id.iv_clear:
        // Clearing the text fires the search box's watcher with empty text, so onTextChanged shows
        // the hint again.
        et_search_content.setText("");
        hideSoftInput(et_search_content.getWindowToken());
        break;
    }
  }

  /**
   * Shows tv_hint only while the box is empty: typing "a" makes it GONE, and deleting back to
   * empty makes it VISIBLE.
   */
  @OnTextChanged(R.id.et_search_content)
  public void onTextChanged(CharSequence text) {
    if (!TextUtils.isEmpty(text)) {
      tv_hint.setVisibility(View.GONE);
    } else {
      tv_hint.setVisibility(View.VISIBLE);
    }
  }
}
