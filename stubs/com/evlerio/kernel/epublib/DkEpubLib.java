// Stand-in for the native EPUB engine (the JNI kernel is not rebuilt).
package com.evlerio.kernel.epublib;

public class DkEpubLib {
    private String kernelDirectory = "";
    private int dpi = 160;

    public boolean initialize(String kernelDirectory) {
        this.kernelDirectory = kernelDirectory;
        return true;
    }

    public void setDeviceParams(int shortSide, int longSide, int maxCache, int dpi) {
        this.dpi = dpi;
    }

    public String getKernelVersion() {
        return "1.0";
    }
}
