/*
 * Pages through album images one per screen. Each page gets a new ImageView with a zoom attacher,
 * and its image is loaded at screen width by the given content height. When the bitmap arrives,
 * the callback sets it, calls update on the attacher and picks crop or fit scaling by comparing
 * the bitmap's height-to-width ratio with the content's. The page view itself is the key the pager
 * tracks.
 */
package com.talnelin.album.adapter;

import android.graphics.Bitmap;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.viewpager.widget.PagerAdapter;

import com.talnelin.album.entity.AlbumImage;
import com.talnelin.album.task.ImageLocalLoader;
import com.talnelin.album.util.DisplayUtils;
import com.talnelin.album.widget.PhotoViewAttacher;

import java.util.List;

public class PreviewAdapter extends PagerAdapter {
    private List<AlbumImage> images;
    private int contentHeight;
    /**
     * The page count is taken once from the list size at construction. A null list gives zero
     * pages.
     */
    private int count = 0;

    public PreviewAdapter(List<AlbumImage> mAlbumImages,int height) {
        this.images = mAlbumImages;
        this.contentHeight = height;
        count = mAlbumImages==null?0:mAlbumImages.size();
    }

    @Override
    public int getCount() {
        return count;
    }

    @Override
    public boolean isViewFromObject(View view, Object o) {
        // instantiateItem returns the page view itself as the key, so an identity check is enough.
        return view == o;
    }

    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
        container.removeView((View) object);
    }

    @Override
    public Object instantiateItem(ViewGroup container, int position) {
        ImageView imageView = new ImageView(container.getContext());
        // The view fills the page and is added to the container before it is returned, as
        // instantiateItem requires.
        imageView.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        container.addView(imageView);

        final PhotoViewAttacher attacher = new PhotoViewAttacher(imageView);
        ImageLocalLoader.getInstance().loadImage(imageView,
                images.get(position).getPath(), DisplayUtils.screenWidth, contentHeight,
                new ImageLocalLoader.LoadListener() {
                    @Override
                    public void onLoadFinish(Bitmap bitmap, ImageView imageView, String url) {
                        imageView.setImageBitmap(bitmap);
                        // update is called only after the bitmap is set, so it runs against the
                        // new image.
                        attacher.update();

                        int h = bitmap.getHeight();
                        int w = bitmap.getWidth();
                        // Both ratios use floating-point division. For a 1000 x 3000 bitmap v is 3,
                        // and with 1080 x 1920 content mod2 is about 1.78, so the image is cropped. A
                        // 1000 x 1500 bitmap gives v = 1.5 and is fit inside.
                        float v = (float) h / w;
                        float mod2 = (float) contentHeight / DisplayUtils.screenWidth;
                        // Only images taller than wide, and at least as tall relative to their
                        // width as the content area, are cropped. Square, wide and less tall
                        // images are fit inside.
                        if (h > w && v >= mod2) {
                            attacher.setScaleType(ImageView.ScaleType.CENTER_CROP);
                        } else {
                            attacher.setScaleType(ImageView.ScaleType.FIT_CENTER);
                        }
                    }
                });
        // The same view that was added to the container is returned as the page key.
        return imageView;
    }
}
