/*
 * Shows a searchable list of outlets, couriers or clients, chosen by the "forWhat" extra, and
 * returns the tapped entry's code and name to the caller. onViewCreated reads the extras, then
 * either asks the presenter for data or builds the list straight from the static
 * AllotConfigurationCache. The presenter callbacks write into that cache, and the courier callback
 * then calls populateList. populateList turns cached entities into "code|name" strings in
 * allItems, the search watcher filters those into displayedItems, and onItemClick matches the
 * tapped string back against the cache to recover the entity.
 */
package com.talnelin.steward.mvp.view.activity.material;

import android.app.Activity;
import android.app.Fragment;
import android.content.Context;
import android.content.Intent;
import android.text.Editable;
import android.text.TextWatcher;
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
import com.talnelin.steward.R;
import com.talnelin.steward.data.cache.AllotConfigurationCache;
import com.talnelin.steward.entity.bean.AllotClient;
import com.talnelin.steward.entity.bean.AllotCourier;
import com.talnelin.steward.entity.bean.AllotOrgInfo;
import com.talnelin.steward.mvp.model.AllotConfigurationContract;
import com.talnelin.steward.mvp.presenter.AllotConfigurationPresenter;
import com.talnelin.steward.mvp.view.adapter.AllotConfigurationDataAdapter;
import com.talnelin.steward.mvp.view.base.BaseActivity;

import java.util.ArrayList;
import java.util.List;

/**
 * 网点、业务员、客户选择界面
 */
public class AllotConfigurationCheckActivity extends BaseActivity implements TextView.OnEditorActionListener, AdapterView.OnItemClickListener, AllotConfigurationContract.View {

    public static final String TAG = AllotActivity.class.getSimpleName();

    /**
     * Values of the "forWhat" extra; each selects the title, the hint and which cached list
     * populateList and onItemClick read.
     */
    public static final String FOR_ORG = "ORG";

    public static final String FOR_COURIER = "COURIER";

    public static final String FOR_CLIENT = "CLIENT";

    /**
     * No switch case matches this value, so the title and hint keep their layout values and
     * populateList leaves the list empty.
     */
    public static final String FOR_STATION = "STATION";

    @BindView(R.id.ll_back)
    public LinearLayout ll_back;

    @BindView(R.id.tv_title)
    public TextView tv_title; //标题
    @BindView(R.id.et_search_content)
    public EditText et_search_content; //要搜索的内容
    @BindView(R.id.tv_hint)
    public TextView tv_hint; //搜索提示文本
    @BindView(R.id.lv_check)
    public ListView lv_check; //列表展示控件
    @BindView(R.id.iv_clear)
    public ImageView iv_clear; //清除输入框文本按钮
    @BindView(R.id.ll_no_msg)
    public LinearLayout ll_no_msg;//暂无数据
    @BindView(R.id.tv_content)
    public TextView tv_content;//网络暂无数据

    /**
     * Backing list of the adapter, which was built with this same instance, so it is only cleared
     * and refilled in place and never reassigned.
     */
    private List<String> displayedItems = new ArrayList<>();//已显示项
    /**
     * Unfiltered strings built by populateList; search filtering and the clear button copy from
     * here into displayedItems.
     */
    private List<String> allItems = new ArrayList<>(); //原始所有项
    private AllotConfigurationDataAdapter adapter; //适配器
    /**
     * Also used when the caller passes no "forWhat" extra.
     */
    private String queryType = FOR_ORG;//查询类型
    private String orgCode = "";
    private String materialCode = "";
    private AllotConfigurationPresenter presenter;

    /**
     * Passes no extras, so queryType falls back to FOR_ORG and orgCode and materialCode are read
     * back as null.
     */
    public static void startAllotConfigurationCheckActivity(Context context) {
        Intent intent = new Intent(context, AllotConfigurationCheckActivity.class);
        context.startActivity(intent);
    }

    /**
     * The three extras are read back under the same keys in onViewCreated; the pick comes back
     * with result code 100.
     */
    public static void startAllotConfigurationCheckActivityForResult(Fragment fragment, int requestCode, String orgCode, String materialCode, String forWhat) {
        Intent intent = new Intent(fragment.getActivity(), AllotConfigurationCheckActivity.class);
        intent.putExtra("materialCode", materialCode);
        intent.putExtra("orgCode", orgCode);
        intent.putExtra("forWhat", forWhat);
        fragment.startActivityForResult(intent, requestCode);
    }

    public static void startAllotConfigurationCheckActivityForResult(Activity activity, int requestCode, String orgCode, String materialCode, String forWhat) {
        Intent intent = new Intent(activity, AllotConfigurationCheckActivity.class);
        intent.putExtra("materialCode", materialCode);
        intent.putExtra("orgCode", orgCode);
        intent.putExtra("forWhat", forWhat);
        activity.startActivityForResult(intent, requestCode);
    }

