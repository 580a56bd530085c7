/*
 * Models a nested response that carries KPI results for an organization together with a list of
 * picture entries, as plain mutable beans with a getter and setter for every field. The outer
 * object holds a status and message beside a DataBean. The DataBean holds a KpiResponseBean, which
 * has its own code, msg and ResultBean, and a PicturePathResponseBean, which has a list of
 * ContentBean entries. There are two layers of status: the outer status and message, and the inner
 * code and msg of the KPI part. No method validates or converts anything, so a reader walks
 * getData(), then getKpiResponse() or getPicturePathResponse(), and checks each level for null.
 */
package com.talnelin.steward.entity.http.response;

import java.util.List;

/**
 * Top-level envelope with no declared constructor, so the implicit no-argument one is used and
 * every field starts at its Java default (null or 0) until a setter runs.
 */
public class KpiResponse {

    /**
     * Payload; null until setData is called, so callers must check it before reaching the nested
     * beans.
     */
    private DataBean data;
    /**
     * Outer text, separate from the msg field of KpiResponseBean; both may be set independently.
     */
    private String message;
    /**
     * Primitive int, so an absent value reads as 0 and cannot be told apart from an explicit 0.
     */
    private int status;

    /**
     * Returns the stored reference, not a copy, so changes made through the returned DataBean show
     * in this response.
     */
    public DataBean getData() {
        return data;
    }

    public String getMessage() {
        return message;
    }

