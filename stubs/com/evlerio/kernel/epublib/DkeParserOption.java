package com.evlerio.kernel.epublib;

public class DkeParserOption {
}
