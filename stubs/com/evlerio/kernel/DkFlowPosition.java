// Stand-in for the native reading engine's flow position: chapter, paragraph and atom (character) index.
package com.evlerio.kernel;

public class DkFlowPosition {
    public long mChapterIndex;
    public long mParaIndex;
    public long mAtomIndex;

    public DkFlowPosition() {
    }

    public DkFlowPosition(long chapterIndex, long paraIndex, long atomIndex) {
        mChapterIndex = chapterIndex;
        mParaIndex = paraIndex;
        mAtomIndex = atomIndex;
    }

    int compareTo(DkFlowPosition o) {
        if (mChapterIndex != o.mChapterIndex) return mChapterIndex < o.mChapterIndex ? -1 : 1;
        if (mParaIndex != o.mParaIndex) return mParaIndex < o.mParaIndex ? -1 : 1;
        return Long.compare(mAtomIndex, o.mAtomIndex);
    }

    void set(DkFlowPosition o) {
        mChapterIndex = o.mChapterIndex;
        mParaIndex = o.mParaIndex;
        mAtomIndex = o.mAtomIndex;
    }
}
