/*
 * Loads the current employee's quick-reply phrases and shows them as an expandable list in which
 * only one group is open at a time. initView attaches a presenter, requests the replies and sets
 * up the adapter over groupData and childData. The presenter answers with raw JSON in
 * getquickreply, which rebuilds both lists and notifies the adapter. System groups come first,
 * followed by custom groups, and each group's index in groupData matches its child list in
 * childData.
 */
package com.talnelin.steward.mvp.view.fragment;

import android.text.TextUtils;
import android.widget.ExpandableListView;

import butterknife.BindView;

import com.talnelin.common.util.ToastUtil;
import com.talnelin.steward.App;
import com.talnelin.steward.R;
import com.talnelin.steward.mvp.model.ToolQuickReplyContract;
import com.talnelin.steward.mvp.presenter.ToolQuickReplyPresenter;
import com.talnelin.steward.mvp.view.adapter.AnswerAdapter;
import com.talnelin.steward.mvp.view.base.BaseFragment;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * 类描述：快捷回复Fragment
 */
public class ToolQuickReplyFragment extends BaseFragment implements ToolQuickReplyContract.View {
    public static final String TAG = ToolQuickReplyFragment.class.getSimpleName();
    @BindView(R.id.elv_answer)
    public ExpandableListView elv_answer;
    private ToolQuickReplyPresenter presenter;
    private List<Map<String,Object>> groupData = new ArrayList<>();
    private List<List<String>> childData = new ArrayList<>();
    private AnswerAdapter adapter;

    public static ToolQuickReplyFragment newInstance(){
        return new ToolQuickReplyFragment();
    }

    @Override
    public String getFragmentTag() {
        return TAG;
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_tool_quick_reply;
    }

    @Override
    public void initView() {
        presenter = new ToolQuickReplyPresenter();
        presenter.attachView(this);
        String employee_id = App.getUserInfo().getEmployee_id();
        // The id is sent as an empty string when it is empty, null or contains "null", so both
        // "null" and "123null" become ""; any other value is passed unchanged.
        String employeeId = TextUtils.isEmpty(employee_id) ? "" : employee_id.contains("null") ? "" : employee_id;
        presenter.getQuickReply(employeeId);

        adapter = new AnswerAdapter(mContext,groupData,childData);
        // A null group indicator hides the default expand arrow.
        elv_answer.setGroupIndicator(null);
        elv_answer.setAdapter(adapter);

        // Expanding one group collapses every other group, so at most one stays open; with 3
        // groups, opening group 2 collapses groups 0 and 1.
        elv_answer.setOnGroupExpandListener(new ExpandableListView.OnGroupExpandListener() {
            @Override
            public void onGroupExpand(int groupPosition) {
                for (int i = 0; i < adapter.getGroupCount(); i++) {
                    if (groupPosition!=i){
                        elv_answer.collapseGroup(i);
                    }
                }
            }
        });
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        presenter.unsubscribe();
        groupData.clear();
        childData.clear();
    }

    @Override
    public void getquickreply(String message) {
        try {
            // The payload is parsed in layers: the top-level "data" is read as text and parsed
            // again, and inside it "system" and "custom" are each read as text and parsed as
            // arrays. A missing key at any layer throws JSONException and skips everything below.
            JSONObject jsonObject = new JSONObject(message);
            String data = jsonObject.getString("data");
            JSONObject jsonObject1 = new JSONObject(data);
            JSONArray jsonArray = new JSONArray(jsonObject1.getString("system"));
            JSONArray jsonArray1 = new JSONArray(jsonObject1.getString("custom"));
            // A payload without system or custom fails before this point and leaves the earlier
            // groups in place.
            groupData.clear();
            childData.clear();
            if (jsonArray.length()>0){
                for (int i = 0; i < jsonArray.length(); i++) {
                    // opt returns each element as an Object that is cast to JSONObject, so every
                    // array element must be a JSON object.
                    JSONObject jsonObject2 = (JSONObject) jsonArray.opt(i);
                    Map<String, Object> groupMap = new HashMap<>();
                    String name = jsonObject2.getString("name");
                    groupMap.put("groupName",name);
                    // groupType records which array the group came from: group_system here,
                    // group_custom for the second array.
                    groupMap.put("groupType","group_system");
                    groupData.add(groupMap);

                    List<String> childs = new ArrayList<>();
                    // Children are read only when count is above zero, but a group with count 0
                    // still gets an empty child list, so the two lists stay index-aligned.
                    int count = jsonObject2.getInt("count");
                    if (count>0){
                        JSONArray jsonArray2 = jsonObject2.getJSONArray("quickreplies");
                        if (jsonArray2.length()>0){
                            for (int i1 = 0; i1 < jsonArray2.length(); i1++) {
                                JSONObject childObj = (JSONObject) jsonArray2.opt(i1);
                                String content = childObj.getString("content");
                                childs.add(content);
                            }
                        }
                    }
                    // Each call clears the lists once the arrays are read, then appends to them.
                    childData.add(childs);
                }
            }
            // Custom groups are appended after all system groups, so with 2 system and 3 custom
            // groups the custom ones take indices 2 to 4.
            if (jsonArray1.length()>0){
                for (int i = 0; i < jsonArray1.length(); i++) {
                    JSONObject jsonObject2 = (JSONObject) jsonArray1.opt(i);
                    Map<String, Object> groupMap = new HashMap<>();
                    String name = jsonObject2.getString("name");
                    groupMap.put("groupName",name);
                    groupMap.put("groupType","group_custom");
                    groupData.add(groupMap);

                    List<String> childs = new ArrayList<>();
                    int count = jsonObject2.getInt("count");
                    if (count>0){
                        JSONArray jsonArray2 = jsonObject2.getJSONArray("quickreplies");
                        if (jsonArray2.length()>0){
                            for (int i1 = 0; i1 < jsonArray2.length(); i1++) {
                                JSONObject childObj = (JSONObject) jsonArray2.opt(i1);
                                String content = childObj.getString("content");
                                childs.add(content);
                            }

                        }
                    }
                    childData.add(childs);
                }
            }
            // The adapter is notified only after both arrays are processed; on a JSONException
            // partway through, the lists keep what was already appended and the adapter is not
            // notified.
            adapter.notifyDataSetChanged(groupData,childData);
        } catch (JSONException e) {
            e.printStackTrace();
            // Parse failures are shown to the user as a centered toast carrying the exception
            // message.
            ToastUtil.toastCenter(mContext,e.getMessage());
        }
    }
}
