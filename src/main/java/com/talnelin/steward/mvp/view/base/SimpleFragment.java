/*
 * Fragment base that runs setup in a fixed order. onAttach keeps the host activity, its context
 * and two greenDAO helpers. onCreateView inflates getLayoutId, binds ButterKnife views and calls
 * initView. onViewCreated then calls initEventAndData, which caches the logged-in user, and
 * onDetach unbinds the views. Subclasses fill in these hooks and getFragmentTag, and use the
 * keyboard helpers and onEvent, which sends a MobclickAgent event tagged with the user and node.
 */
package com.talnelin.steward.mvp.view.base;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.os.IBinder;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.InputMethodManager;

import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.umeng.analytics.MobclickAgent;
import com.talnelin.nim.entity.bean.UserInfo;
import com.talnelin.steward.App;
import com.talnelin.steward.data.greendao.helper.MessageEntityHelper;
import com.talnelin.steward.data.greendao.helper.SubscriberOpenEntityHelper;
import com.talnelin.steward.data.greendao.manager.EntityManager;
import com.talnelin.steward.util.SharedPreferencesUtil;

import java.util.HashMap;

/**
 * ClassName: SimpleFragment
 */
public abstract class SimpleFragment extends Fragment {

    public MessageEntityHelper messageEntityHelper;

    public SubscriberOpenEntityHelper subscriberOpenEntityHelper;

    /**
     * Set in onAttach; hideSoftInput reads it, so that method works only after the fragment is
     * attached.
     */
    public Activity mActivity;
    public View mView;
    public Unbinder mUnbinder;
    public Context mContext;

    /**
     * Refreshed from App.getUserInfo each time initEventAndData runs.
     */
    private UserInfo userInfo;

    /**
     * 初始化控件
     */
    public void initView() {
    }

    /**
     * 绑定布局
     *
     * @return 布局资源ID
     */
    public abstract int getLayoutId();

    /**
     * 统计页面使用的Fragment的TAG
     *
     * @return
     */
    public String getFragmentTag() {
        // Default tag for page tracking; subclasses override it to report their own page names.
        return "SimpleFragment";
    }

    /**
     * 初始化数据操作
     */
    public void initEventAndData() {

        // Overrides that skip super leave userInfo unset.
        userInfo = App.getUserInfo();

    }

    public void showKeyboard(View v) {
        // A null view is ignored, and the show request is sent with no flags.
        if (v != null) {
            // 显示键盘操作代码
            InputMethodManager imm = (InputMethodManager) v.getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
            imm.showSoftInput(v, 0);
        }
    }

    public void hideKeyboard(View v) {
        InputMethodManager imm = (InputMethodManager) v.getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
        // v must not be null; the hide request is sent only while the input method reports itself
        // active.
        if (imm.isActive()) {
            imm.hideSoftInputFromWindow(v.getApplicationWindowToken(), 0);
        }
    }

    public void hideSoftInput(IBinder token) {
        // A null token is ignored; HIDE_NOT_ALWAYS hides the keyboard unless it was shown with
        // SHOW_FORCED.
        if (token != null) {
            InputMethodManager im = (InputMethodManager) mActivity.getSystemService(Context.INPUT_METHOD_SERVICE);
            im.hideSoftInputFromWindow(token, InputMethodManager.HIDE_NOT_ALWAYS);
        }
    }

    /**
     * 软键盘根据EditText的位置判断是否隐藏
     *
     * @param v
     * @param ev
     * @return
     */
    public boolean isShouldHideInput(View v, MotionEvent ev) {
        if (v != null) {
            // Only the vertical band is checked: the result is true when ev.getY lies strictly
            // between the view's top and bottom in window coordinates, whatever the X. For a view
            // at top 200 that is 100 high, Y 250 gives true and Y 300 gives false.
            int[] leftTop = {0, 0};
            v.getLocationInWindow(leftTop);
            int top = leftTop[1];
            int bottom = top + v.getHeight();
            int right = v.getWidth();
            return ev.getY() > top && ev.getY() < bottom;
        }
        return false;
    }


    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // The cast throws ClassCastException if the fragment is attached to a context that is not
        // an Activity.
        this.mActivity = (Activity) context;
        this.mContext = context;
        subscriberOpenEntityHelper = EntityManager.getSubscriberOpenEntityHelper();
        messageEntityHelper = EntityManager.getMessageEntityHelper();
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        initEventAndData();
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater,
                             @Nullable ViewGroup container,
                             @Nullable Bundle savedInstanceState) {
        // Inflating with a null parent means the root's XML layout parameters are not applied
        // here. ButterKnife binds to the new view before initView runs, so bound fields are ready
        // inside initView.
        mView = inflater.inflate(getLayoutId(), null);
        mUnbinder = ButterKnife.bind(this, mView);

        initView();
        return mView;
    }

    @Override
    public void onDetach() {
        super.onDetach();
        // Releases the ButterKnife bindings made in onCreateView.
        mUnbinder.unbind();
    }


    public void onEvent(Context context, String eventId) {
        // Reads the current user fresh instead of the cached field; when there is no user, no
        // event is sent.
        UserInfo userInfo = App.getUserInfo();
        if (null != userInfo) {
            HashMap<String, Object> map = new HashMap<>();
            // For employee code E01, name NAME and node 100, the User value becomes E01_NAME_100.
            map.put("User", userInfo.getEmployee_code() + "_"
                    + userInfo.getEmployee_name() + "_"
                    + userInfo.getEmployee_node_code());
            // Dot is added only for nodeType BRANCH or SUB_DEPARTMENT, each with its own label
            // between node code and node name; any other value, including the empty default,
            // leaves Dot out.
            Object objTimeNotice = SharedPreferencesUtil.getParam("nodeType", "");
            if (null != objTimeNotice) {
                String nodeType = objTimeNotice.toString();
                if ("BRANCH".equals(nodeType)) {
                    map.put("Dot", userInfo.getEmployee_node_code() + "_分公司_" + userInfo.getEmployee_node_name());
                } else if ("SUB_DEPARTMENT".equals(nodeType)) {
                    map.put("Dot", userInfo.getEmployee_node_code() + "_分部_" + userInfo.getEmployee_node_name());
                }
            }
            MobclickAgent.onEventObject(context, eventId, map);
        }
    }

}
