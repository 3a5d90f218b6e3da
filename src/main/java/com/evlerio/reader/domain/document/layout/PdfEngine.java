/*
 * Process-wide holder of a single initialized PDF library. install creates it: the library is
 * initialized from the kernel directory, given the screen density, and has the system font file
 * registered. getInstance then returns it. With assertions enabled, getInstance before install or
 * a second install fails its assertion.
 */
package com.evlerio.reader.domain.document.layout;

import android.content.Context;

import com.evlerio.kernel.pdflib.DkPdfLib;
import com.evlerio.reader.ReaderEnv;

public class PdfEngine {
    public static PdfEngine instance = null;
    private final DkPdfLib pdfLib = new DkPdfLib();
    private final String kernelDir;

    protected PdfEngine(Context ctx, ReaderEnv env) {
        this.kernelDir = env.getKernelDirectory().getAbsolutePath();

        pdfLib.initialize(kernelDir);
        pdfLib.setDeviceParams(ctx.getResources().getDisplayMetrics().densityDpi);

        pdfLib.registerFont(env.getSystemFontFile().getAbsolutePath(),
                env.getSystemFontFile().getAbsolutePath());
        pdfLib.registerFont(env.getSystemFontFile().getAbsolutePath(),
                env.getSystemFontFile().getAbsolutePath());
    }

    public DkPdfLib getPdfLib() {
        assert pdfLib != null;
        return pdfLib;
    }

    public String getKernelDir() {
        return kernelDir;
    }

    public static void install(Context ctx, ReaderEnv env) {
        assert instance == null;
        instance = new PdfEngine(ctx, env);
    }

    public static PdfEngine getInstance() {
        assert instance != null;
        return instance;
    }
}
