/*
 * Configures the shared H5 dialog base for a message-detail page: the constructor appends the
 * message id to the detail URL and sets a tag, image-pick request code 357 and its own cache
 * folder, while the overridden hooks do nothing.
 */
package com.netease.nim.uikit.business.team.dialog;

import android.app.Activity;
import android.view.View;

import com.netease.nim.uikit.data.api.NimNetWorkUtil;

public class WithMeDeatilDialogByH5 extends CommonDialogByH5 implements View.OnClickListener{

	private String msgId;

	public WithMeDeatilDialogByH5(Activity activity,String msgId) {
		super(activity);

		this.msgId = msgId;
		this.setTAG(WithMeDeatilDialogByH5.class.getSimpleName());
		this.setUrl(NimNetWorkUtil.getWithMeDetail_URL()+"&msgId="+msgId);
		this.setRequestCodePICK_IMAGE(357);
		this.setNIM_IMAGE_CACHE("/nim_xz_cache/");
	}

	@Override
	public void onClick(View v) {

	}

	@Override
	public void initMethodMy() {

	}

	@Override
	public void onDestroyMy() {

	}
}
