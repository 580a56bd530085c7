/*
 * Provides the screen for composing a DING message: the user types content and chooses receivers,
 * and the release button returns both to the caller through setResult. The caller launches it for
 * a result, optionally passing the session account and type. onViewCreated reads those extras and,
 * when a type is present, loadTeamInfo fills mTeamMembers asynchronously. For a P2P session it
 * adds the single peer; for a team it adds every member, unselected. The receiver picker's result
 * replaces that list and rewrites the receiver label. Every text change re-runs setEnabled, which
 * decides whether release is allowed.
 */
package com.talnelin.nim.im.ding.activity;

import android.app.Activity;
import android.content.Intent;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.githang.statusbar.StatusBarCompat;
import com.netease.nim.uikit.YtoNimCache;
import com.netease.nim.uikit.api.NimUIKit;
import com.netease.nim.uikit.business.contact.core.model.NameCodeContact;
import com.netease.nim.uikit.business.team.helper.TeamHelper;
import com.netease.nimlib.sdk.NIMClient;
import com.netease.nimlib.sdk.RequestCallback;
import com.netease.nimlib.sdk.msg.constant.SessionTypeEnum;
import com.netease.nimlib.sdk.team.model.TeamMember;
import com.netease.nimlib.sdk.uinfo.UserService;
import com.netease.nimlib.sdk.uinfo.model.NimUserInfo;
import com.talnelin.nim.R;
import com.talnelin.nim.im.main.activity.BaseNimActivity;
import com.talnelin.nim.im.main.activity.H5RemoveTeamMemberActivity;
import com.talnelin.nim.util.NimSPUtil;

import java.util.ArrayList;
import java.util.List;

/**
 * DING类型消息界面
 */

public class DingActivity extends BaseNimActivity implements View.OnClickListener {
    /**
     * Request code for the receiver picker; onActivityResult ignores results carrying any other
     * code.
     */
    public static final int REQUEST_CODE_CONTACT = 0X69;
    public LinearLayout llBack, llClose, llSubscribe, llJump, llUpdate;
    public ImageView ivSubscribe, ivJump, ivUpdate, ivTo;
    public TextView etRev, tvTitle, tvJump, tvCount;
    public EditText etContentName;
    public RelativeLayout rlTitleBar, rlRev;
    public Button btnRelease;
    /**
     * Receiver candidates, each with a select flag. This is the shared state: the load callbacks
     * append to it, picker results replace it, and it is sent both as the picker's prior selection
     * and as the release result.
     */
    private ArrayList<NameCodeContact> mTeamMembers = new ArrayList();
    private String sessionId;
    /**
     * Holds a SessionTypeEnum name string, not the enum. It stays null when the activity was
     * started without session extras.
     */
    private String sessionType;

