// Stand-in for the native PDF engine library (the JNI kernel is not rebuilt).
package com.evlerio.kernel.pdflib;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

public class DkPdfLib {
    private String kernelDirectory = "";
    private int dpi = 160;
    private final List<String> fonts = new ArrayList<>();

    public boolean initialize(String kernelDirectory) {
        this.kernelDirectory = kernelDirectory;
        return true;
    }

    public void setDeviceParams(int dpi) {
        this.dpi = dpi;
    }

    public void registerFont(String name, String file) {
        fonts.add(file);
    }

    /** The opened book, or one with no pages when the file is no readable PDF. */
    public DkpBook openBook(String path) {
        return new DkpBook(new File(path));
    }

    public void closeBook(DkpBook book) {
        if (book != null) book.close();
    }
}
