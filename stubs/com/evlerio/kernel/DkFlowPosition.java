package com.evlerio.kernel;

public class DkFlowPosition {
}
