// Stand-in for the Hikvision video player SDK's zoom rectangle (com.hikvision.open.hikvideoplayer), which no registry serves.
package com.hikvision.open.hikvideoplayer;

public class CustomRect {
}
