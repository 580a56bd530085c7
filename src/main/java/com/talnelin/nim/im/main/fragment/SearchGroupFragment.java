/*
 * A search tab that supplies only its title and layout and inherits everything else from
 * CustomFragment.
 */
package com.talnelin.nim.im.main.fragment;

import com.talnelin.nim.R;

public class SearchGroupFragment extends CustomFragment {


    public SearchGroupFragment(String title) {
        super(title);
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_search_group_layout;
    }
}