    @Override
    public int getLayout() {
        return R.layout.activity_allot_configration_check;
    }

    @Override
    public boolean isSoftInputWithVoiceBtn() {
        return false;
    }

    @Override
    public void onViewCreated() {
        super.onViewCreated();

        // Attached before any request so the presenter's callbacks reach this view; it is
        // unsubscribed in onDestroy.
        presenter = new AllotConfigurationPresenter();
        presenter.attachView(this);

        //网络暂无数据
        tv_content.setText("无数据");

        materialCode = getIntent().getStringExtra("materialCode");
        orgCode = getIntent().getStringExtra("orgCode");
        String forWhat = getIntent().getStringExtra("forWhat");
        queryType = forWhat != null ? forWhat : FOR_ORG;
        switch (queryType) {
            case FOR_ORG:
                tv_title.setText("网点查询");
                tv_hint.setHint("输入网点或编号搜索");
                break;
            case FOR_COURIER:
                tv_title.setText("业务员查询");
                tv_hint.setHint("输入业务员");
                break;
            case FOR_CLIENT:
                tv_title.setText("客户名称查询");
                tv_hint.setHint("输入客户名称");
                break;
        }

        // Adapter and listeners are set before loading starts, so populateList can notify an
        // adapter that already exists.
        et_search_content.setOnEditorActionListener(this);
        adapter = new AllotConfigurationDataAdapter(this, displayedItems);
        lv_check.setAdapter(adapter);
        lv_check.setOnItemClickListener(this);
        et_search_content.addTextChangedListener(searchWatcher);

        // A null outlet list means the cache was never filled, so everything is fetched and the
        // list is built later in onGetCourierList.
        if (AllotConfigurationCache.getSubOrgInfoList() == null) {
            presenter.getAllotConfigurationData(materialCode, orgCode);
            showLoadingDialog();
        } else {
            //非网点查询且网点与缓存中的不同时，重新请求数据
            if (!FOR_ORG.equals(queryType) && !orgCode.equals(AllotConfigurationCache.getCurrentChoosedOrgCode())) {
                presenter.getAllotConfigurationData(materialCode, orgCode);
                showLoadingDialog();
            } else {
                populateList();
            }
        }
    }

    @OnClick(R.id.ll_back)
    public void backClick() {
        finish();
    }

    @OnClick(R.id.iv_clear)
    public void clearClick() {
        //清空输入
        et_search_content.setText("");
        // setText("") also fires searchWatcher, which rebuilds the same full list and resets the
        // hint and clear-button state.
        displayedItems.clear();
        displayedItems.addAll(allItems);
        adapter.notifyDataSetChanged();
        hideSoftInput(et_search_content.getWindowToken());
    }

    private TextWatcher searchWatcher = new TextWatcher() {
        @Override
        public void beforeTextChanged(CharSequence arg0, int arg1, int arg2, int arg3) {
        }

        @Override
        public void onTextChanged(CharSequence arg0, int arg1, int arg2, int arg3) {
        }

        @Override
        public void afterTextChanged(Editable arg0) {
            // Matching is a case-sensitive substring test on the trimmed text against the whole
            // "code|name" string, so either part can match; for example, "01" matches "0012|Main".
            String content = et_search_content.getText().toString().trim();
            displayedItems.clear();
            if (StringUtil.isStringValid(content)) {
                iv_clear.setVisibility(View.VISIBLE);
                tv_hint.setVisibility(View.GONE);
                List<String> tempItems = new ArrayList<>();
                for (String str : allItems) {
                    if (str.contains(content)) {
                        tempItems.add(str);
                    }
                }
                displayedItems.addAll(tempItems);
            } else {
                displayedItems.addAll(allItems);
                iv_clear.setVisibility(View.GONE);
                tv_hint.setVisibility(View.VISIBLE);
            }
            adapter.notifyDataSetChanged();
            // An empty result hides the list and shows the no-data panel instead.
            if (displayedItems.size() > 0) {
                lv_check.setVisibility(View.VISIBLE);
                ll_no_msg.setVisibility(View.GONE);
            } else {
                lv_check.setVisibility(View.GONE);
                ll_no_msg.setVisibility(View.VISIBLE);
            }
        }
    };

