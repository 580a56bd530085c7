/*
 * Pages through images named in a url list. Each page is a new full-size ImageView with a
 * PhotoViewAttacher, and Glide loads a bitmap from the chat picture base address joined with that
 * entry. When the bitmap arrives, the page chooses crop or fit scaling by comparing the image's
 * height-to-width ratio with the ratio of content height to device height. The page count is taken
 * once when the adapter is built.
 */
package com.talnelin.steward.mvp.view.adapter;

import android.graphics.Bitmap;
import android.os.Handler;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewpager.widget.PagerAdapter;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.target.SimpleTarget;
import com.bumptech.glide.request.transition.Transition;
import com.talnelin.album.widget.PhotoViewAttacher;
import com.talnelin.steward.data.api.NetWorkUtil;
import com.talnelin.steward.util.AppUtil;
import com.talnelin.steward.util.DeviceUtil;

import java.util.List;

public class PreviewAdapter extends PagerAdapter {
    private List<String> urls;
    /**
     * Set once in the constructor. A null list gives zero pages, so urls is never read in that
     * case.
     */
    private int count;
    private int contentHeight;
    private Handler handler;

    public PreviewAdapter(List<String> imgUrl, int contentHeight) {
        urls = imgUrl;
        this.contentHeight = contentHeight;
        count = imgUrl == null ? 0 : imgUrl.size();
    }

    @Override
    public int getCount() {
        return count;
    }

    @Override
    public boolean isViewFromObject(View view, Object object) {
        return view == object;
    }

    @Override
    public Object instantiateItem(ViewGroup container, final int position) {
        // Each page creates a new view. destroyItem removes it again through the object this
        // method returns.
        final ImageView imageView = new ImageView(container.getContext());
        imageView.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));

        container.addView(imageView);
        final PhotoViewAttacher attacher = new PhotoViewAttacher(imageView);
        Glide.with(AppUtil.getInstance())
                .asBitmap()
                .load(NetWorkUtil.GET_CHAT_PIC_URL+urls.get(position))
                .into(new SimpleTarget<Bitmap>() {
                    @Override
                    public void onResourceReady(@NonNull Bitmap resource, @Nullable Transition<? super Bitmap> transition) {
                        imageView.setImageBitmap(resource);
                        attacher.update();
                        int imageHeight = resource.getHeight();
                        int imageWidth = resource.getWidth();
                        // Both ratios are cast to float before dividing, which avoids integer
                        // division. For example, a 1000-high, 500-wide image gives 2.0, and
                        // content height 1600 over device height 2000 gives 0.8. The image is
                        // taller and 2.0 >= 0.8, so it uses CENTER_CROP. A wider image always uses
                        // FIT_CENTER.
                        float imageRatio = (float) imageHeight/imageWidth;
                        float clientRatio = (float) contentHeight/DeviceUtil.getDeviceHeigh();
                        if(imageHeight > imageWidth && imageRatio >= clientRatio){
                            attacher.setScaleType(ImageView.ScaleType.CENTER_CROP);
                        }else{
                            attacher.setScaleType(ImageView.ScaleType.FIT_CENTER);
                        }
                    }
                });

        return imageView;
    }

    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
        // Removes the same ImageView that instantiateItem added and returned.
        container.removeView((View) object);
    }
}
