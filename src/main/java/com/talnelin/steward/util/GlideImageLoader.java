/*
 * The banner library calls displayImage for each slide. The path object, of whatever type the
 * banner was given, goes to Glide, which loads it into the slide's ImageView under the given
 * context.
 */
package com.talnelin.steward.util;

import android.content.Context;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.youth.banner.loader.ImageLoader;

/**
 * Loads the banner pictures with Glide.
 */
public class GlideImageLoader extends ImageLoader {

    @Override
    public void displayImage(Context context, Object path, ImageView imageView) {
        Glide.with(context).load(path).into(imageView);
    }
}
