/*
 * Grid adapter over a list of image URLs, in which an empty entry acts as an add slot. Each cell
 * is a square sized to a third of the screen width less a margin, and Glide loads its URL. Delete
 * and preview controls appear only for non-empty entries. Tapping an empty cell calls onItemClick,
 * while tapping a picture or its eye icon opens ShowPicActivityNim with every non-empty URL.
 * Delete taps go to onDel, and the owner changes the list through addData or refreshDatas, both of
 * which notify the grid.
 */
package com.netease.nim.uikit.business.team.adapter;

import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AbsListView;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.netease.nim.uikit.R;
import com.netease.nim.uikit.YtoNimCache;
import com.netease.nim.uikit.business.session.activity.ShowPicActivityNim;
import com.netease.nim.uikit.common.util.sys.ScreenUtil;

import java.util.ArrayList;
import java.util.List;

public class WithmePicsAdapter extends BaseAdapter {
    public static final String TAG = WithmePicsAdapter.class.getSimpleName();

    private Context mContext;
    private List<String> datas;
    private int layoutId;
    private OnClik onClik;
    /**
     * Controls whether tv_del can appear. Only refreshDatas changes it.
     */
    private boolean isShowDel = true;

    public WithmePicsAdapter(Context context, List<String> datasIn, int layoutId, OnClik onClik) {
        this.mContext = context;
        // The field is always null at this point, so a new list is created and datasIn is copied
        // into it. datasIn must not be null, and later changes to the caller's list are not seen
        // here.
        if (datas == null) {
            datas = new ArrayList<>();
        }
        datas.clear();
        datas.addAll(datasIn);
        this.layoutId = layoutId;
        this.onClik = onClik;
    }

    /**
     * Routes a cell tap: an empty URL means the add slot and goes to the listener, and any other
     * URL opens the viewer.
     */
    private void onclikMy(String url, int position) {
        // 查看图片
        if (TextUtils.isEmpty(url)) { // 最后+号
            if (onClik != null) onClik.onItemClick(position);
        } else {
            // Empty entries are dropped so the viewer gets only real images; for datas of [a, "",
            // b] the array is [a, b].
            List<String> strings = new ArrayList<>();
            if(datas != null){
                for(int i = 0;i < datas.size();i++){
                    if(!TextUtils.isEmpty(datas.get(i))){
                        strings.add(datas.get(i));
                    }
                }
            }
            Intent intent = new Intent(mContext, ShowPicActivityNim.class);
            String[] dataArr = new String[strings.size()];
            for(int i=0;i<strings.size();i++) {
                dataArr[i] = strings.get(i);
            }
            intent.putExtra("imgUrlArr", dataArr);
            // The index passed is the adapter position in datas, which counts any empty entries.
            intent.putExtra("Click_Index",position);
            intent.putExtra("isShowBtn",true);
            mContext.startActivity(intent);
        }
    }

    public void addData(String dataIn) {
        if (datas == null) datas = new ArrayList<>();
        datas.add(dataIn);
        notifyDataSetChanged();
    }

    @Override
    public int getCount() {
        return datas.size();
    }

    /**
     * Returns the adapter's own list. Editing it directly needs a notifyDataSetChanged call before
     * the grid shows the change.
     */
    public List<String> getDatas() {
        return datas;
    }

    @Override
    public Object getItem(int position) {
        return datas.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {
        try {
            ViewHolder holder;
            if (convertView == null) {
                convertView = LayoutInflater.from(parent.getContext()).inflate(layoutId, parent, false);
                holder = new ViewHolder();
                holder.rl_root = convertView.findViewById(R.id.rl_root);

                AbsListView.LayoutParams layoutParams = (AbsListView.LayoutParams) holder.rl_root.getLayoutParams();
                // Three cells per row: on a 1080 px screen where 50 dp is 150 px, each cell is
                // (1080 - 150) / 3 = 310 px wide and tall. The cast assumes the parent is an
                // AbsListView such as a GridView.
                int width = (ScreenUtil.screenWidth - ScreenUtil.dip2px(50)) / 3;
                layoutParams.width = width;
                layoutParams.height = width;
                holder.rl_root.setLayoutParams(layoutParams);

                holder.iv_pic = (ImageView) convertView.findViewById(R.id.iv_pic);
                holder.tv_del = (TextView) convertView.findViewById(R.id.tv_del);
                holder.iv_eyes = (ImageView) convertView.findViewById(R.id.iv_eyes);
                // Reused views keep their sized layout and holder. Only the content and listeners
                // are reset below.
                convertView.setTag(holder);
            } else {
                holder = (ViewHolder) convertView.getTag();
            }

            final String url = datas.get(position);
            // A URL that fails to load shows icon_jia_nim as its error image, and
            // DiskCacheStrategy.ALL keeps results in the disk cache.
            Glide.with(mContext)
                    .load(url)
                    .diskCacheStrategy(DiskCacheStrategy.ALL)
                    .error(R.mipmap.icon_jia_nim)
                    .into(holder.iv_pic);
            // Listeners are set on every bind so a reused view reports its current URL and
            // position.
            holder.iv_pic.setOnClickListener((View v) -> {
                onclikMy(url, position);
            });

            // Delete shows only when deletion is enabled and the cell holds a URL, so the add slot
            // never gets one.
            if (isShowDel){
                holder.tv_del.setVisibility(TextUtils.isEmpty(url) ? View.GONE : View.VISIBLE);
            } else {
                holder.tv_del.setVisibility(View.GONE);
            }
            if(YtoNimCache.getChannel().equals("XZ")){
                holder.tv_del.setBackgroundColor(mContext.getResources().getColor(R.color.xingzhe_zi_nim));
            }
            // The preview eye is hidden on empty entries, so it can only open real images.
            holder.iv_eyes.setVisibility(TextUtils.isEmpty(url) ? View.GONE : View.VISIBLE);
            holder.tv_del.setOnClickListener(v -> {
                if (onClik != null) onClik.onDel(position);
            });
            holder.iv_eyes.setOnClickListener(v -> {
                onclikMy(url, position);
            });
        } catch (Exception e) {
            // Errors are printed and the view is returned as it stands.
            e.printStackTrace();
        }
        return convertView;
    }

    /**
     * Replaces every entry with datasIn and sets the delete flag together, then redraws. datasIn
     * must not be null.
     */
    public void refreshDatas(List<String> datasIn,boolean isShowDel) {
        this.isShowDel = isShowDel;
        if (datas == null) datas = new ArrayList<>();
        datas.clear();
        datas.addAll(datasIn);
        notifyDataSetChanged();
    }

    public class ViewHolder {
        private RelativeLayout rl_root;
        private ImageView iv_pic;
        private TextView tv_del;
        private ImageView iv_eyes;

        /**
         * The constructor is private, so holders are only made in getView.
         */
        private ViewHolder() {
        }
    }

    /**
     * onDel receives the position of the cell whose delete control was tapped. onItemClick is
     * called only for the position of an empty entry.
     */
    public interface OnClik {
        void onDel(int position);

        void onItemClick(int position);
    }
}
