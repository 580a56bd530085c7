/*
 * Base for one row's view in the contact list. create stores the context and calls the subclass's
 * inflate once with that context's inflater. getView then returns the inflated view, and refresh
 * binds an item at an adapter position. create must run before getView or refresh, because view
 * and context are null until then.
 */
package com.netease.nim.uikit.business.contact.core.viewholder;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;

import com.netease.nim.uikit.business.contact.core.item.AbsContactItem;
import com.netease.nim.uikit.business.contact.core.model.ContactDataAdapter;

/**
 * 联系人列表一项的视图
 */
public abstract class AbsContactViewHolder<T extends AbsContactItem> {

    protected Context context;
    protected View view;

    public abstract View inflate(LayoutInflater inflater);

    public abstract void refresh(ContactDataAdapter adapter, int position, T item);

    public void create(Context context) {
        this.context = context;
        this.view = inflate(LayoutInflater.from(context));
    }

    public View getView() {
        return view;
    }
}
