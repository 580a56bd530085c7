/*
 * Full-screen pager that shows a list of images passed in the intent, each as either a Base64 data
 * URI or a URL/path for Glide. Startup runs in order: onCreate reads the start index, initView
 * reads the array and the download flag, and loadImg builds one zoomable PhotoView per entry up
 * front and hands the list to the pager. A page listener keeps the "n /" counter in step and
 * tracks the selected page. A tap on an image or a drag past the first page closes the screen.
 */
package com.netease.nim.uikit.business.session.activity;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.util.Base64;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.Nullable;
import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.engine.GlideException;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.target.Target;
import com.githang.statusbar.StatusBarCompat;
import com.github.chrisbanes.photoview.PhotoView;
import com.google.android.material.appbar.AppBarLayout;
import com.netease.nim.uikit.R;
import com.netease.nim.uikit.business.util.ImgUtilsNim;
import com.talnelin.common.util.LogUtil;
import com.talnelin.common.util.StringUtil;

import java.util.ArrayList;
import java.util.List;

public class ShowPicActivityNim extends Activity {
    private static final String TAG = "ShowPicActivity";

    private ViewPager viewpager;
    private List<ImageView> imageViewList;
    private String[] imgUrlArr;

    private TextView nowCount, allCount;              //当前位置，总数
    private int picnum = 0, clickIndex = 0;

    private Context context;
    private boolean isShowBtn;//是否显示下载按钮
    private TextView tvDownload;
    private AppBarLayout app_bar_layout;

    public ShowPicActivityNim() {
        // Defaults for when no intent is available; initView() replaces both from the intent
        // extras.
        imgUrlArr = new String[0];
        isShowBtn = false;
    }

    /*
    * 是否是Base64图片
    * */
    private boolean isBase64Img(String imgurl) {
        // Only these three prefixes count as inline data, and the check is case-sensitive. Any
        // other string, including other data URI types, is passed to Glide as a plain model.
        if (StringUtil.isStringValid(imgurl) && (imgurl.startsWith("data:image/png;base64,") || imgurl.startsWith("data:image/*;base64,") || imgurl.startsWith("data:image/jpg;base64,"))) {
            return true;
        }
        return false;
    }

    /**
     * 初始化布局
     */
    public void initView() {
        viewpager = (ViewPager) findViewById(R.id.view_pager_show);
        nowCount = (TextView) findViewById(R.id.nowCount);
        allCount = (TextView) findViewById(R.id.allCount);

        Intent intent = getIntent();
        if (intent != null) {
            // getStringArrayExtra returns null when the extra is missing. loadImg() then builds an
            // empty pager.
            imgUrlArr = intent.getStringArrayExtra("imgUrlArr");
            isShowBtn = intent.getBooleanExtra("isShowBtn", false);
        }
        app_bar_layout = (AppBarLayout) findViewById(R.id.app_bar_layout);
        // The bar is shown only when requested; otherwise it keeps the visibility set in the
        // layout.
        if (isShowBtn) {//显示下载按钮
            app_bar_layout.setVisibility(View.VISIBLE);
        }
        tvDownload = (TextView) findViewById(R.id.actionbar_download);
        tvDownload.setOnClickListener(view -> {
            // Saves the source string of the page currently on screen, whether that is a data URI
            // or a URL.
            ImgUtilsNim.savePic(ShowPicActivityNim.this, imgUrlArr[viewpager.getCurrentItem()]);
        });
    }

