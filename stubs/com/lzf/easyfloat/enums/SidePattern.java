// Stands in for EasyFloat (princekin-f) SidePattern, which no registry serves: where a dragged float window
// settles. RESULT_HORIZONTAL moves it to the nearer left or right edge when the drag ends.
package com.lzf.easyfloat.enums;

public enum SidePattern {
    DEFAULT, RESULT_HORIZONTAL
}
