/*
 * Static helpers on AMap LatLng values. Two convert metres into degrees of longitude or latitude,
 * and one tests whether a point lies inside a polygon by counting edge crossings.
 */
package com.talnelin.steward.utils;

import com.amap.api.maps.model.LatLng;

import java.util.List;

public class LatLngUtils
{

    /**
     * 赤道周长
     */
    private static final double earthCircumference = 40030173.59204114;
    /**
     * 地球半径
     */
    private static final double earthRadius = 6371000;

    /**
     * 根据当前的比例尺得出经度的一个像素是多少经度
     * 可以用来判断圆形的覆盖物点击
     */
    public static double parseXLengthToDegree(double latitude, double length) {

        double lengthPerMeridian = earthCircumference;
        // 每一个纬度的实际长度
        double lengthPerLatitude = lengthPerMeridian * Math.cos(Math.toRadians(latitude));

        double degree = length / lengthPerLatitude;

        // Divides the length by the circumference of the parallel, then scales by 360. At latitude
        // 0, 111194.93 m gives 1.0°; at latitude 60 (cos 0.5) it gives 2.0°. Near ±90 the divisor
        // nears zero and the result grows without bound.
        return degree * 360;
    }

    /**
     * 根据当前比例尺得出纬度1个像素是多少纬度
     * 可以用来判断圆形的覆盖物点击
     */
    public static double parseYLengthToDegree(double length) {
        //每一个纬度的实际长度
        Double lengthPerLatitude = Double.valueOf(111178.0144041069);

        // The result ignores latitude: 111178.0144 m yields 1.0°.
        Double degree = Double.valueOf(1 / lengthPerLatitude);
        degree = degree * length;
        return degree;
    }

    /**
     * 判断棱角型的覆盖物点击
     */
    public static Boolean pointInRegion(LatLng pt, List<LatLng> plist) {
        int nCross = 0;
        for (int i = 0; i < plist.size(); i++) {
            LatLng p1 = plist.get(i);
            // The modulo wraps the last vertex to the first, which closes the polygon. An empty
            // list skips the loop, leaving nCross at 0 and returning false.
            LatLng p2 = plist.get((i + 1) % (plist.size()));

            // 取多边形任意一个边,做x轴平行线,求交点个数。
            if (p1.longitude == p2.longitude) { // p1p2 与 y 平行
                continue;
            }
            if (pt.longitude < Math.min(p1.longitude, p2.longitude)) { // 交点在p1p2延长线上
                continue;
            }
            // The half-open range [min, max) counts a vertex shared by two edges only once.
            if (pt.longitude >= Math.max(p1.longitude, p2.longitude)) { // 交点在p1p2延长线上
                continue;
            }

            // 求解 y=pt.latitude 与 p1p2 的交点
            double x = (pt.longitude - p1.longitude) * (p2.latitude - p1.latitude) / (p2.longitude - p1.longitude) + p1.latitude;

            // Counts crossings on the higher-latitude side only. For the unit square and the point
            // (0.5, 0.5), only the latitude-1 edge counts, so nCross is 1 and the point is inside.
            if (x > pt.latitude) { // 只统计单边交点
                nCross++;
            }
        }

        // 单边交点为偶数，点在多边形之外
        return (nCross % 2 == 1);
    }
}
