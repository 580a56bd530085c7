/*
 * Wraps a map from string keys to MaterielDto lists under the field rm.
 */
package com.talnelin.steward.entity.bean;

import java.util.LinkedHashMap;
import java.util.List;

public class AllotListData {
    /**
     * LinkedHashMap keeps its keys in insertion order when iterated.
     */
    private LinkedHashMap<String, List<MaterielDto>> rm;

    public LinkedHashMap<String, List<MaterielDto>> getRm() {
        return rm;
    }

    public void setRm(LinkedHashMap<String, List<MaterielDto>> rm) {
        this.rm = rm;
    }
}
