package com.evlerio.kernel.epublib;

public class DkeErrorPage {
}
