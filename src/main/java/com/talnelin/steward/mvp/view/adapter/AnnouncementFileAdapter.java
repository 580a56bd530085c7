/*
 * Feeds a RecyclerView with announcement attachments, one row per AnnouncementDetailFileInfo
 * showing its file name. Holders are created from item_announcement_file through the library
 * ViewHolder. Tapping a row's file area opens AnnouncementFileDetailActivity with that file's URL
 * and name, which is why an Activity rather than a plain Context is kept.
 */
package com.talnelin.steward.mvp.view.adapter;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.talnelin.steward.R;
import com.talnelin.steward.entity.bean.AnnouncementDetailFileInfo;
import com.talnelin.steward.mvp.view.activity.announcement.AnnouncementFileDetailActivity;
import com.talnelin.widget.recyclerview.common.ViewHolder;

import java.util.List;

public class AnnouncementFileAdapter extends RecyclerView.Adapter<ViewHolder> {

    private Activity activity;
    private List<AnnouncementDetailFileInfo> files;

    public AnnouncementFileAdapter(Activity context, List<AnnouncementDetailFileInfo> list) {
        this.activity = context;
        this.files = list;
    }

    @Override
    public int getItemCount() {
        return files.size();
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        // A null entry skips binding, leaving a reused holder with the earlier file's name and
        // click target.
        AnnouncementDetailFileInfo item = files.get(position);
        TextView textView = (TextView) holder.getView(R.id.tv_item_name);
        LinearLayout ll_file=holder.getView(R.id.ll_announcement_file);

        if (item!=null){
            textView.setText(item.getFileName());

            // The listener is set on every bind, so a reused holder opens the file it now shows
            // rather than one from an earlier position.
            ll_file.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    AnnouncementFileDetailActivity.startActivity(activity,item.getFileUrl(),item.getFileName());
                }
            });
        }

    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return ViewHolder.createViewHolder(activity, parent, R.layout.item_announcement_file);
    }
}
