/*
 * Fragment that only inflates fragment_chat_content and leaves all setup to the SimpleFragment
 * defaults.
 */
package com.talnelin.steward.mvp.view.fragment;

import com.talnelin.steward.R;
import com.talnelin.steward.mvp.view.base.SimpleFragment;

public class ChatContentFragment extends SimpleFragment {

	@Override
	public void initEventAndData() {
		super.initEventAndData();
	}
	
	@Override
	public void initView() {
		super.initView();
	}

	@Override
	public int getLayoutId() {
		return R.layout.fragment_chat_content;
	}
}
