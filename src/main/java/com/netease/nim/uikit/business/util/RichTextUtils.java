/*
 * Turns picked images into JPEG files and in-memory bitmaps ready to insert into a rich-text
 * message. Compressed copies live in a cache subdirectory under the app's files dir, whose name is
 * passed in as nim_cahePath, for example NIM_RICH_CACHE or NIM_XZ_CACHE. compressImg runs Luban
 * compression and calls back asynchronously. RichTextTask downscales, rotates by EXIF,
 * recompresses and saves a file on a background thread, then hands a path-to-bitmap map to
 * Callback on the UI thread. A path already inside the cache dir is treated as processed, which is
 * what lets both flows skip repeat work. The sizing helpers repeat the ReplyUtils thumbnail rules,
 * reading size from a "w,h" string.
 */
package com.netease.nim.uikit.business.util;

import android.app.Activity;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.AsyncTask;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;

import com.netease.nim.uikit.R;
import com.netease.nim.uikit.business.session.extension.attachment.RichTextList;
import com.netease.nim.uikit.common.ui.imageview.MsgThumbImageView;
import com.netease.nim.uikit.common.util.log.sdk.wrapper.AbsNimLog;
import com.netease.nim.uikit.common.util.media.ImageUtil;
import com.netease.nim.uikit.common.util.sys.ScreenUtil;
import com.talnelin.common.util.FileUtil;
import com.talnelin.common.util.PicUtil;

import java.io.BufferedOutputStream;
import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.util.HashMap;
import java.util.Map;

import top.zibin.luban.Luban;
import top.zibin.luban.OnCompressListener;

public class RichTextUtils {

    public static final String TAG="RichTextUtils";
    /**
     * The size limit below which Luban leaves an image uncompressed; Luban's ignoreBy takes it in
     * KB.
     */
    public static final int sizeIgnore = 512;
    /**
     * Cache subdirectory names are appended directly to getFilesDir() and then to a file name, so
     * the leading and trailing slashes are needed to form valid paths.
     */
    public static final String NIM_RICH_CACHE = "/nim_rich_cache/";
    public static final String NIM_XZ_CACHE = "/nim_xz_cache/";

    /**
     * onSuc receives the compressed path, the source path when Luban skipped it, or null on error.
     */
    public interface CompressImgCallback {
        void onSuc(String filePath);
    }

    /**
     * Creates the target dir first so Luban can write into it. Luban skips files under sizeIgnore
     * KB and, through the filter, empty paths and GIFs. Results come back through the listener
     * after launch(), not before this method returns.
     */
    public static void compressImg(Activity activity, String filePath, CompressImgCallback callback,String nim_cahePath) {
        createRichCachePath(activity,nim_cahePath);
        AbsNimLog.d(TAG, "compressImg/start...");
        Luban.with(activity)
                .load(filePath)
                .ignoreBy(sizeIgnore)
                .setTargetDir(activity.getFilesDir().getAbsolutePath() +nim_cahePath)
                .filter(path -> !(TextUtils.isEmpty(path) || path.toLowerCase().endsWith(".gif")))
                .setCompressListener(new OnCompressListener() {//设置回调
                    @Override
                    public void onStart() {
                    }

                    @Override
                    public void onSuccess(File file) {
                        String path=file.getPath();
                        // Luban returns the original file when it decides not to compress, so a
                        // path outside nim_cahePath means the source was passed through unchanged.
                        AbsNimLog.d(TAG, "compressImg/onSuccess, path=" + path+","+(path.contains(nim_cahePath)?"成功压缩":"内部判断未处理，返回源目录"));
                        if (null != callback) callback.onSuc(path);
                    }

                    @Override
                    public void onError(Throwable e) {
                        AbsNimLog.d(TAG, "compressImg/onError...exception="+e.getMessage());
                        // Errors are reported through the same callback with a null path, so
                        // callers must handle null.
                        if (null != callback) callback.onSuc(null);
                    }
                }).launch();
    }

    /**
     * Receives a single-entry map from saved file path to decoded bitmap. The map is empty if
     * saving failed.
     */
    public interface Callback{
        void sendImage(Map<String, Bitmap> imageList);
    }


    /**
     * The first pass uses quality 50. While the output exceeds maxSize KB, it re-encodes at 25,
     * 12, 6, 3, 1, halving each time. The loop also stops once quality reaches 0, so the result
     * can still be above maxSize. The returned bitmap is decoded from the last JPEG bytes.
     */
    public static Bitmap compressImage(Bitmap image, int maxSize) {
        ByteArrayOutputStream baos = new ByteArrayOutputStream();
        image.compress(Bitmap.CompressFormat.JPEG, 50, baos);
        int options = 25;
        // 大于maxSize(KB)时每次将质量减半继续压缩
        while (baos.toByteArray().length / 1024 > maxSize && options > 0) {
            baos.reset();
            image.compress(Bitmap.CompressFormat.JPEG, options, baos);
            options /= 2;
        }
        return BitmapFactory.decodeStream(new ByteArrayInputStream(baos.toByteArray()), null, null);
    }

