/*
 * Lists CheckTelResponseInfo entries, one row each with an org name, four phone numbers and an
 * address, and shows 无 for empty values. A non-empty phone view is coloured, tagged with its
 * number and given clickListener. Tapping it opens a bottom menu to copy the number or dial it.
 * Dialling goes through dialOrMenu, which dials at once or, when the text holds several numbers
 * separated by two spaces, opens a second menu to pick one. The context must be an Activity,
 * because both menus are shown through its fragment manager.
 */
package com.talnelin.steward.mvp.view.adapter;

import android.app.Activity;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.talnelin.common.util.StringUtil;
import com.talnelin.common.util.ToastUtil;
import com.talnelin.nim.entity.bean.CheckTelResponseInfo;
import com.talnelin.nim.entity.bean.MenuItem;
import com.talnelin.nim.im.main.activity.StationShowActivity;
import com.talnelin.nim.mvp.view.fragment.BottomMenuFragment;
import com.talnelin.nim.mvp.view.listeners.MenuItemOnClickListener;
import com.talnelin.steward.R;
import com.talnelin.steward.mvp.view.widget.PopCopy;

import java.util.ArrayList;
import java.util.List;

public class CheckTelAdapter extends BaseAdapter {

    /**
     * One listener is shared by all phone views. It reads the number from the view's tag rather
     * than from a row position, so the number stays correct when views are recycled.
     */
    public View.OnClickListener clickListener = view->onTagClicked(view);
    private Context context;
    private LayoutInflater inflater;
    private PopCopy popCopy;
    private List<CheckTelResponseInfo> infos;

    public CheckTelAdapter(Context context, List<CheckTelResponseInfo> infos) {
        this.context = context;
        this.infos=infos;
        this.inflater = LayoutInflater.from(context);
    }

    /**
     * 单击拨打电话
     */
    private void startDial(String phone) {
        // ACTION_DIAL only opens the dialer with the number filled in; the user still places the
        // call.
        Intent dialIntent = new Intent(Intent.ACTION_DIAL, Uri.parse("tel:" + phone));
        // The NEW_TASK flag lets startActivity work from a context that is not an Activity.
        dialIntent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        context.startActivity(dialIntent);
    }

    private void onTagClicked(View v){
        String phone=(String) v.getTag();
        // Opens the copy-or-dial menu only when StringUtil accepts the tagged value.
        if (StringUtil.isStringValid(phone)) showCopyCallDialog(phone,v);
    }

    private void bindPhone(TextView tv,String phone){
        // The empty branch removes the listener, so a recycled view that used to show a number is
        // no longer clickable. Its old tag stays but can no longer be reached.
        if (!TextUtils.isEmpty(phone)){
            tv.setText(phone);
            tv.setTag(phone);
            tv.setTextColor(context.getResources().getColor(R.color.blue_light));
            tv.setOnClickListener(clickListener);
        }else{
            tv.setText("无");
            tv.setTextColor(context.getResources().getColor(R.color.black));
            tv.setOnClickListener(null);
        }
    }

    @Override
    public int getCount() {
        return infos.size();
    }

