/*
 * Masks a chat picture with a bubble drawable. load draws the bubble into a new bitmap of the
 * picture's size, then paints the picture over it with SRC_IN, so only pixels under the bubble's
 * opaque area remain.
 */
package com.talnelin.steward.mvp.view.widget;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffXfermode;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.core.content.ContextCompat;

/**
 * ImageView for chat pictures: the picture is shown cut to the shape of a chat bubble drawable.
 */
public class MyBubbleImageView extends AppCompatImageView {

    public MyBubbleImageView(Context context) {
        super(context);
    }

    public MyBubbleImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /**
     * Shows bitmap inside the bubble bubbleRes; without a bitmap, shows defaultRes.
     */
    public void load(Bitmap bitmap, int bubbleRes, int defaultRes) {
        Drawable bubble = ContextCompat.getDrawable(getContext(), bubbleRes);
        // A missing picture or an unresolved bubble drawable both fall back to defaultRes.
        if (bitmap == null || bubble == null) {
            setImageResource(defaultRes);
            return;
        }
        // ARGB_8888 keeps an alpha channel, which SRC_IN reads; outside the bubble the new bitmap
        // stays transparent.
        Bitmap shaped = Bitmap.createBitmap(bitmap.getWidth(), bitmap.getHeight(), Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(shaped);
        // The bubble is stretched to the picture, so a 300 by 200 picture gets a 300 by 200
        // bubble. It must be drawn first: with nothing under it, SRC_IN would keep no pixels of
        // the picture.
        bubble.setBounds(0, 0, shaped.getWidth(), shaped.getHeight());
        bubble.draw(canvas);
        Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
        paint.setXfermode(new PorterDuffXfermode(PorterDuff.Mode.SRC_IN));
        canvas.drawBitmap(bitmap, 0, 0, paint);
        setImageBitmap(shaped);
    }
}
