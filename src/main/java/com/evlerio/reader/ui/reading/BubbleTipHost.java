package com.evlerio.reader.ui.reading;

/** What holds a bubble tip on the reading screen. */
interface BubbleTipHost {
}
