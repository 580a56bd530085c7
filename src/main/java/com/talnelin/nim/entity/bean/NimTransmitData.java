package com.talnelin.nim.entity.bean;

import java.io.Serializable;

/**
 * What the IM web tool hands on to the next page; the screen keeps one for its session.
 */
public class NimTransmitData implements Serializable {
}
