package com.talnelin.nim.entity.bean;

import java.io.Serializable;

/**
 * The fee-query data the IM web tool opens with (extra CHECK_FEE_DATA).
 */
public class NimCheckFeeTransmitData implements Serializable {
}
