// Stand-in for the native reading engine's search snippet.
package com.evlerio.kernel;

public class DkFindTextSnippet {
    public String mSnippetText = "";
    public int mMatchStartPos;
    public int mMatchEndPos;
}
