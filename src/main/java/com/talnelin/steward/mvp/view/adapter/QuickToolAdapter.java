/*
 * Binds a list of string-keyed maps to tool cells, each showing a name and an icon loaded from a
 * URL. getView inflates item_tool_item only for a new view, keeps its two child views in an
 * ItemHolder stored as the view tag, and then refills them from the map at that position using the
 * "name", "checked" and "url" keys.
 */
package com.talnelin.steward.mvp.view.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.load.resource.drawable.DrawableTransitionOptions;
import com.talnelin.steward.R;

import java.util.List;
import java.util.Map;

public class QuickToolAdapter extends BaseAdapter {
	
	public static final String TAG = QuickToolAdapter.class.getSimpleName();
	
	private Context context;
	/**
	 * Each entry must hold a CharSequence under "name", a Boolean under "checked" and a String
	 * under "url", because getView casts each value to those types.
	 */
	private List<Map<String, Object>> datas;
	private LayoutInflater inflater;

	public QuickToolAdapter(Context context, List<Map<String, Object>> datas) {
		this.context = context;
		this.datas = datas;
		this.inflater = LayoutInflater.from(context);
	}

	@Override
	public int getCount() {
		return datas.size();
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
	public View getView(int position, View convertView, ViewGroup parent) {
		ItemHolder holder;
		if (convertView == null) {
			holder = new ItemHolder();
			convertView = inflater.inflate(R.layout.item_tool_item, null);
			holder.icon = (ImageView) convertView.findViewById(R.id.iv_item_img);
			holder.name = (TextView) convertView.findViewById(R.id.tv_item_name);
			convertView.setTag(holder);
		} else {
			holder = (ItemHolder) convertView.getTag();
		}
		Map<String,Object> map = datas.get(position);
		if (null != map) {
			holder.name.setText((CharSequence)map.get("name"));
			// Unchecked tools get the black text color and checked ones the light blue color. The
			// color is set on every bind so a recycled view does not keep the previous row's
			// color.
			int textColor = ContextCompat.getColor(context, R.color.text_black);
			boolean hasCheckIcon = ((Boolean)map.get("checked")).booleanValue();
			if (hasCheckIcon){
				textColor = ContextCompat.getColor(context, R.color.blue_light);
			}
			holder.name.setTextColor(textColor);
			String url = (String)map.get("url");
			// The icon is cached on disk but not in memory, cross-fades in, and falls back to the
			// chajian drawable when loading fails.
			Glide.with(context)
					.load(url)
					.diskCacheStrategy(DiskCacheStrategy.ALL)
					.skipMemoryCache(true)
					.error(R.drawable.chajian)
					.transition(DrawableTransitionOptions.withCrossFade())
					.into(holder.icon);
		}
		return convertView;
	}

	public class ItemHolder {
		public ImageView icon;
		public TextView name;
	}
}
