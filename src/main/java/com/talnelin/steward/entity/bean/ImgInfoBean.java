/*
 * Holds the result of an image check: blur verdict, continuity flag, detection method, size in KB,
 * type and barcode number. Two boolean helpers turn the string verdicts into flags, and
 * getUniqueId turns null or empty into "".
 */
package com.talnelin.steward.entity.bean;

import android.text.TextUtils;

/**
 * 图片检测返回值
 */
public class ImgInfoBean {


    /**
     * Continuity : YES
     * Size : 0
     * Type : 0
     */

    private String continuity;
    /**
     * Plain int, so it reads 0 until set.
     */
    private int size;
    private int type;
    /**
     * 图片模糊度评估检测是否模糊
     */
    private String blurryEvaluation;

    /**
     * 检测方法 medain_canny：Canny算子边缘检测（默认） lap：拉普拉斯算子边缘检测 arctan：反正切函数 medianblur：中值滤波
     */
    private String methods;

    /**
     * 图片大小  KB
     */
    private int fImageKBytes;

    /**
     * 条码单号
     */
    private String uniqueId;

    /**
     * Returns the raw verdict string; isCompareblurred gives the boolean form.
     */
    public String getBlurryEvaluation() {
        return blurryEvaluation;
    }

    public String getContinuity() {
        return continuity;
    }

    public String getMethods() {
        return methods;
    }

    public int getSize() {
        return size;
    }

    public int getType() {
        return type;
    }

    public String getUniqueId() {
        // Null and "" both come back as "", so callers can compare without a null check.
        return TextUtils.isEmpty(uniqueId) ?"":uniqueId;
    }

    /**
     * The value is in kilobytes, as the field comment says, not in bytes.
     */
    public int getfImageKBytes() {
        return fImageKBytes;
    }

    //返回true表示模糊
    public boolean isCompareblurred() {
        // Calling equals on the literal means a null field gives false instead of throwing; the
        // match is exact and case-sensitive, so "yes" also gives false.
        return "YES".equals(blurryEvaluation);
    }

    //返回true表示图像内很多单号
    public boolean isContinuous() {
        // Same exact and null-tolerant "YES" match as isCompareblurred, but applied to continuity.
        return "YES".equals(continuity);
    }

    public void setBlurryEvaluation(String blurryEvaluation) {
        this.blurryEvaluation = blurryEvaluation;
    }

    public void setContinuity(String continuity) {
        this.continuity = continuity;
    }


    public void setMethods(String methods) {
        this.methods = methods;
    }

    public void setSize(int size) {
        this.size = size;
    }

    public void setType(int type) {
        this.type = type;
    }

    public void setUniqueId(String uniqueId) {
        this.uniqueId = uniqueId;
    }

    public void setfImageKBytes(int fImageKBytes) {
        this.fImageKBytes = fImageKBytes;
    }
}
