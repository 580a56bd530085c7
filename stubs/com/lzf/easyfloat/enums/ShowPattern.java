// Stands in for EasyFloat (princekin-f) ShowPattern, which no registry serves: where a float window lives.
// CURRENT_ACTIVITY keeps it inside the activity that showed it.
package com.lzf.easyfloat.enums;

public enum ShowPattern {
    CURRENT_ACTIVITY
}