    @Override
    public Object getItem(int position) {
        return infos.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {
        InfoViewHolder viewHolder;
        if (convertView==null){
            convertView = inflater.inflate(R.layout.item_check_tel_info,null);
            viewHolder = new InfoViewHolder();
            viewHolder.orgName = (TextView) convertView.findViewById(R.id.tv_org_name);
            viewHolder.inquirePhone = (TextView) convertView.findViewById(R.id.tv_inquire_phone);
            viewHolder.customerServicePhone = (TextView) convertView.findViewById(R.id.tv_customer_service_phone);
            viewHolder.pickUpPhone = (TextView) convertView.findViewById(R.id.tv_pick_up_phone);
            viewHolder.complainPhone = (TextView) convertView.findViewById(R.id.tv_complain_phone);
            viewHolder.address = (TextView) convertView.findViewById(R.id.tv_address);
            convertView.setTag(viewHolder);
        }else{
            viewHolder = (InfoViewHolder) convertView.getTag();
        }

        CheckTelResponseInfo item = infos.get(position);

        // A null entry binds nothing, so a recycled row keeps the values of the row it last
        // displayed.
        if (null!=item){
            // The context is fixed for the adapter, so in StationShowActivity every row hides the
            // org name and no branch needs to restore it.
            if (context instanceof StationShowActivity) {
                viewHolder.orgName.setVisibility(View.GONE);
            }
            viewHolder.orgName.setText(item.getOrg_name());
            bindPhone(viewHolder.inquirePhone,item.getHotline());
            bindPhone(viewHolder.customerServicePhone,item.getCs_phone());
            bindPhone(viewHolder.pickUpPhone,item.getTake_phone());
            bindPhone(viewHolder.complainPhone,item.getComplaints_phone());
            String address=item.getOrg_address();
            viewHolder.address.setText(TextUtils.isEmpty(address)?"无":address);
        }

        return convertView;
    }

    public class InfoViewHolder {
        public TextView orgName;
        public TextView inquirePhone;
        public TextView customerServicePhone;
        public TextView pickUpPhone;
        public TextView complainPhone;
        public TextView address;
    }

    /**
     * Builds a two-entry bottom menu. The copy entry puts the raw phone text on the clipboard and
     * shows a toast. The dial entry passes the same text to dialOrMenu through showPhoneMenu. The
     * context is cast to Activity to reach its fragment manager.
     */
    public void showCopyCallDialog(final String phone, final View v){
        BottomMenuFragment fragment = new BottomMenuFragment();
        List<MenuItem> buttons = new ArrayList<MenuItem>();
        MenuItem copyItem = new MenuItem();
        copyItem.setText("复制");
        MenuItem.MenuItemStyle style = MenuItem.MenuItemStyle.COMMON;
        copyItem.setStyle(style);
        copyItem.setMenuItemOnClickListener(new MenuItemOnClickListener(fragment, copyItem) {
            @Override
            public void onClickMenuItem(View v, MenuItem menuItem) {
                // Copies the whole text, including any numbers separated by two spaces, using the
                // legacy setText of android.content.ClipboardManager.
                ClipboardManager clipboardManager = (ClipboardManager) getContext(CheckTelAdapter.this).getSystemService(Context.CLIPBOARD_SERVICE);
                clipboardManager.setText(phone);
                ToastUtil.showToast(getContext(CheckTelAdapter.this), "已复制");
            }});
        MenuItem dialItem = new MenuItem();
        dialItem.setText("拨打");
        dialItem.setStyle(style);
        dialItem.setMenuItemOnClickListener(new MenuItemOnClickListener(fragment, dialItem) {
            @Override
            public void onClickMenuItem(View v, MenuItem menuItem) {
                showPhoneMenu(CheckTelAdapter.this,phone);
            }
        });
        buttons.add(copyItem);
        buttons.add(dialItem);
        fragment.setMenuItems(buttons);
        fragment.show(((Activity)context).getFragmentManager(), "CopyCallDialog");
        fragment.setOnDialogDismissListener(()->{
        });
    }

    /**
     * These static bridges let the anonymous menu listeners reach the adapter's context and
     * private methods.
     */
    public static Context getContext(CheckTelAdapter adapter) {
        return adapter.context;
    }

    public static void showPhoneMenu(CheckTelAdapter adapter, String phoneString) {
        adapter.dialOrMenu(phoneString);
    }

    public static void dialPhone(CheckTelAdapter adapter, String phone) {
        adapter.startDial(phone);
    }

    // Several numbers separated by two spaces are offered in a menu, a single one is dialled directly
    private void dialOrMenu(String str){
        // For example, "111  222" splits into two entries, one per number, and tapping an entry
        // passes its text through StringUtil.getPhoneNo before dialling. A single space does not
        // count as a separator.
        if (str.contains("  ")){
            final String[] stringArr=str.split("  ");
            BottomMenuFragment fragment = new BottomMenuFragment();
            List<MenuItem> menuItems=new ArrayList<>();
            for (int i=0;i<stringArr.length;i++){
                MenuItem menuItem=new MenuItem();
                menuItem.setText(stringArr[i]);
                menuItem.setStyle(MenuItem.MenuItemStyle.COMMON);
                menuItem.setMenuItemOnClickListener(new MenuItemOnClickListener(fragment,menuItem) {
                    @Override
                    public void onClickMenuItem(View v, MenuItem menuItem) {
                        dialPhone(CheckTelAdapter.this, StringUtil.getPhoneNo(menuItem.getText()));
                    }
                });
                menuItems.add(menuItem);
            }
            // This menu shows no cancel button, so every entry in it dials.
            fragment.setCancelBtnInvisible();
            fragment.setMenuItems(menuItems);
            fragment.show(((Activity)context).getFragmentManager(), "CopyCallDialog");
        }else{
            // Without a double space, the whole text goes through StringUtil.getPhoneNo and
            // straight to the dialer.
            dialPhone(CheckTelAdapter.this, StringUtil.getPhoneNo(str));
        }
    }
}
