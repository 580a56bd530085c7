/*
 * Describes a statistics query by source, statistic type and one of three time windows, all kept
 * as strings with no parsing or checks.
 */
package com.talnelin.steward.entity.http.request;

public class KpiRequest {
    private String source;  //系统来源 (d3,dbw)
    private String sumType; //统计类型(1到件，2三派即时，3三派次晨，4揽件，5签收，6日签收，7隔天件签收，8自提件签收);
    /**
     * The setters accept any mix of day, week and month values; filling only the fields that match
     * sumType, as the field comments describe, is left to the caller.
     */
    private String dayTime; //日统计时间，统计类型为日类型用到有值，统计类型为其他类型不传
    /**
     * weekStartTime and weekEndTime are set separately, so nothing here checks that both are
     * present or that the start comes before the end.
     */
    private String weekStartTime; //周开始时间 统计类型为周类型时有值
    private String weekEndTime;//周结束时间 统计类型为周类型时有值
    private String monthTime;//月统计时间，统计类型为月类型用到有值，统计类型为其他类型不传

    public String getDayTime() {
        return dayTime;
    }

    public String getMonthTime() {
        return monthTime;
    }

    public String getSource() {
        return source;
    }

    public String getSumType() {
        return sumType;
    }

    public String getWeekEndTime() {
        return weekEndTime;
    }

    public String getWeekStartTime() {
        return weekStartTime;
    }

    public void setDayTime(String dayTime) {
        this.dayTime = dayTime;
    }

    public void setMonthTime(String monthTime) {
        this.monthTime = monthTime;
    }

    public void setSource(String source) {
        this.source = source;
    }

    public void setSumType(String sumType) {
        this.sumType = sumType;
    }

    public void setWeekEndTime(String weekEndTime) {
        this.weekEndTime = weekEndTime;
    }

    public void setWeekStartTime(String weekStartTime) {
        this.weekStartTime = weekStartTime;
    }
}
