/*
 * Wraps the enum of styles a highlight mark can be drawn in.
 */
package com.evlerio.reader.ui.reading;

public class HighlighterAssistant {
    //划线的样式
    public enum HighlighterStyle {
        Unkonw,
        Rect,//矩形
        Line,//直线
    }
}