    /**
     * Binds the views, applies the theme colour to the title bar and status bar, and attaches
     * watchers so each edit re-evaluates the release button. It must run before loadTeamInfo,
     * which writes to rlRev, etRev and ivTo.
     */
    private void initViews() {
        findViewById(R.id.rl_title_bar).setBackgroundColor(YtoNimCache.getThemeColor());
        StatusBarCompat.setStatusBarColor(this, YtoNimCache.getThemeColor());
        llBack = findViewById(R.id.ll_back);
        llClose = findViewById(R.id.ll_close);
        tvTitle = findViewById(R.id.tv_title);
        ivSubscribe = findViewById(R.id.iv_subscribe);
        llSubscribe = findViewById(R.id.ll_subscribe);
        ivJump = findViewById(R.id.iv_jump);
        tvJump = findViewById(R.id.tv_jump);
        llJump = findViewById(R.id.ll_jump);
        ivUpdate = findViewById(R.id.iv_update);
        llUpdate = findViewById(R.id.ll_update);
        rlTitleBar = findViewById(R.id.rl_title_bar);
        etContentName = findViewById(R.id.et_content_name);
        etContentName.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void afterTextChanged(Editable editable) {
                OnContentTextChanged(editable);

            }
        });
        tvCount = findViewById(R.id.tv_count);
        etRev = findViewById(R.id.et_rev);
        etRev.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void afterTextChanged(Editable editable) {
                OnRevTextChanged(editable);

            }
        });
        rlRev = findViewById(R.id.rl_rev);
        btnRelease = findViewById(R.id.btn_release);
        ivTo = findViewById(R.id.iv_to);
        // Only back, the receiver row and release get click handling here.
        findViewById(R.id.ll_back).setOnClickListener(this);
        findViewById(R.id.rl_rev).setOnClickListener(this);
        findViewById(R.id.btn_release).setOnClickListener(this);
    }

    /**
     * In P2P, release needs only non-empty content. Every other case, including a null
     * sessionType, also needs non-empty receiver text. For example, in a team with content "hi"
     * and no receivers picked yet, etRev is empty and the button stays disabled.
     */
    private void setEnabled() {
        String content = etContentName.getText().toString();
        String rev = etRev.getText().toString();
        if (SessionTypeEnum.P2P.name().equals(sessionType)) {
            if (!TextUtils.isEmpty(content)) {
                btnRelease.setEnabled(true);
            } else {
                btnRelease.setEnabled(false);
            }
        } else {
            if (!TextUtils.isEmpty(content) && !TextUtils.isEmpty(rev)) {
                btnRelease.setEnabled(true);
            } else {
                btnRelease.setEnabled(false);
            }
        }
    }

    /**
     * The enum is stored by name() so that later checks can compare it against
     * SessionTypeEnum.P2P.name().
     */
    public static void startActivityForResult(Activity context, String sessionId,
                                              SessionTypeEnum sessionTypeEnum, int requestCode) {
        Intent intent = new Intent();
        intent.putExtra("account", sessionId);
        intent.putExtra("type", sessionTypeEnum.name());
        intent.setClass(context, DingActivity.class);
        context.startActivityForResult(intent, requestCode);
    }

    /**
     * Launching without extras leaves sessionType null, so onViewCreated skips loadTeamInfo and
     * mTeamMembers starts empty.
     */
    public static void startActivityForResult(Activity context, int requestCode) {
        Intent intent = new Intent();
        intent.setClass(context, DingActivity.class);
        context.startActivityForResult(intent, requestCode);
    }

    /**
     * The counter shows the raw length over 200; typing "hello" shows 5/200. This method only
     * displays the count and applies no limit of its own.
     */
    public void OnContentTextChanged(Editable editable) {
        String content = editable.toString();
        if (TextUtils.isEmpty(content)) {
            tvCount.setText("0/200");
        } else {
            tvCount.setText(content.length() + "/200");
        }
        setEnabled();
    }

    public void OnRevTextChanged(Editable editable) {
        setEnabled();
    }

    @Override
    public int getLayout() {
        return R.layout.activity_ding;
    }

    /**
     * Fallback when the peer lookup fails. The peer account is still added, selected, so release
     * carries it, but no name is stored and the receiver label is left unset.
     */
    private void addPeerWithoutName() {
        NameCodeContact bean = new NameCodeContact();
        bean.setCode(sessionId);
        bean.setSelect(true);
        mTeamMembers.add(bean);
    }

    /**
     * Both branches load asynchronously and append to mTeamMembers without clearing it first. The
     * list is therefore filled some time after the screen appears.
     */
    public void loadTeamInfo() {
        if (sessionType.equals(SessionTypeEnum.P2P.name())) {
            rlRev.setVisibility(View.GONE);
            List<String> accounts = new ArrayList<>();
            accounts.add(sessionId);
            NIMClient.getService(UserService.class)
                    .fetchUserInfo(accounts)
                    .setCallback(new RequestCallback<List<NimUserInfo>>() {
                        @Override
                        public void onSuccess(List<NimUserInfo> nimUserInfos) {
                            // The peer added here is read back at index 0, which in this path is
                            // normally the only entry. A null name leaves only the label prefix.
                            // Disabling the row and hiding its arrow stops the receiver from being
                            // changed.
                            if (nimUserInfos != null && nimUserInfos.size() > 0) {
                                NameCodeContact bean = new NameCodeContact();
                                bean.setName(nimUserInfos.get(0).getName());
                                bean.setCode(sessionId);
                                bean.setSelect(true);
                                mTeamMembers.add(bean);
                                NameCodeContact data = mTeamMembers.get(0);
                                if (data != null) {
                                    String name = "";
                                    if (data.getName() != null) {
                                        name = data.getName();
                                    }
                                    etRev.setText("接收人：" + name);
                                }
                                rlRev.setEnabled(false);
                                ivTo.setVisibility(View.GONE);
                            }
                        }

                        @Override
                        public void onFailed(int i) {
                            addPeerWithoutName();
                        }

                        @Override
                        public void onException(Throwable throwable) {
                            addPeerWithoutName();
                        }
                    });

        } else {
            rlRev.setVisibility(View.VISIBLE);
            // Each member is added unselected, named through TeamHelper.getDisplayNameWithoutMe. A
            // failed or empty fetch leaves the list as it was.
            NimUIKit.getTeamProvider().fetchTeamMemberList(sessionId, (success, result, code) -> {
                if (success && result != null && !result.isEmpty()) {
                    int count = result.size();
                    TeamMember teamMember = null;
                    NameCodeContact tempBean;
                    for (int i = 0; i < count; i++) {
                        teamMember = result.get(i);
                        tempBean = new NameCodeContact();
                        tempBean.setName(TeamHelper.getDisplayNameWithoutMe(sessionId, teamMember.getAccount()));
                        tempBean.setCode(teamMember.getAccount());
                        tempBean.setSelect(false);
                        mTeamMembers.add(tempBean);
                    }
                }
            });
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == REQUEST_CODE_CONTACT && data != null) {
            try {
                // An unexpected extra type throws ClassCastException, which the catch below
                // absorbs.
                ArrayList<NameCodeContact> reultData = (ArrayList<NameCodeContact>) data.getSerializableExtra(
                        "RESULT_DATA");
                // A non-empty result replaces the list entirely. The label then counts the
                // selected entries: with 3 selected and the first named A, it reads "接收人：A 等3人接收";
                // with 1 selected it shows just that name; with 0 it is cleared. Setting etRev
                // triggers its watcher, so the release button is re-evaluated.
                if (reultData != null && reultData.size() > 0) {
                    mTeamMembers.clear();
                    mTeamMembers.addAll(reultData);
                    List<NameCodeContact> infos = new ArrayList<>();
                    if (mTeamMembers != null && mTeamMembers.size() > 0) {
                        for (int i = 0; i < mTeamMembers.size(); i++) {
                            if (mTeamMembers.get(i).isSelect()) {
                                NameCodeContact info = new NameCodeContact();
                                info.setName(mTeamMembers.get(i).getName());
                                infos.add(info);
                            }
                        }
                        if (infos.size() > 1) {
                            etRev.setText("接收人：" + infos.get(0).getName() + " 等" + infos.size() + "人接收");
                        } else if (infos.size() == 1) {
                            etRev.setText("接收人：" + infos.get(0).getName());
                        } else {
                            etRev.setText("");
                        }
                    }
                } else {
                    // An empty or missing result clears the label but keeps the previous
                    // mTeamMembers.
                    etRev.setText("");
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    @Override
    public void onClick(View view) {
        int i = view.getId();
        if (i == R.id.ll_back) {
            finish();
        } else if (i == R.id.rl_rev) {
            Intent intent = new Intent(this, H5RemoveTeamMemberActivity.class);
            intent.putExtra("alreadySelectedTeamMembers", mTeamMembers); //原来选中的人,可能为空
            intent.putExtra("pushName", "dingItemName");
            intent.putExtra("isSelfAdmin", true);
            startActivityForResult(intent, REQUEST_CODE_CONTACT);
        } else if (i == R.id.btn_release) {
            Intent intent = new Intent();
            // The whole list is returned, unselected team members included; each entry keeps its
            // select flag.
            intent.putExtra("infoList", mTeamMembers);
            intent.putExtra("mContent", etContentName.getText().toString());
            setResult(RESULT_OK, intent);
            finish();
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Resets the stored "DingFlag" preference to false each time this screen is destroyed.
        NimSPUtil.setParam("DingFlag", false);
    }

    @Override
    public void onViewCreated() {
        super.onViewCreated();
        // Views must be bound before the extras are read and loading starts.
        initViews();
        tvTitle.setText("DING");
        llJump.setVisibility(View.GONE);
        sessionId = getIntent().getStringExtra("account");
        sessionType = getIntent().getStringExtra("type");
        if (sessionType != null) {
            loadTeamInfo();
        }
    }
}
