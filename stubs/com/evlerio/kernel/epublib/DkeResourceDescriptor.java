package com.evlerio.kernel.epublib;

public class DkeResourceDescriptor {
}
