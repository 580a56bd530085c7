/*
 * Maps spoken phrases to page names through the shared util obtained from pingYinEnum.PINGING. The
 * expected results show that spaces and a trailing full stop do not prevent a match. A phrase that
 * contains a broader keyword still maps to its own page, and a phrase that matches nothing gives
 * an empty string.
 */
package com.talnelin.ai.util;

import static org.junit.Assert.assertEquals;

import org.junit.Test;

/**
 * A spoken phrase mapped to the tool it names, through the util every page gets from pingYinEnum.
 */
public class PingYinUtilTest {

    private final pingYinUtil util = pingYinEnum.PINGING.getInstance();

    @Test
    public void phraseNamesItsTool() {
        // The space and the full stop in this phrase do not stop it matching.
        assertEquals("SearchOddNumViewController", util.pingYin("运单 查询。"));
        assertEquals("PrinterListViewController", util.pingYin("打印机"));
    }

    @Test
    public void specificPhraseWinsOverTheBroaderKeyword() {
        assertEquals("SearchComplaintViewController", util.pingYin("投诉查询"));
        assertEquals("ComplaintHandle", util.pingYin("处理投诉"));
        assertEquals("ProblemReport", util.pingYin("问题件上报"));
        assertEquals("YJFeedbackProblem", util.pingYin("问题反馈"));
    }

    @Test
    public void unknownPhraseNamesNothing() {
        assertEquals("", util.pingYin("今天吃什么"));
    }
}
