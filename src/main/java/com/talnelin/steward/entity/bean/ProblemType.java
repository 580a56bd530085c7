/*
 * Holds one problem category as an int id and a name; BigProblemEntity extends it.
 */
package com.talnelin.steward.entity.bean;

/**
 * 问题类型：id和名称
 */
public class ProblemType {
    private int id;
    private String problemName;

    public int getId() {
        return id;
    }

    public String getProblemName() {
        return problemName;
    }

    public void setId(int id) {
        this.id = id;
    }
}
