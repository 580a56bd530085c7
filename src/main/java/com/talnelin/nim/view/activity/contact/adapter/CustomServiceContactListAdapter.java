/*
 * Backs the customer-service contact list with two row types. The optional header type, allowed
 * only at position 0, shows the organization's phone numbers and station address from
 * setHeaderData. Normal rows show a contact's avatar, name with role, station and optional tag.
 * The avatar comes from an asynchronous user-info lookup whose callback checks a view tag so that
 * a recycled row never gets another contact's picture. Tapping a row opens a one-to-one chat, but
 * only while the current account is logged in.
 */
package com.talnelin.nim.view.activity.contact.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.RecyclerView;

import com.netease.nim.uikit.YtoNimCache;
import com.netease.nim.uikit.api.NimUIKit;
import com.netease.nim.uikit.api.model.SimpleCallback;
import com.netease.nim.uikit.common.CommonUtil;
import com.netease.nim.uikit.common.ToastHelper;
import com.netease.nim.uikit.common.ui.imageview.HeadImageView;
import com.netease.nim.uikit.util.ViewParamsUtils;
import com.netease.nimlib.sdk.uinfo.model.NimUserInfo;
import com.talnelin.nim.R;
import com.talnelin.nim.YtoNimSDK;
import com.talnelin.nim.im.session.SessionHelper;
import com.talnelin.nim.view.activity.contact.bean.IMContactList;
import com.talnelin.nim.view.activity.contact.bean.OrgInfo;

import java.util.List;

public class CustomServiceContactListAdapter extends RecyclerView.Adapter<CustomServiceContactListAdapter.BaseViewHolder> {
    public List<IMContactList.ContactInfo> mData;
    public final static int TYPE_HEADER = 0;
    public final static int TYPE_NORMAL = 1;
    /**
     * Read only by getItemViewType; while false, every position uses the normal contact layout.
     */
    private boolean isHaseHead = false;

    /**
     * Supplies the header texts; while null, a bound header keeps whatever text it already had.
     */
    private OrgInfo orgInfo;
    private Context mContext;

    public CustomServiceContactListAdapter(Context context) {
        mContext = context;
    }

    @Override
    public int getItemViewType(int position) {
        // Only position 0 can become the header, and only when the flag is set.
        if (position == 0 && isHaseHead()) {
            return TYPE_HEADER;
        }
        return TYPE_NORMAL;
    }

    public boolean isHaseHead() {
        return isHaseHead;
    }

    @Override
    public int getItemCount() {
        // The count is the contact count alone; no extra slot is added for a header.
        return mData == null ? 0 : mData.size();
    }

    public void setHeaderData(OrgInfo info) {
        orgInfo = info;
        notifyDataSetChanged();
    }

    public void setList(List<IMContactList.ContactInfo> list) {
        mData = list;
        notifyDataSetChanged();
    }

    @Override
    public void onBindViewHolder(@NonNull BaseViewHolder holder, int position) {
        // Binding is chosen by the holder's class, matching the layout that onCreateViewHolder
        // inflated for the view type.
        if (holder instanceof HeaderViewHolder) {
            ((HeaderViewHolder) holder).onBindView(position);
        } else if (holder instanceof ViewHolder) {
            ((ViewHolder) holder).onBindView(position);
        }

    }