    public int getStatus() {
        return status;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    /**
     * Static nested class, so it can be built without an outer KpiResponse instance; it groups the
     * two parts of the payload, and either part may be null on its own.
     */
    public static class DataBean {

        /**
         * KPI part, with its own code and msg in addition to the outer status and message.
         */
        private KpiResponseBean kpiResponse;
        /**
         * Picture part; despite the shared name, this nested type is a different class from the
         * separate PicturePathResponse, whose entries have more fields and fallback getters.
         */
        private PicturePathResponseBean picturePathResponse;

        public KpiResponseBean getKpiResponse() {
            return kpiResponse;
        }

        /**
         * Returns null when the picture part was never set, regardless of whether the KPI part is
         * present.
         */
        public PicturePathResponseBean getPicturePathResponse() {
            return picturePathResponse;
        }

        public void setKpiResponse(KpiResponseBean kpiResponse) {
            this.kpiResponse = kpiResponse;
        }

        public void setPicturePathResponse(PicturePathResponseBean picturePathResponse) {
            this.picturePathResponse = picturePathResponse;
        }

        /**
         * Wraps only the list of picture entries and holds nothing else.
         */
        public static class PicturePathResponseBean {

            /**
             * Kept as the very List given to setContent, and getContent returns that same
             * reference, so changes made through either side show in both.
             */
            private List<ContentBean> content;

            public List<ContentBean> getContent() {
                return content;
            }

            /**
             * Accepts null or an empty list without complaint; getContent then hands back exactly
             * that value.
             */
            public void setContent(List<ContentBean> content) {
                this.content = content;
            }

            /**
             * One picture entry; all five fields are Strings with no fallback value, so each
             * getter may return null.
             */
            public static class ContentBean {

                private String describe;
                private String imageUrl;
                private String jumpUrl;
                /**
                 * Held as a String, not a boolean, so callers compare or parse the text
                 * themselves.
                 */
                private String showNavigationBar;
                private String title;

                public String getDescribe() {
                    return describe;
                }

                public String getImageUrl() {
                    return imageUrl;
                }

                public String getJumpUrl() {
                    return jumpUrl;
                }

                public String getShowNavigationBar() {
                    return showNavigationBar;
                }

                public String getTitle() {
                    return title;
                }

                public void setDescribe(String describe) {
                    this.describe = describe;
                }

                public void setImageUrl(String imageUrl) {
                    this.imageUrl = imageUrl;
                }

                public void setJumpUrl(String jumpUrl) {
                    this.jumpUrl = jumpUrl;
                }

                public void setShowNavigationBar(String showNavigationBar) {
                    this.showNavigationBar = showNavigationBar;
                }

                public void setTitle(String title) {
                    this.title = title;
                }
            }
        }

        /**
         * KPI part: an int code, a msg text and the ResultBean that holds the figures.
         */
        public static class KpiResponseBean {

            /**
             * Primitive, so it reads 0 when never set.
             */
            private int code;
            private String msg;
            /**
             * Null until setResult runs; every figure below sits under it, so a null here means no
             * figures at all.
             */
            private ResultBean result;

            public int getCode() {
                return code;
            }

            public String getMsg() {
                return msg;
            }

            /**
             * Returns null when no result was stored; check it before calling any figure getter.
             */
            public ResultBean getResult() {
                return result;
            }

            public void setCode(int code) {
                this.code = code;
            }

            public void setMsg(String msg) {
                this.msg = msg;
            }

            public void setResult(ResultBean result) {
                this.result = result;
            }

            /**
             * Flat bean of figures: numbered groups kpi1 to kpi7, overall net rank and score,
             * organization code and name, start and end dates, and a sumType string.
             */
            public static class ResultBean {

                /**
                 * Every rank field is a String, so comparing ranks as text orders "10" before "9";
                 * parse them to numbers before sorting.
                 */
                private String areaRank;
                private String cityRank;
                /**
                 * Dates are kept as raw Strings; no format is enforced here, so any parsing is
                 * left to callers.
                 */
                private String endDate;
                private String kpi1Down;
                /**
                 * Only groups kpi1 to kpi3 have an Exp field; groups kpi4 to kpi6 lack it.
                 */
                private String kpi1Exp;
                /**
                 * In each group, Min, Rate and Score are doubles and the remaining fields are
                 * Strings; a double that was never set reads 0.0, so a missing figure and a real
                 * zero look the same.
                 */
                private double kpi1Min;
                private String kpi1Rank;
                private double kpi1Rate;
                private double kpi1Score;
                private String kpi1Stand;
                private String kpi1Up;
                private String kpi2Down;
                private String kpi2Exp;
                private double kpi2Min;
                private String kpi2Rank;
                private double kpi2Rate;
                private double kpi2Score;
                private String kpi2Stand;
                private String kpi2Up;
                private String kpi3Down;
                private String kpi3Exp;
                private double kpi3Min;
                private String kpi3Rank;
                private double kpi3Rate;
                private double kpi3Score;
                private String kpi3Stand;
                private String kpi3Up;
                /**
                 * Groups kpi4 to kpi6 repeat the kpi1 pattern without Exp: Down, Min, Rank, Rate,
                 * Score, Stand and Up.
                 */
                private String kpi4Down;
                private double kpi4Min;
                private String kpi4Rank;
                private double kpi4Rate;
                private double kpi4Score;
                private String kpi4Stand;
                private String kpi4Up;
                private String kpi5Down;
                private double kpi5Min;
                private String kpi5Rank;
                private double kpi5Rate;
                private double kpi5Score;
                private String kpi5Stand;
                private String kpi5Up;
                private String kpi6Down;
                private double kpi6Min;
                private String kpi6Rank;
                private double kpi6Rate;
                private double kpi6Score;
                private String kpi6Stand;
                private String kpi6Up;
                /**
                 * Group kpi7 differs from the others: it has a plain String kpi7 field plus only
                 * Rank, Score and Stand, with no Min, Rate, Down or Up.
                 */
                private String kpi7;
                private String kpi7Rank;
                private double kpi7Score;
                private String kpi7Stand;
                private String netRank;
                /**
                 * Double, so it defaults to 0.0 like the group scores.
                 */
                private double netScore;
                /**
                 * orgCode and orgName are independent Strings; nothing here keeps them consistent
                 * with each other.
                 */
                private String orgCode;
                private String orgName;
                private String startDate;
                /**
                 * Plain String; no set of allowed values is checked.
                 */
                private String sumType;

                /**
                 * Getters return fields exactly as stored, with no defaults or formatting, so any
                 * String getter may return null.
                 */
                public String getAreaRank() {
                    return areaRank;
                }

                public String getCityRank() {
                    return cityRank;
                }

                public String getEndDate() {
                    return endDate;
                }

                public String getKpi1Down() {
                    return kpi1Down;
                }

                public String getKpi1Exp() {
                    return kpi1Exp;
                }

                /**
                 * Returns 0.0 when nothing was set, the same as a stored zero.
                 */
                public double getKpi1Min() {
                    return kpi1Min;
                }

                public String getKpi1Rank() {
                    return kpi1Rank;
                }

                public double getKpi1Rate() {
                    return kpi1Rate;
                }

                public double getKpi1Score() {
                    return kpi1Score;
                }

                public String getKpi1Stand() {
                    return kpi1Stand;
                }

                public String getKpi1Up() {
                    return kpi1Up;
                }

                public String getKpi2Down() {
                    return kpi2Down;
                }

                public String getKpi2Exp() {
                    return kpi2Exp;
                }

                public double getKpi2Min() {
                    return kpi2Min;
                }

                public String getKpi2Rank() {
                    return kpi2Rank;
                }

                public double getKpi2Rate() {
                    return kpi2Rate;
                }

                public double getKpi2Score() {
                    return kpi2Score;
                }

                public String getKpi2Stand() {
                    return kpi2Stand;
                }

                public String getKpi2Up() {
                    return kpi2Up;
                }

                public String getKpi3Down() {
                    return kpi3Down;
                }

                public String getKpi3Exp() {
                    return kpi3Exp;
                }

                public double getKpi3Min() {
                    return kpi3Min;
                }

                public String getKpi3Rank() {
                    return kpi3Rank;
                }

                public double getKpi3Rate() {
                    return kpi3Rate;
                }

                public double getKpi3Score() {
                    return kpi3Score;
                }

                public String getKpi3Stand() {
                    return kpi3Stand;
                }

                public String getKpi3Up() {
                    return kpi3Up;
                }

                public String getKpi4Down() {
                    return kpi4Down;
                }

                public double getKpi4Min() {
                    return kpi4Min;
                }

                public String getKpi4Rank() {
                    return kpi4Rank;
                }

                public double getKpi4Rate() {
                    return kpi4Rate;
                }

                public double getKpi4Score() {
                    return kpi4Score;
                }

                public String getKpi4Stand() {
                    return kpi4Stand;
                }

                public String getKpi4Up() {
                    return kpi4Up;
                }

                public String getKpi5Down() {
                    return kpi5Down;
                }

                public double getKpi5Min() {
                    return kpi5Min;
                }

                public String getKpi5Rank() {
                    return kpi5Rank;
                }

                public double getKpi5Rate() {
                    return kpi5Rate;
                }

                public double getKpi5Score() {
                    return kpi5Score;
                }

                public String getKpi5Stand() {
                    return kpi5Stand;
                }

                public String getKpi5Up() {
                    return kpi5Up;
                }

                public String getKpi6Down() {
                    return kpi6Down;
                }

                public double getKpi6Min() {
                    return kpi6Min;
                }

                public String getKpi6Rank() {
                    return kpi6Rank;
                }

                public double getKpi6Rate() {
                    return kpi6Rate;
                }

                public double getKpi6Score() {
                    return kpi6Score;
                }

                public String getKpi6Stand() {
                    return kpi6Stand;
                }

                public String getKpi6Up() {
                    return kpi6Up;
                }

                /**
                 * The only group value with no suffix; it is a String, while the score of the same
                 * group is a double.
                 */
                public String getKpi7() {
                    return kpi7;
                }

                public String getKpi7Rank() {
                    return kpi7Rank;
                }

                /**
                 * Double score that reads 0.0 when unset.
                 */
                public double getKpi7Score() {
                    return kpi7Score;
                }

                public String getKpi7Stand() {
                    return kpi7Stand;
                }

                public String getNetRank() {
                    return netRank;
                }

                /**
                 * Shares the 0.0 default of the group scores.
                 */
                public double getNetScore() {
                    return netScore;
                }

                public String getOrgCode() {
                    return orgCode;
                }

                public String getOrgName() {
                    return orgName;
                }

                public String getStartDate() {
                    return startDate;
                }

                public String getSumType() {
                    return sumType;
                }

                /**
                 * Setters store values as given, with no range or null checks; a double setter
                 * keeps NaN or a negative value unchanged.
                 */
                public void setAreaRank(String areaRank) {
                    this.areaRank = areaRank;
                }

                public void setCityRank(String cityRank) {
                    this.cityRank = cityRank;
                }

                public void setEndDate(String endDate) {
                    this.endDate = endDate;
                }

                public void setKpi1Down(String kpi1Down) {
                    this.kpi1Down = kpi1Down;
                }

                public void setKpi1Exp(String kpi1Exp) {
                    this.kpi1Exp = kpi1Exp;
                }

                public void setKpi1Min(double kpi1Min) {
                    this.kpi1Min = kpi1Min;
                }

                public void setKpi1Rank(String kpi1Rank) {
                    this.kpi1Rank = kpi1Rank;
                }

                public void setKpi1Rate(double kpi1Rate) {
                    this.kpi1Rate = kpi1Rate;
                }

                public void setKpi1Score(double kpi1Score) {
                    this.kpi1Score = kpi1Score;
                }

                public void setKpi1Stand(String kpi1Stand) {
                    this.kpi1Stand = kpi1Stand;
                }

                public void setKpi1Up(String kpi1Up) {
                    this.kpi1Up = kpi1Up;
                }

                public void setKpi2Down(String kpi2Down) {
                    this.kpi2Down = kpi2Down;
                }

                public void setKpi2Exp(String kpi2Exp) {
                    this.kpi2Exp = kpi2Exp;
                }

                public void setKpi2Min(double kpi2Min) {
                    this.kpi2Min = kpi2Min;
                }

                public void setKpi2Rank(String kpi2Rank) {
                    this.kpi2Rank = kpi2Rank;
                }

                public void setKpi2Rate(double kpi2Rate) {
                    this.kpi2Rate = kpi2Rate;
                }

                public void setKpi2Score(double kpi2Score) {
                    this.kpi2Score = kpi2Score;
                }

                public void setKpi2Stand(String kpi2Stand) {
                    this.kpi2Stand = kpi2Stand;
                }

                public void setKpi2Up(String kpi2Up) {
                    this.kpi2Up = kpi2Up;
                }

                public void setKpi3Down(String kpi3Down) {
                    this.kpi3Down = kpi3Down;
                }

                public void setKpi3Exp(String kpi3Exp) {
                    this.kpi3Exp = kpi3Exp;
                }

                public void setKpi3Min(double kpi3Min) {
                    this.kpi3Min = kpi3Min;
                }

                public void setKpi3Rank(String kpi3Rank) {
                    this.kpi3Rank = kpi3Rank;
                }

                public void setKpi3Rate(double kpi3Rate) {
                    this.kpi3Rate = kpi3Rate;
                }

                public void setKpi3Score(double kpi3Score) {
                    this.kpi3Score = kpi3Score;
                }

                public void setKpi3Stand(String kpi3Stand) {
                    this.kpi3Stand = kpi3Stand;
                }

                public void setKpi3Up(String kpi3Up) {
                    this.kpi3Up = kpi3Up;
                }

                public void setKpi4Down(String kpi4Down) {
                    this.kpi4Down = kpi4Down;
                }

                public void setKpi4Min(double kpi4Min) {
                    this.kpi4Min = kpi4Min;
                }

                public void setKpi4Rank(String kpi4Rank) {
                    this.kpi4Rank = kpi4Rank;
                }

                public void setKpi4Rate(double kpi4Rate) {
                    this.kpi4Rate = kpi4Rate;
                }

                public void setKpi4Score(double kpi4Score) {
                    this.kpi4Score = kpi4Score;
                }

                public void setKpi4Stand(String kpi4Stand) {
                    this.kpi4Stand = kpi4Stand;
                }

                public void setKpi4Up(String kpi4Up) {
                    this.kpi4Up = kpi4Up;
                }

                public void setKpi5Down(String kpi5Down) {
                    this.kpi5Down = kpi5Down;
                }

                public void setKpi5Min(double kpi5Min) {
                    this.kpi5Min = kpi5Min;
                }

                public void setKpi5Rank(String kpi5Rank) {
                    this.kpi5Rank = kpi5Rank;
                }

                public void setKpi5Rate(double kpi5Rate) {
                    this.kpi5Rate = kpi5Rate;
                }

                public void setKpi5Score(double kpi5Score) {
                    this.kpi5Score = kpi5Score;
                }

                public void setKpi5Stand(String kpi5Stand) {
                    this.kpi5Stand = kpi5Stand;
                }

                public void setKpi5Up(String kpi5Up) {
                    this.kpi5Up = kpi5Up;
                }

                public void setKpi6Down(String kpi6Down) {
                    this.kpi6Down = kpi6Down;
                }

                public void setKpi6Min(double kpi6Min) {
                    this.kpi6Min = kpi6Min;
                }

                public void setKpi6Rank(String kpi6Rank) {
                    this.kpi6Rank = kpi6Rank;
                }

                public void setKpi6Rate(double kpi6Rate) {
                    this.kpi6Rate = kpi6Rate;
                }

                public void setKpi6Score(double kpi6Score) {
                    this.kpi6Score = kpi6Score;
                }

                public void setKpi6Stand(String kpi6Stand) {
                    this.kpi6Stand = kpi6Stand;
                }

                public void setKpi6Up(String kpi6Up) {
                    this.kpi6Up = kpi6Up;
                }

                /**
                 * Pairs with getKpi7 and stores the String as given.
                 */
                public void setKpi7(String kpi7) {
                    this.kpi7 = kpi7;
                }

                public void setKpi7Rank(String kpi7Rank) {
                    this.kpi7Rank = kpi7Rank;
                }

                public void setKpi7Score(double kpi7Score) {
                    this.kpi7Score = kpi7Score;
                }

                public void setKpi7Stand(String kpi7Stand) {
                    this.kpi7Stand = kpi7Stand;
                }

                public void setNetRank(String netRank) {
                    this.netRank = netRank;
                }

                /**
                 * No bounds are applied, so getNetScore returns exactly this value.
                 */
                public void setNetScore(double netScore) {
                    this.netScore = netScore;
                }

                public void setOrgCode(String orgCode) {
                    this.orgCode = orgCode;
                }

                public void setOrgName(String orgName) {
                    this.orgName = orgName;
                }

                public void setStartDate(String startDate) {
                    this.startDate = startDate;
                }

                /**
                 * Stored as given; nothing here restricts the value.
                 */
                public void setSumType(String sumType) {
                    this.sumType = sumType;
                }
            }
        }
    }
}