    /**
     * The size target is raised to at least 512 KB. Quality starts at 100 and drops by 10 per pass
     * (90, 80, …) until the JPEG is at most fileLength KB. A null input bitmap is returned as null
     * without encoding.
     */
    public static Bitmap compressImgMy(Bitmap bit,int fileLength) {
        if(fileLength<512){
            fileLength=512;
        }
        Bitmap ret=bit;
        int beginQuality = 100;//压缩起始系数
        if (bit != null) {
            ByteArrayOutputStream baos = new ByteArrayOutputStream();
            bit.compress(Bitmap.CompressFormat.JPEG, beginQuality, baos);
            int options = beginQuality;

            //如果图片大于fileLength(KB),就一直压缩，直到小于等于fileLength
            while (baos.toByteArray().length / 1024 > fileLength) {
                baos.reset();
                options -= 10;
                bit.compress(Bitmap.CompressFormat.JPEG, options, baos);
            }
            ret = BitmapFactory.decodeStream(new ByteArrayInputStream(baos.toByteArray()), null, null);
        }
        return ret;
    }

    /**
     * Runs one image through the prepare pipeline off the UI thread. It keeps the Activity and
     * callback until the task finishes.
     */
    public static class RichTextTask extends AsyncTask<Void, Void, Map<String, Bitmap>> {
        private Activity activity;
        private String filePath;
        private Callback callback;
        private String nim_cahePath;

        public RichTextTask(Activity activity, String filePath, Callback callback,String nim_cahePath) {
            this.activity = activity;
            this.filePath = filePath;
            this.callback = callback;
            this.nim_cahePath=nim_cahePath;
        }

        @Override
        public void onPreExecute() {
            super.onPreExecute();
        }

        @Override
        public Map<String, Bitmap> doInBackground(Void... voids) {
            String localPath = filePath;
            // An empty path yields null, which makes onPostExecute skip the callback entirely.
            if (TextUtils.isEmpty(localPath)) {
                return null;
            }
            Bitmap bit;
            String filePath;
            // A path outside the cache dir is a raw pick. It is decoded with sampling to fit 1080
            // × 1920, rotated by EXIF, recompressed to at most about 512 KB, and saved as a new
            // cache file. A path already in the cache is only decoded and rotated.
            if(!localPath.contains(nim_cahePath)){
                Bitmap rateBitmap = getScaleImg(localPath, 1080, 1920);
                Bitmap rotateBitmap = PicUtil.adjustPhotoRotation(rateBitmap, PicUtil.getExifOrientation(localPath));
                bit = compressImgMy(rotateBitmap,512);
                filePath = saveBitmapFile(activity, bit,nim_cahePath);
            }else{
                filePath = localPath;
                Bitmap image_file = BitmapFactory.decodeFile(filePath);
                bit = PicUtil.adjustPhotoRotation(image_file, PicUtil.getExifOrientation(filePath));
            }

            Map<String, Bitmap> map = new HashMap<>();

            // saveBitmapFile returns null or an empty string on failure, and then the map stays
            // empty.
            if (!TextUtils.isEmpty(filePath)) {
                map.put(filePath, bit);
            }

            return map;
        }

        @Override
        public void onPostExecute(Map<String, Bitmap> stringBitmapMap) {
            super.onPostExecute(stringBitmapMap);
            if (stringBitmapMap != null && callback != null) {
                callback.sendImage(stringBitmapMap);
            }
        }
    }


    /**
     * 得到缩放图片
     *
     * @param path
     * @param widthMax
     * @param heightMax
     * @return
     */
    public static Bitmap getScaleImg(String path, int widthMax, int heightMax) {
        // The first decode only fills outWidth and outHeight. The second decode uses inSampleSize
        // to load a smaller bitmap. For example, a 4000 × 3000 file with widthMax 1080 gives 4000
        // / 1080 = 3.
        BitmapFactory.Options newOpts = new BitmapFactory.Options();
        newOpts.inJustDecodeBounds = true;// 只读边,不读内容
        BitmapFactory.decodeFile(path, newOpts);
        newOpts.inJustDecodeBounds = false;
        int w = newOpts.outWidth;
        int h = newOpts.outHeight;
        int beSize = 1;
        // Square images are scaled by the width cap.
        if (w >= h && w > widthMax) {// 如果宽度大的话根据宽度固定大小缩放
            beSize = w / widthMax;
        } else if (w < h && h > heightMax) {// 如果高度高的话根据高度固定大小缩放
            beSize = h / heightMax;
        }
        // Integer division can give 0 when a dimension is under twice the cap, so the factor is
        // floored at 1, meaning no subsampling.
        beSize = beSize > 0 ? beSize : 1;

        newOpts.inSampleSize = beSize;
        return BitmapFactory.decodeFile(path, newOpts);
    }
    /**
     * Reads only the header. The result is formatted as "width,height", which is the same format
     * setImageSize parses from RichTextList.getSize(). An unreadable file gives the option
     * defaults.
     */
    public static String getImgWidthHeight(String path) {
        BitmapFactory.Options newOpts = new BitmapFactory.Options();
        newOpts.inJustDecodeBounds = true;// 只读边,不读内容
        BitmapFactory.decodeFile(path, newOpts);

        int w = newOpts.outWidth;
        int h = newOpts.outHeight;
        return w+","+h;
    }