    @NonNull
    @Override
    public BaseViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // TYPE_HEADER inflates the header layout, and any other view type inflates the contact
        // row.
        if (viewType == TYPE_HEADER) {
            View itemView = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_header_contact_list_view,
                    parent, false);
            return new HeaderViewHolder(itemView);
        } else {
            View itemView = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_custom_service_contact,
                    parent, false);
            return new ViewHolder(itemView);
        }
    }

    public class BaseViewHolder extends RecyclerView.ViewHolder {
        public BaseViewHolder(@NonNull View itemView) {
            super(itemView);
        }
    }

    public final class HeaderViewHolder extends BaseViewHolder {
        private final LinearLayout mGroupTitle;
        private final AppCompatTextView mSearchPhone;
        private final AppCompatTextView mServicePhone;
        private final AppCompatTextView mTakeOrderPhone;
        private final AppCompatTextView mComplainPhone;
        private final AppCompatTextView mStationAddress;

        public HeaderViewHolder(View v) {
            super(v);
            mGroupTitle = v.findViewById(R.id.ll_group_title);
            mSearchPhone = v.findViewById(R.id.tv_search_phone);
            mServicePhone = v.findViewById(R.id.tv_service_phone);
            mTakeOrderPhone = v.findViewById(R.id.tv_take_order_phone);
            mComplainPhone = v.findViewById(R.id.tv_complain_phone);
            mStationAddress = v.findViewById(R.id.tv_station_address);
        }

        public void onBindView(int position) {
            if (orgInfo != null) {
                mSearchPhone.setText(orgInfo.getQueryTel());
                mServicePhone.setText(orgInfo.getCustomerTel());
                mTakeOrderPhone.setText(orgInfo.getPickUpTel());
                mComplainPhone.setText(orgInfo.getComplaintTel());
                mStationAddress.setText(orgInfo.getStationAddress());
            }
        }
    }

    public final class ViewHolder extends BaseViewHolder {

        private final View mItemView;
        private final LinearLayout mGroupTitle;
        private final HeadImageView mCustomHead;
        private final AppCompatTextView mCustomerName;

        //网点信息
        private final AppCompatTextView mStationName;

        //专属客服标签
        private final AppCompatTextView mRoleTag;

        public ViewHolder(View v) {
            super(v);
            this.mItemView = v;
            mGroupTitle = v.findViewById(R.id.ll_group_title);
            mCustomHead = v.findViewById(R.id.iv_head_photo);
            mCustomerName = v.findViewById(R.id.tv_customer);
            mStationName = v.findViewById(R.id.tv_station_name);
            mRoleTag = v.findViewById(R.id.tv_customer_role_tag);
        }

        public void onBindView(int position) {
            //第一位要显示分割
            if (position == 0) {
                mGroupTitle.setVisibility(View.VISIBLE);
            } else {
                mGroupTitle.setVisibility(View.GONE);
            }
            IMContactList.ContactInfo contactInfo = mData.get(position);
            // The contact is stored on the row under the iv_head_photo id key so that the
            // asynchronous callback below can tell whether the row still shows the same contact.
            mItemView.setTag(R.id.iv_head_photo, contactInfo);

            NimUIKit.getUserInfoProvider().getUserInfoAsync(contactInfo.getUserCode(), new SimpleCallback<NimUserInfo>() {
                @Override
                public void onResult(boolean success, NimUserInfo result, int code) {
                    // If the holder was rebound to another contact before the lookup finished, the
                    // stored tag no longer matches and the result is dropped.
                    if (mItemView.getTag(R.id.iv_head_photo) != contactInfo) {
                        return;
                    }
                    // With no user info or no avatar URL, a user code of exactly 32 characters
                    // loads the buddy avatar sized to the view's width in dp. A shorter, longer or
                    // null code gets the default customer-service icon.
                    if (result == null || TextUtils.isEmpty(result.getAvatar())) {
                        if (contactInfo.getUserCode() != null && contactInfo.getUserCode().length() == 32) {
                            mCustomHead.loadBuddyAvatar(contactInfo.getUserCode(), ViewParamsUtils.getWidthDp(mCustomHead));
                        } else {
                            //默认客服头像
                            mCustomHead.setImageResource(R.drawable.icon_customer_khgj);
                        }
                    } else {
                        // With an avatar URL, the default icon still wins when the channel is
                        // "KHGJ" and the code is not 32 characters long, is not a robot per
                        // CommonUtil.isYTRobot and does not start with "99999". On channel "KHGJ",
                        // code "12345" gives the icon, while "99999001" loads the URL.
                        if (YtoNimCache.getChannel().equals("KHGJ") && (contactInfo.getUserCode() == null || contactInfo.getUserCode().length() != 32) && !CommonUtil.isYTRobot(contactInfo.getUserCode())
                         && !(contactInfo.getUserCode() != null && contactInfo.getUserCode().startsWith("99999"))) {
                            //快客管家显示默认头像
                            mCustomHead.setImageResource(R.drawable.icon_customer_khgj);
                        } else {
                            mCustomHead.loadAvatar(result.getAvatar());

                        }
                    }
                }
            });

            //展示客服名称和对应角色
            if (TextUtils.isEmpty(contactInfo.getRole()) || contactInfo.getRole().equals("无")) {
                mCustomerName.setText(contactInfo.getUserName());
            } else {
                mCustomerName.setText(contactInfo.getUserName() + "-" + contactInfo.getRole());
            }

            mStationName.setText(contactInfo.getStationName());

            // The tag is shown only when it equals that exact label. Otherwise it is hidden
            // explicitly, so a recycled row does not keep an earlier contact's tag.
            if (!TextUtils.isEmpty(contactInfo.getRoleTag()) && contactInfo.getRoleTag().equals("专属客服")) {
                mRoleTag.setVisibility(View.VISIBLE);
                mRoleTag.setText(contactInfo.getRoleTag());
            } else {
                mRoleTag.setVisibility(View.GONE);
            }

            mItemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Checks the current account's login before opening the chat; if not logged
                    // in, it only shows the login-failure toast.
                    if (!YtoNimSDK.isLogin(YtoNimCache.getAccount())) {
                        ToastHelper.showToast(v.getContext(), v.getContext().getString(R.string.nim_login_fail));
                        return;
                    }
                    SessionHelper.startP2PSession(mContext, contactInfo.getUserCode());
                }
            });
        }
    }

}
