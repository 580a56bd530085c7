/*
 * Runs a branch search screen. On creation it attaches a presenter, binds an adapter over the
 * shared branchList, and requests the full list with empty arguments. Typing non-empty text or
 * pressing send or enter queries the presenter with that text, and clearing the field queries
 * again with empty arguments. Results come back through onGetOrgCodeList, which refills branchList
 * and switches between the list and the no-data panel. Tapping a row returns that entry to the
 * caller under result code 1001, while back and cancel return a fixed string extra under the same
 * code.
 */
package com.talnelin.steward.mvp.view.activity.synthesize_express;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.ObjectAnimator;
import android.content.Intent;
import android.text.Editable;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.AdapterView;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;
import butterknife.OnEditorAction;
import butterknife.OnTextChanged;

import com.talnelin.common.util.StringUtil;
import com.talnelin.steward.R;
import com.talnelin.steward.entity.http.response.BranchQueryResponse;
import com.talnelin.steward.mvp.model.BranchQueryContract;
import com.talnelin.steward.mvp.presenter.BranchListPresenter;
import com.talnelin.steward.mvp.view.adapter.BranchListAdapter;
import com.talnelin.steward.mvp.view.base.BaseActivity;
import com.talnelin.steward.util.DeviceUtil;

import java.util.ArrayList;
import java.util.List;

/**
 * Function:网点查询
 */
public class BranchQueryActivity extends BaseActivity implements BranchQueryContract.View, AdapterView.OnItemClickListener {

	@BindView(R.id.ll_back) public LinearLayout llBack;
	@BindView(R.id.ll_close) public LinearLayout llClose;
	@BindView(R.id.tv_title) public TextView tvTitle;
	@BindView(R.id.iv_scan) public ImageView ivScan;
	@BindView(R.id.ll_scan) public LinearLayout llScan;
	@BindView(R.id.iv_settings) public ImageView ivSettings;
	@BindView(R.id.ll_settings) public LinearLayout llSettings;
	@BindView(R.id.rl_title_bar) public RelativeLayout rlTitleBar;
	@BindView(R.id.tv_cancel) public TextView tvCancel;
	@BindView(R.id.iv_sea) public ImageView ivSea;
	@BindView(R.id.et_search_content) public EditText etSearchContent;
	@BindView(R.id.tv_hint) public TextView tvHint;
	@BindView(R.id.iv_clear) public ImageView ivClear;
	@BindView(R.id.pb_loading) public ProgressBar pbLoading;
	@BindView(R.id.iv_no_msg) public ImageView ivNoMsg;
	@BindView(R.id.tv_content) public TextView tvContent;
	@BindView(R.id.ll_no_msg) public LinearLayout llNoMsg;
	@BindView(R.id.lv_branch) public ListView lvBranch;

	public BranchListAdapter adapter;
	public BranchListPresenter presenter;
	/**
	 * The adapter is built over this same list instance, so results are applied with clear and
	 * addAll rather than by reassigning the field; a new list object would leave the adapter
	 * showing the old rows.
	 */
	public List<BranchQueryResponse.DataBeanX.DataBean> branchList = new ArrayList<>();// 网点数据集合
	public String searchText;
	public String orgCode;

	@Override
	public int getLayout() {
		return R.layout.activity_branch_query;
	}

	@Override
	public void onViewCreated() {
		super.onViewCreated();
		// The presenter is attached and the adapter set before the first request, because
		// onGetOrgCodeList writes into branchList and calls adapter.notifyDataSetChanged.
		presenter = new BranchListPresenter();
		presenter.attachView(this);

		//初始化显示数据
		initData();
		adapter = new BranchListAdapter(this, branchList);
		lvBranch.setAdapter(adapter);
		lvBranch.setOnItemClickListener(this);
		presenter.getOrgCodeList("","");
	}

	/**
	 * 初始化显示数据
	 */
	private void initData() {
		tvHint.setHint("输入网点或编号搜索");
		tvContent.setText("无网点数据");
		tvTitle.setText("网点查询");
	}


	/**
	 * 返回方法
	 */
	private void returnResult() {
		// Result code 1001 is shared with onItemClick, so a caller tells the two apart by the
		// extra key: choosedDtos here, mDataBean there.
		Intent mIntent = new Intent();
		String returnData = "返回的对象";
		mIntent.putExtra("choosedDtos", returnData);
		setResult(1001, mIntent);
		finish();
	}