    public static void createRichCachePath(Context context,String nim_cahePath) {
        File file = new File(context.getFilesDir().getAbsolutePath() + nim_cahePath);
        if (!file.exists()) {
            file.mkdirs();
        }
    }
    /**
     * Empties the directory through FileUtil, then removes the directory itself; File.delete only
     * succeeds on an empty directory.
     */
    public static void deleteRichCachePath(Context context,String nim_cahePath) {
        FileUtil.deleteDir(context.getFilesDir().getAbsolutePath() + nim_cahePath);
        File file = new File(context.getFilesDir().getAbsolutePath() + nim_cahePath);
        file.delete();

    }

    /**
     * Writes a full-quality JPEG named by the current time in milliseconds inside the cache dir.
     * It returns the path on success, null for a null bitmap, and "" if writing throws.
     */
    public static String saveBitmapFile(Activity activity, Bitmap bitmap,String nim_cahePath) {
        if (bitmap == null) {
            return null;
        }
        createRichCachePath(activity,nim_cahePath);
        String imgPath = activity.getFilesDir().getAbsolutePath() + nim_cahePath + System.currentTimeMillis() + ".jpg";
        File file = new File(imgPath);
        try (BufferedOutputStream buffer = new BufferedOutputStream(new FileOutputStream(file))) {
            bitmap.compress(Bitmap.CompressFormat.JPEG, 100, buffer);// (0-100)压缩文件
            buffer.flush();
            return imgPath;
        } catch (Exception e) {
            e.printStackTrace();
        }
        return "";
    }

    public static int getImageMaxEdge() {
        return (int) (ScreenUtil.screenWidth * 0.515625);
    }

    public static int getImageMinEdge() {
        return (int) (ScreenUtil.screenWidth * 0.2375);
    }

    public static void setLayoutParams(int width, int height, View... views) {
        for (View view : views) {
            ViewGroup.LayoutParams params = view.getLayoutParams();
            params.width = width;
            params.height = height;
            view.setLayoutParams(params);
        }
    }

    public static int maskBg() {
        return R.drawable.nim_message_item_round_bg;
    }

    public static ImageUtil.ImageSize setImageSize(MsgThumbImageView thumbnailImg, RichTextList richTextList) {
        int[] bounds;
        // The size string is expected as "w,h", for example "800,600", which gives 800 × 600. A
        // string with fewer than two parts, a part that fails to parse (leaving 0), or any
        // non-positive value falls back to 120 × 160 dp.
        if (!TextUtils.isEmpty(richTextList.getSize())) {
            int w = 0, h = 0;
            String[] s = richTextList.getSize().split(",");
            if (s == null || s.length < 2) {
                w = ScreenUtil.dip2px(120);
                h = ScreenUtil.dip2px(160);
            } else {
                try {
                    w = Integer.parseInt(s[0]);
                    h = Integer.parseInt(s[1]);
                } catch (Exception e) {
                    e.printStackTrace();
                }
                if (w <= 0 || h <= 0) {
                    w = ScreenUtil.dip2px(120);
                    h = ScreenUtil.dip2px(160);
                }
            }

            bounds = new int[]{w, h};
        } else {
            bounds = new int[]{ScreenUtil.dip2px(120), ScreenUtil.dip2px(160)};
        }
        // Same fitting as ReplyUtils.setImageSize: the view is resized to the fitted box and shows
        // the default image with the round mask.
        ImageUtil.ImageSize size = ImageUtil.getThumbnailDisplaySize(bounds[0], bounds[1], getImageMaxEdge(), getImageMinEdge());
        setLayoutParams(size.width, size.height, thumbnailImg);
        thumbnailImg.loadAsResource(R.drawable.nim_image_default, maskBg());
        return size;
    }



    /**
     * Returns false without copying when the source is missing, not a regular file or unreadable.
     * Otherwise it copies in 1 KB chunks, and FileOutputStream replaces any existing target. Any
     * exception, such as an unwritable target, also gives false.
     */
    public static boolean copyFile(String oldPathName, String newPathName) {
        try {
            File oldFile = new File(oldPathName);
            if (!oldFile.exists()) {
                Log.i("copyFile", "copyFile:  oldFile not exist.");
                return false;
            } else if (!oldFile.isFile()) {
                Log.i("copyFile", "copyFile:  oldFile not file.");
                return false;
            } else if (!oldFile.canRead()) {
                Log.i("copyFile", "copyFile:  oldFile cannot read.");
                return false;
            }

            try (FileInputStream fileInputStream = new FileInputStream(oldPathName);
                 FileOutputStream fileOutputStream = new FileOutputStream(newPathName)) {
                byte[] buffer = new byte[1024];
                int byteRead;
                while (-1 != (byteRead = fileInputStream.read(buffer))) {
                    fileOutputStream.write(buffer, 0, byteRead);
                }
                fileOutputStream.flush();
                return true;
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return false;
    }
}
