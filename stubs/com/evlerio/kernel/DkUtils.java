package com.evlerio.kernel;

public class DkUtils {
}