	@OnClick({ R.id.ll_back, R.id.tv_cancel, R.id.iv_clear })
	public void OnClick(View view){
		switch (view.getId()){
			case R.id.ll_back:
			case R.id.tv_cancel:
				returnResult();
				finish();
				break;
			case R.id.iv_clear:
				// Clearing the text fires afterTextChanged with an empty string, which only shows
				// the hint and hides the clear icon, so the full list is requested explicitly
				// below.
				etSearchContent.setText("");
				slideListView(lvBranch, true);
				presenter.getOrgCodeList("","");
				break;
		}
	}


	/**
	 * 监听TextView内容发生改变事件
	 */
	@OnTextChanged(value = R.id.et_search_content,
			callback = OnTextChanged.Callback.AFTER_TEXT_CHANGED)
	public void afterTextChanged(Editable mEditable) {
		String searchText = mEditable.toString();
		// Each non-empty edit sends a new query, while an emptied field sends none and leaves the
		// current results on screen.
		if(StringUtil.isStringValid(searchText)){
			ivClear.setVisibility(View.VISIBLE);
			tvHint.setVisibility(View.GONE);
			presenter.getOrgCodeList(searchText, "");
		}else {
			ivClear.setVisibility(View.GONE);
			tvHint.setVisibility(View.VISIBLE);
		}
	}

	/**
	 * 按键盘回车键触发事件
	 */
	@OnEditorAction(R.id.et_search_content)
	public boolean EditTextAction(TextView mTextView, int actionId, KeyEvent event) {
		// The event is null for most keyboard
		// actions, so it is checked before reading the key code. Returning true consumes the
		// action.
		if (actionId == EditorInfo.IME_ACTION_SEND || (event != null && event.getKeyCode() == KeyEvent.KEYCODE_ENTER
				&& event.getAction() == KeyEvent.ACTION_DOWN)) {
			// The list slides in and the keyboard is hidden even when the text is empty; only the
			// query is skipped then.
			slideListView(lvBranch, true);
			String searchText = mTextView.getText().toString();
			if(StringUtil.isStringValid(searchText)){
				presenter.getOrgCodeList(searchText, "");
			}
			hideSoftInput(etSearchContent.getWindowToken());
			return true;
		}
		return false;
	}

	/**
	 * 滑动listView
	 */
	public void slideListView(final View view, final boolean slideIn) {
		ObjectAnimator animator;
		if (slideIn) { // 从左向右滑动显示
			// Slide-in moves translationX from minus the dp2px result for 70 up to zero, so the
			// view enters from the left over 500 ms. Slide-out runs the same range in reverse.
			animator = ObjectAnimator.ofFloat(view, "translationX", new float[] { -DeviceUtil.dp2px(70.0F), 0 });
		} else { // 从右向左滑动隐藏
			animator = ObjectAnimator.ofFloat(view, "translationX", new float[] { 0, -DeviceUtil.dp2px(70.0F) });
		}

		animator.addListener(new AnimatorListenerAdapter() {

			@Override
			public void onAnimationStart(Animator animation) {
				// The list is shown at the start so it is visible while moving in, and hidden only
				// at the end so it stays visible while moving out.
				if (slideIn) { // 动画开始时显示列表
					lvBranch.setVisibility(View.VISIBLE);
				}
			}

			@Override
			public void onAnimationEnd(Animator animation) {
				if (!slideIn) { // 动画结束时隐藏列表
					lvBranch.setVisibility(View.GONE);
				}
			}
		});
		animator.setDuration(500);
		animator.start();
	}

	@Override
	public void onGetOrgCodeList(List<BranchQueryResponse.DataBeanX.DataBean> mDataBean) {
		// A null or empty result hides the list and shows the no-data panel but leaves branchList
		// unchanged, so its earlier rows stay in the adapter.
		if(mDataBean != null && mDataBean.size() > 0){
			branchList.clear();
			lvBranch.setVisibility(View.VISIBLE);
			llNoMsg.setVisibility(View.GONE);
			branchList.addAll(mDataBean);
			adapter.notifyDataSetChanged();
		}else {
			lvBranch.setVisibility(View.GONE);
			llNoMsg.setVisibility(View.VISIBLE);
		}
	}

	@Override
	public void onDestroy() {
		super.onDestroy();
		//解除绑定
		presenter.unsubscribe();
	}

	@Override
	public void loadFailure(String message) {
		super.loadFailure(message);
		//关闭对话框
		closeLoadingDialog();
	}

	@Override
	public void onItemClick(AdapterView<?> adapterView, View view, int postion, long l) {
		// The position indexes branchList directly, which relies on the adapter rendering that
		// list in order.
		BranchQueryResponse.DataBeanX.DataBean mDataBean = branchList.get(postion);
		if(mDataBean != null){
			Intent mIntent = new Intent();
			mIntent.putExtra("mDataBean", mDataBean);
			setResult(1001, mIntent);
			finish();
		}
	}
}
