/*
 * Offers a bottom sheet for saving a picture that a web page supplied either as a network URL or
 * as base64 text. Tapping save starts a worker thread. URLs are loaded as bitmaps through Glide,
 * started on the UI thread, while base64 data is decoded on the worker thread itself. Both paths
 * end in saveBitmap, which writes a JPEG under the DCIM folder of external storage, asks the media
 * scanner to index it, shows the path in a toast and recycles the bitmap it was given.
 */
package com.talnelin.steward.mvp.view.dialog;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.os.Build;
import android.os.Environment;
import android.text.TextUtils;
import android.util.Base64;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.webkit.URLUtil;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.target.SimpleTarget;
import com.bumptech.glide.request.transition.Transition;
import com.talnelin.common.util.StringUtil;
import com.talnelin.common.util.ToastUtil;
import com.talnelin.steward.R;

import java.io.File;
import java.io.FileOutputStream;
import java.io.OutputStream;

public class WebviewSavePicDialog {

    private Activity activity;
    private String picData;

    public WebviewSavePicDialog(Activity context, String picdata) {
        this.activity = context;
        picData = picdata;
    }



    public void showBottomDialog(){
        // Each call builds and shows a new Dialog instance.
        final Dialog dialog = new Dialog(activity,R.style.DialogTheme);
        View dialogView = View.inflate(activity, R.layout.dialog_web_save_pic,null);
        dialog.setContentView(dialogView);
        Window window = dialog.getWindow();
        window.setGravity(Gravity.BOTTOM);  //对齐方式：居下
        window.setWindowAnimations(R.style.main_menu_animStyle); //动画
        window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        dialog.show();

        dialog.findViewById(R.id.tv_save_pic).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                saveImage();
                // The sheet closes right away. The save continues in the background and reports
                // success by toast.
                dialog.dismiss();
            }
        });
        dialog.findViewById(R.id.tv_cancel).setOnClickListener(v -> dialog.dismiss());
    }



    private void notifyMediaScanner(String path) {
        Intent intent = new Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE);
        intent.setData(Uri.fromFile(new File(path)));
        activity.sendBroadcast(intent);
    }


    /**
     * Two specific brand names map to DCIM/Camera/ under external storage, and every other brand,
     * including a missing or invalid one, maps to DCIM/.
     */
    private String getSaveDirectory() {
        String brand = Build.BRAND;
        if (!StringUtil.isStringValid(brand)) {
            brand = "";
        }
        String dir;
        if (brand.toLowerCase().equals("xiaomi")) {//xiaomi
            dir = Environment.getExternalStorageDirectory().getPath() + "/DCIM/Camera/";
        } else if (brand.toLowerCase().equals("huawei")) {//huawei
            dir = Environment.getExternalStorageDirectory().getPath() + "/DCIM/Camera/";
        } else {
            dir = Environment.getExternalStorageDirectory().getPath() + "/DCIM/";
        }
        return dir;
    }

    private void saveBitmap(Bitmap bitmap) {
        if (null == bitmap) {
            return;
        }
        // 存文件的路径
        String saveDirectory = getSaveDirectory();
        // 生成文件名
        String fileName = System.currentTimeMillis() + ".jpg";
        // The file name is the current time in milliseconds plus .jpg, so saves made in different
        // milliseconds get distinct files.
        final File tagetFile;
        File fileDir = new File(saveDirectory);
        boolean able = true;
        // 创建文件夹
        if (!fileDir.exists()) {
            able = fileDir.mkdirs();
        }
        // 如果文件夹创建成功，创建文件
        final String absolutePath;
        // If mkdirs fails, nothing is written and no toast appears. The bitmap is still recycled
        // at the end.
        if (able) {
            tagetFile = new File(fileDir, fileName);
            // 文件路径
            absolutePath = tagetFile.getAbsolutePath();
            //如果文件存在的话,默认覆盖
            try (OutputStream outStream = new FileOutputStream(tagetFile)) {
                // Quality 100 is the JPEG maximum. A write error recycles the bitmap and returns
                // before the media scan and the toast.
                bitmap.compress(Bitmap.CompressFormat.JPEG, 100, outStream);
            } catch (Exception e) {
                e.printStackTrace();
                bitmap.recycle();
                return;
            }
            // The broadcast asks the media scanner to index the new file, so gallery apps can list
            // it.
            notifyMediaScanner(absolutePath);
            // saveBitmap can run on the worker thread, so the toast is posted to the UI thread.
            activity.runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    ToastUtil.showToastLonger(activity, "图片保存成功，路径为：" + absolutePath);
                }
            });
        }
        bitmap.recycle();
    }

    private void saveImage() {
        new Thread(new Runnable() {
            @Override
            public void run() {
                // Glide requests are started from the main thread, so network URLs hop back to it,
                // while base64 decoding stays on this worker thread.
                if (URLUtil.isNetworkUrl(picData)) {
                    activity.runOnUiThread(() -> downloadImage());
                } else {
                    // base64
                    Bitmap bitmap = decodeBase64Bitmap(picData);
                    saveBitmap(bitmap);
                }
            }
        }).start();
    }

    private Bitmap decodeBase64Bitmap(String base64DataStr) {
        if (TextUtils.isEmpty(base64DataStr)) {
            return null;
        }
        // A data URI such as data:image/png;base64,AAAA splits into two parts, and only the
        // payload after the comma is kept. Text with more than one comma is decoded whole.
        if (base64DataStr.contains(",")) {
            String[] datas = base64DataStr.split(",");
            if (datas.length == 2) {
                base64DataStr = datas[1];
            }
        }
        Bitmap bitmap = null;
        try {
            // Malformed base64 throws and is caught, and bytes BitmapFactory cannot decode make it
            // return null. Either way saveBitmap receives null and returns at once.
            byte[] bytes = Base64.decode(base64DataStr, Base64.DEFAULT);
            bitmap = BitmapFactory.decodeByteArray(bytes, 0, bytes.length);
        } catch (Exception ex) {
            ex.printStackTrace();
        }
        return bitmap;
    }

    private void downloadImage() {
        Glide.with(activity)
                .asBitmap()
                .load(picData)
                .into(new SimpleTarget<Bitmap>() {
                    @Override
                    public void onResourceReady(@NonNull Bitmap resource, @Nullable Transition<? super Bitmap> transition) {
                        // A copy is saved because saveBitmap recycles its argument. Recycling the
                        // bitmap Glide delivered could disturb Glide's own reuse of that resource.
                        saveBitmap(resource.copy(Bitmap.Config.ARGB_8888, false));
                    }

                });
    }

}
