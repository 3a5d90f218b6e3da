package com.evlerio.reader.ui.reading;

/**
 * 装饰的样式
 */
public enum DecorDrawableStyle {
    BOOK_MARK,//书签
    SELECTION_INDICATOR_START,//选择标志，开始
    SELECTION_INDICATOR_END,//选择标志，结束
    SELECTION_HIGHLIGHT_RECT,//高亮矩形框选择
    SELECTION_HIGHLIGHT_LINE,
    MEDIA_PLAY,//MEDIA播放
    /**
     * Decorations drawn over a reading page.
     */
    AUDIO_TEXT_HIGHLIGHT,//音频文本高亮
}
