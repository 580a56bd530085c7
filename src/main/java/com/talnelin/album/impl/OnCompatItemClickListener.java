/*
 * Reports a tap on a list cell with the tapped view and its position.
 */
package com.talnelin.album.impl;

import android.view.View;

public interface OnCompatItemClickListener {
    void onItemClick(View view, int position);
}
