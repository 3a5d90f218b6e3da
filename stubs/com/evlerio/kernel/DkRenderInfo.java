package com.evlerio.kernel;

public class DkRenderInfo {
}