    /**
     * 加载图片
     */
    public void loadImg() {
        imageViewList = new ArrayList<>();

        if (imgUrlArr != null) {
            if (imgUrlArr.length > 0) {
                // The total is written only for a non-empty array; otherwise the layout's text is
                // left as it is.
                allCount.setText(" " + imgUrlArr.length);
            }
            byte[] imageBytes;
            for (int i = 0; i < imgUrlArr.length; i++) {
                Object obj;
                if (isBase64Img(imgUrlArr[i])) {
                    // Keeps only the part after the first comma. For example,
                    // "data:image/png;base64,<payload>" decodes only "<payload>".
                    imageBytes = Base64.decode(imgUrlArr[i].split(",")[1], Base64.DEFAULT);
                    obj = imageBytes;
                } else {
                    imageBytes = null;
                    obj = imgUrlArr[i];
                }
                PhotoView image = new PhotoView(context);
                LogUtil.e(TAG, "地址>>>" + imgUrlArr[i]);
                // The decoded bytes are loaded for data URIs and the original string otherwise.
                // R.mipmap.img_load_fail is shown if loading fails.
                Glide.with(context).load((imageBytes == null) ? obj : imageBytes).
                        error(R.mipmap.img_load_fail).//图片加载失败说明提示
                        listener(new RequestListener<Drawable>() {
                            // Returning false from both methods lets Glide continue its normal
                            // handling, so the error drawable and the loaded image are still
                            // applied to the view.
                            @Override
                            public boolean onLoadFailed(@Nullable GlideException e, Object model, Target<Drawable> target, boolean isFirstResource) {
                                return false;
                            }

                            @Override
                            public boolean onResourceReady(Drawable resource, Object model, Target<Drawable> target, DataSource dataSource, boolean isFirstResource) {
                                return false;
                            }
                        })//图片加载结果监听，可以获取加载成功失败
                        .into(image);
                image.setScaleType(ImageView.ScaleType.FIT_CENTER);
                imageViewList.add(image);
            }

            // picnum is the modulus for the page counter in MyPagerChangeListener.
            picnum = imgUrlArr.length;
        }
        viewpager.setAdapter(new ImagePager(this, imageViewList));
        viewpager.setOnPageChangeListener(new MyPagerChangeListener());
        // Opens on the page that was tapped in the caller, read from "Click_Index" in onCreate.
        viewpager.setCurrentItem(clickIndex);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_show_pic_nim);
        StatusBarCompat.setStatusBarColor(this, Color.BLACK);
        context = this;
        /**
         * 获得点击了的意见position
         */
        Intent intent = this.getIntent();
        // Read before initView() and loadImg(), because loadImg() uses it to pick the first page.
        clickIndex = intent.getIntExtra("Click_Index", 0);

        initView();
        loadImg();
    }

    //图片页适配器
    public class ImagePager extends PagerAdapter {
        private Context context;
        private List<ImageView> strDrawables;

        public ImagePager(Context context, List<ImageView> strDrawables) {
            this.context = context;
            this.strDrawables = strDrawables;
        }

        @Override
        public void destroyItem(ViewGroup container, int position, Object object) {
            container.removeView((View) object);
        }

        @Override
        public int getCount() {
            return strDrawables.size();
        }

        @Override
        public View instantiateItem(ViewGroup container, int position) {
            ImageView imageView = strDrawables.get(position);
            // Tapping any image closes the viewer.
            imageView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    finish();
                }
            });
            container.addView(imageView);
            return imageView;
        }

        @Override
        public boolean isViewFromObject(View view, Object object) {
            return view == (object);
        }
    }

    /**
     * 页卡切换监听
     */
    public class MyPagerChangeListener implements ViewPager.OnPageChangeListener {
        /**
         * Index of the selected page, set in onPageSelected() and read in onPageScrolled() to
         * detect the first and last page.
         */
        public int currentImg = 0;
        public int currentPageScrollStatus = 0;      //手指间滑动的状态（未，完成，进行）

        @Override
        public void onPageScrollStateChanged(int state) {
            //0是静止没有滚动，1是拖拽，2是滚动
            currentPageScrollStatus = state;
            LogUtil.e(TAG, "state>>>" + state);
        }

        @Override
        public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
            LogUtil.i(TAG, "position:" + position + "positionOffset:" + positionOffset
                    + "positionOffsetPixels:" + positionOffsetPixels);

            // 根据滑动，改图片计数
            position += 1;
            if (position % picnum == 0)
                nowCount.setText(picnum + " /");
            else
                nowCount.setText((position) % picnum + " /");

            double len0 = (double) positionOffsetPixels;
            // On the first page a drag (state 1) with zero pixel offset means the user is pulling
            // past the start, where there is no earlier page, and the screen closes.
            if (currentImg == 0) {
                if (len0 == 0 && currentPageScrollStatus == 1) {
                    finish();
                }
            } else if (currentImg == imgUrlArr.length - 1) {
                // On the last page, settling (state 2) at zero offset after a swipe shows a toast
                // that there is no next image.
                if (len0 == 0 && currentPageScrollStatus == 2) {
                    Toast.makeText(context, "没有下一张啦", Toast.LENGTH_LONG).show();
                }
            }
        }

        @Override
        public void onPageSelected(int position) {
            viewpager.setCurrentItem(position);
            currentImg = position;

            // Same 1-based wrapped counter as in onPageScrolled(). For example, with 4 images,
            // selecting position 1 shows "2 /".
            position += 1;
            if (position % picnum == 0)
                nowCount.setText(picnum + " /");
            else
                nowCount.setText((position) % picnum + " /");
        }
    }
}
