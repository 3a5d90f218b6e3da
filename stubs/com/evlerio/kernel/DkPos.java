package com.evlerio.kernel;

public class DkPos {
}
