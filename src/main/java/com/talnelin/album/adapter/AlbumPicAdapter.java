/*
 * Shows album images as rows of a picture with a check box, sized for three across the screen. A
 * click on the picture or a change of the check box is passed with the row position to the
 * listener set through the matching setter. The image list arrives through
 * notifyDataSetChanged(List), which has to run before the count is read.
 */
package com.talnelin.album.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import com.talnelin.album.R;
import com.talnelin.album.entity.AlbumImage;
import com.talnelin.album.impl.OnCompatCompoundCheckListener;
import com.talnelin.album.impl.OnCompatItemClickListener;
import com.talnelin.album.task.ImageLocalLoader;
import com.talnelin.album.util.DisplayUtils;

import java.util.List;

public class AlbumPicAdapter extends RecyclerView.Adapter<ViewHolder> {

    private Context context;
    /**
     * Each thumbnail is decoded at one third of the screen width, so a 1080-pixel-wide screen
     * gives 360 pixels per side. The value is computed once, when the class loads, from
     * DisplayUtils.screenWidth as it stands then.
     */
    private static int itemSize = DisplayUtils.screenWidth / 3;

    private List<AlbumImage> images;

    public AlbumPicAdapter(Context context) {
        this.context = context;
    }

    @Override
    public int getItemViewType(int position) {
        // Every row uses the same layout, so a single view type is reported.
        return 0;
    }

    @Override
    public int getItemCount() {
        return images.size();
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return ViewHolder.createViewHolder(context,parent,R.layout.item_album_pic);
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, final int position) {
        final AlbumImage image = images.get(position);

        ImageView picture = (ImageView) holder.getView(R.id.iv_album_pic);
        CheckBox picCheck = (CheckBox) holder.getView(R.id.cb_album_pic);
        ImageLocalLoader.getInstance().loadImage(picture, image.getPath(), itemSize, itemSize);
        // The check state is read from the image entity, so a recycled holder shows the state of
        // the image now bound, not the one it showed before.
        picCheck.setChecked(image.isChecked());

        picture.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The position passed on is the one captured when this row was bound.
                itemClickListener.onItemClick(v,position);
            }
        });

        picCheck.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                checkListener.onCheck(buttonView,position,isChecked);
            }
        });
    }

    public void notifyDataSetChanged(List<AlbumImage> albumImages){
        // The caller's list is kept by reference and every row is redrawn, so later edits to that
        // list show up on the next bind.
        images = albumImages;
        notifyDataSetChanged();
    }

    public void notifyItemChangedCompat(int position){
        super.notifyItemChanged(position);
    }

    private OnCompatItemClickListener itemClickListener;

    public void setOnItemListener(OnCompatItemClickListener itemClickListener){
        this.itemClickListener = itemClickListener;
    }

    private OnCompatCompoundCheckListener checkListener;

    public void setOnCheckListener(OnCompatCompoundCheckListener checkListener){
        this.checkListener = checkListener;
    }
}
