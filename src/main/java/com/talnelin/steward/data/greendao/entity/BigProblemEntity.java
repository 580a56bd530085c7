package com.talnelin.steward.data.greendao.entity;

import com.talnelin.steward.entity.bean.ProblemType;

/**
 * 投诉问题大类
 */
public class BigProblemEntity extends ProblemType {
}
