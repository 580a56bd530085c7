package com.netease.nim.uikit.common.util.media;

/**
 * 图片显示尺寸
 */
public class ImageUtil {

    public static class ImageSize {
        public int width;
        public int height;

        public ImageSize(int width, int height) {
            this.width = width;
            this.height = height;
        }
    }

    /**
     * Scales w x h so the longer edge is at most maxEdge and the shorter at least minEdge, keeping
     * the ratio where both can hold.
     */
    public static ImageSize getThumbnailDisplaySize(float srcWidth, float srcHeight, float maxEdge, float minEdge) {
        if (srcWidth <= 0 || srcHeight <= 0) {
            return new ImageSize((int) minEdge, (int) minEdge);
        }
        float shorter = Math.min(srcWidth, srcHeight);
        float longer = Math.max(srcWidth, srcHeight);
        float scale = 1f;
        if (longer > maxEdge) {
            scale = maxEdge / longer;
        }
        if (shorter * scale < minEdge) {
            scale = minEdge / shorter;
        }
        int width = (int) Math.min(srcWidth * scale, maxEdge);
        int height = (int) Math.min(srcHeight * scale, maxEdge);
        return new ImageSize(width, height);
    }
}
