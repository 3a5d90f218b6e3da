package com.evlerio.kernel.epublib;

public class DkeStuffingPage {
}
