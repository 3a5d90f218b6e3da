package com.evlerio.kernel;

public class DkFlowRenderOption {
}
