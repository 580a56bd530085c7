package com.talnelin.nim.entity.bean;

/**
 * A row of a station's contact screen: a phone entry or a person of the station.
 */
public interface Contactable {
}
