/*
 * Lists album folders for a chooser, with one row per folder showing a cover, a "(count) name"
 * label and a radio button. A row click first reports the position to the listener. If that folder
 * was not checked, the click then checks it, unchecks the folder at selectedPosition, redraws both
 * rows and records the new selection. The checked flag is stored on the folder entities, and
 * binding reads it back from them.
 */
package com.talnelin.album.adapter;

import android.content.Context;
import android.content.res.ColorStateList;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatRadioButton;
import androidx.recyclerview.widget.RecyclerView;

import com.talnelin.album.R;
import com.talnelin.album.entity.AlbumFolder;
import com.talnelin.album.entity.AlbumImage;
import com.talnelin.album.impl.OnCompatItemClickListener;
import com.talnelin.album.task.ImageLocalLoader;
import com.talnelin.album.util.DisplayUtils;

import java.util.List;

public class DialogFolderAdapter extends RecyclerView.Adapter<ViewHolder> {

    /**
     * Cover images are decoded at 100 dp converted to pixels, computed once when the class loads.
     */
    private static int imageSize = DisplayUtils.dip2px(100.0F);

    private Context context;
    private List<AlbumFolder> folders;
    private ColorStateList buttonTint;

    private OnCompatItemClickListener itemClickListener;
    /**
     * This is the index of the folder treated as checked. It starts at 0, so the first change of
     * selection unchecks folder 0.
     */
    private int selectedPosition = 0;

    public DialogFolderAdapter(Context context,ColorStateList buttonTint,List<AlbumFolder> mAlbumFolders,OnCompatItemClickListener mItemClickListener) {
        this.buttonTint = buttonTint;
        this.context = context;
        this.folders = mAlbumFolders;
        this.itemClickListener = mItemClickListener;
    }

    @Override
    public int getItemCount() {
        // A null folder list counts as empty.
        return folders == null ? 0 : folders.size();
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return ViewHolder.createViewHolder(context,parent, R.layout.album_item_album_dialog_folder);
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, final int position) {
        RadioButton radioButton = (AppCompatRadioButton) holder.getView(R.id.rb_gallery_preview_check);
        ImageView picPath = (ImageView) holder.getView(R.id.iv_gallery_preview_image);
        TextView picTitle = (TextView) holder.getView(R.id.tv_gallery_preview_title);

        AlbumFolder f = folders.get(position);
        List<AlbumImage> photos = f.getPhotos();
        // A folder named Camera holding 12 photos gets the label "(12) Camera".
        String label = "(" + photos.size() + ") " + f.getName();
        picTitle.setText(label);

        radioButton.setChecked(f.isChecked());
        // The first photo is used as the cover. An empty folder shows the loader's default
        // drawable instead.
        if (photos.size() > 0) {
            ImageLocalLoader.getInstance().loadImage(picPath, photos.get(0).getPath(), imageSize, imageSize);
        } else {
            picPath.setImageDrawable(ImageLocalLoader.DEFAULT_DRAWABLE);
        }

        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                AlbumFolder albumFolder = folders.get(position);
                if(itemClickListener!=null){
                    itemClickListener.onItemClick(v,position);
                }
                // A click on the folder that is already checked redraws nothing and keeps
                // selectedPosition.
                if (!albumFolder.isChecked()) {
                    albumFolder.setChecked(true);
                    // With folder 0 checked, a click on row 3 checks folder 3, unchecks folder 0,
                    // redraws rows 0 and 3 and sets selectedPosition to 3.
                    folders.get(selectedPosition).setChecked(false);
                    notifyItemChanged(selectedPosition);
                    notifyItemChanged(position);
                    selectedPosition = position;
                }
            }
        });

    }
}
