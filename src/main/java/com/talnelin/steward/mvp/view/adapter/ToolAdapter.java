/*
 * Supplies rows for a list or grid of ToolItem entries, each row inflated from a layout id given
 * by the caller and showing an image and a name. getCount can cap the row count at 12. getView
 * recycles rows through an ItemHolder kept in the view's tag, sets the name text, and loads the
 * item's selected-image URL with Glide as either a GIF or a bitmap.
 */
package com.talnelin.steward.mvp.view.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.talnelin.steward.R;
import com.talnelin.steward.entity.bean.ToolItem;

import java.util.List;

public class ToolAdapter extends BaseAdapter {
	
	public static final String TAG = ToolAdapter.class.getSimpleName();
	
	private List<ToolItem> items;
	private LayoutInflater inflater;
	private Context context;
	private int layoutId;
	/**
	 * When true, getCount reports at most 12 rows, so only the first 12 items appear; getItem and
	 * getView still index the full list.
	 */
	private boolean limited;
	
	public ToolAdapter(Context context, List<ToolItem> datas, int layoutId, boolean limited) {
		this.context = context;
		this.items = datas;
		this.inflater = LayoutInflater.from(context);
		this.layoutId = layoutId;
		this.limited = limited;
	}

	@Override
	public int getCount() {
		// For example, 20 items with limited set gives 12 rows, and 5 items gives 5.
		if (limited) {
			if (items.size() > 12) {
				return 12;
			} else return items.size();
		}
		return items.size();
	}

	@Override
	public Object getItem(int position) {
		return items.get(position);
	}

	@Override
	public long getItemId(int position) {
		return position;
	}

	@Override
	public View getView(int position, View view, ViewGroup parent) {
		ItemHolder viewHolder;
		if (view == null) {
			view = inflater.inflate(layoutId, null);
			viewHolder = new ItemHolder();
			viewHolder.image = (ImageView) view.findViewById(R.id.iv_item_img);
			viewHolder.name = (TextView) view.findViewById(R.id.tv_item_name);
			// Keeping the holder in the tag lets a recycled row skip the findViewById lookups.
			view.setTag(viewHolder);
		} else viewHolder = (ItemHolder) view.getTag();
		ToolItem item = items.get(position);
		if (item != null) {
			// An exception while binding is printed, and the rest of this
			// row's binding is skipped.
			try {
				String name = item.getItemName();
				// One fixed item name is shown under a different fixed label; every other name is
				// shown unchanged.
				if ("账户管理".equals(name)) {
					viewHolder.name.setText("网点内部充值");
				} else {
					viewHolder.name.setText(item.getItemName());
				}
				String url = item.getItemImageSelectedUrl();
				// Only a non-empty URL ending in ".gif" is loaded as an animated GIF. Any other
				// value, including null or empty, takes the bitmap path. Both paths use the same
				// drawable as placeholder and error image.
				if (!TextUtils.isEmpty(url) && url.endsWith(".gif")) {
					Glide.with(context).asGif()
							.load(url)
							.diskCacheStrategy(DiskCacheStrategy.ALL)
							.placeholder(R.drawable.chajian)
							.error(R.drawable.chajian)
							.into(viewHolder.image);
				} else {
					// dontAnimate turns off Glide's transition, so a recycled row swaps images
					// without a fade.
					Glide.with(context).asBitmap()
							.load(url)
							.diskCacheStrategy(DiskCacheStrategy.ALL)
							.placeholder(R.drawable.chajian)
							.error(R.drawable.chajian)
							.dontAnimate().into(viewHolder.image);
				}
			} catch (Exception e) {
				e.printStackTrace();
			}
		}
		return view;
	}
	
	/**
	 * Holds the two child views of one inflated row.
	 */
	public class ItemHolder {
		public TextView name;
		public ImageView image;
	}

}
