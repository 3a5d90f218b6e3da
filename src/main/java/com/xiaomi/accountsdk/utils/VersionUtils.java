/*
 * Builds the SDK version string from the current code branch, which picks one of two sets of
 * major, minor and patch numbers and an optional suffix.
 */
package com.xiaomi.accountsdk.utils;

public class VersionUtils {
    /**
     * Defaults to Dev; it decides both isMiuiStableVersion and which numbers and suffix getVersion
     * uses.
     */
    private static CodeBranch sCodeBranch = CodeBranch.Dev;

    // ---------------- 当前版本信息开始 ----------------
    /**
     * sCodeBranch == Dev 或者 sCodeBranch == MiuiStable 时，显示的主版_VerMajor.VerMinor.VerPatch
     */
    private static int VER_MAJOR = 1, VER_MINOR = 1, VER_PATCH = 0;
    /**
     * sCodeBranch == Alpha 时，显示的主版本
     */
    private static int ALPHA_VER_MAJOR = 1, ALPHA_VER_MINOR = 2, ALPHA_VER_PATCH = 0;
    // ---------------- 当前版本信息结束 ----------------

    /**
     * 是否是 miui 的 stable 分支版本。
     */
    public static boolean isMiuiStableVersion() {
        return sCodeBranch == CodeBranch.MiuiStable;
    }

    public static String getVersion() {
        String result;
        // Example: with the defaults, Dev gives Android-1.1.0, Alpha would give
        // Android-1.2.0-Alpha, and MiuiStable would give Android-1.1.0-Stable.
        switch(sCodeBranch) {
            case Alpha:
                result = String.format("Android-%d.%d.%d-Alpha", ALPHA_VER_MAJOR, ALPHA_VER_MINOR, ALPHA_VER_PATCH);
                break;
            case Dev:
                result = String.format("Android-%d.%d.%d", VER_MAJOR, VER_MINOR, VER_PATCH);
                break;
            case MiuiStable:
                result = String.format("Android-%d.%d.%d-Stable", VER_MAJOR, VER_MINOR, VER_PATCH);
                break;
            default:
                // Reached only if a new CodeBranch constant is added without a case here.
                throw new IllegalStateException("bad enum");
        }
        return result;
    }

    /**
     * 区分每一套代码的版本线，例如 miui 的 stable 分支、dev 分支、alpha 分支等
     */
    public static enum CodeBranch {
        /**
         * 默认的 dev 版本
         */
        Dev,

        /**
         * 稳定版本分支
         */
        MiuiStable,

        /**
         * alpha 版本分支
         */
        Alpha
    }
}
