package com.evlerio.kernel;

public class DkArgbColor {
}