    @Override
    public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
        // The search key only hides the keyboard; both branches return false, so the editor's
        // default handling still runs.
        if (actionId == EditorInfo.IME_ACTION_SEARCH) {
            hideSoftInput(et_search_content.getWindowToken());
            return false;
        } else {
            return false;
        }
    }

    /**
     * 获取列表数据
     */
    public void populateList() {
        // Both lists are rebuilt from the cache on each call, so repeated calls do not duplicate
        // entries.
        displayedItems.clear();
        allItems.clear();
        switch (queryType) {
            case FOR_ORG:
                for (AllotOrgInfo o: AllotConfigurationCache.getSubOrgInfoList()) {
                    allItems.add(o.getOrgCode() + "|" + o.getOrgName());
                }
                break;
            case FOR_COURIER:
                for (AllotCourier c: AllotConfigurationCache.getSubCourierList()) {
                    allItems.add(c.getUserCode() + "|" + c.getUserName());
                }
                break;
            case FOR_CLIENT:
                for (AllotClient c : AllotConfigurationCache.getSubClientList()) {
                    // The format depends only on the first cached client, so every client in one
                    // build uses the same format.
                    if (isNameContainsCode()) {
                        allItems.add(c.getName());
                    } else {
                        allItems.add(c.getCode() + "|" + c.getName());
                    }
                }
                break;
            default:
                break;
        }
        displayedItems.addAll(allItems);
        adapter.notifyDataSetChanged();
        if (displayedItems.size() > 0) {
            lv_check.setVisibility(View.VISIBLE);
            ll_no_msg.setVisibility(View.GONE);
        } else {
            lv_check.setVisibility(View.GONE);
            ll_no_msg.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Returns true when the first cached client's name already contains its code, so names are
     * then shown without a "code|" prefix. For example, code "C7" with name "C7 Shop" gives true.
     * A null or empty list gives false.
     */
    public boolean isNameContainsCode(){
        List list = AllotConfigurationCache.getSubClientList();
        if (list != null && list.size() > 0){
            AllotClient client = (AllotClient) list.get(0);
            if (client != null && client.getName() != null){
                return client.getName().contains(client.getCode());
            }
            return false;
        }else{
            return false;
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        presenter.unsubscribe();
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        // Starts empty; if no cached entity matches the tapped string, the result carries no
        // extras.
        Intent intent = new Intent();
        switch (queryType) {
            case FOR_ORG:
                // Compares against the same "code|name" format populateList built; every match
                // writes the extras, so with duplicate strings the last match's values remain.
                for (AllotOrgInfo o : AllotConfigurationCache.getSubOrgInfoList()) {
                    if (displayedItems.get(position).equals(o.getOrgCode() + "|" + o.getOrgName())) {
                        intent.putExtra("allotToOrgCode", o.getOrgCode());
                        intent.putExtra("allotToOrgName", o.getOrgName());
                        intent.putExtra("allotToOrgType", o.getType());
                    }
                }
                break;
            case FOR_COURIER:
                for (AllotCourier c :AllotConfigurationCache.getSubCourierList()) {
                    if (displayedItems.get(position).equals(c.getUserCode() + "|" + c.getUserName())) {
                        intent.putExtra("allotToEmployeeCode", c.getUserCode());
                        intent.putExtra("allotToEmployeeName", c.getUserName());
                    }
                }
                break;
            case FOR_CLIENT:
                for (AllotClient c : AllotConfigurationCache.getSubClientList()) {
                    // Must apply the same format choice as populateList, or no client string would
                    // match.
                    if (isNameContainsCode()) {
                        if (displayedItems.get(position).equals(c.getName())) {
                            intent.putExtra("allotToCode", c.getCode());
                            intent.putExtra("allotToName", c.getName());
                        }
                    } else {
                        if (displayedItems.get(position).equals(c.getCode() + "|" + c.getName())) {
                            intent.putExtra("allotToCode", c.getCode());
                            intent.putExtra("allotToName", c.getName());
                        }
                    }
                }
                break;
            default:
                break;
        }
        // The result code is always 100; the extra keys differ by query type.
        setResult(100, intent);
        finish();
    }

    @Override
    public void onGetClientList(List<AllotClient> allotClients) {
        // Uses the same staleness test as onViewCreated, so a fetch for the outlet already cached
        // leaves the client list untouched.
        if (AllotConfigurationCache.getSubOrgInfoList() == null || !orgCode.equals(AllotConfigurationCache.getCurrentChoosedOrgCode())) {
            AllotConfigurationCache.setSubClientList(allotClients);
        }
    }

    @Override
    public void onGetCourierList(List<AllotCourier> allotCouriers) {
        if (AllotConfigurationCache.getSubOrgInfoList() == null || !orgCode.equals(AllotConfigurationCache.getCurrentChoosedOrgCode())) {
            AllotConfigurationCache.setSubCourierList(allotCouriers);
        }
        // Only this callback rebuilds the list and closes the loading dialog; the client and
        // outlet callbacks only write the cache.
        populateList();
        closeLoadingDialog();
    }

    @Override
    public void loadFailure(String error) {
        super.loadFailure(error);
        // Closes the dialog opened in onViewCreated; the list keeps whatever it showed before.
        closeLoadingDialog();
        showTip(error);
    }

    @Override
    public void onGetOrgInfoList(List<AllotOrgInfo> allotOrgInfos) {
        // The outlet list is written only while it is null, so later fetches never replace it.
        if (AllotConfigurationCache.getSubOrgInfoList() == null) {
            AllotConfigurationCache.setSubOrgInfoList(allotOrgInfos);
        }
    }
}
