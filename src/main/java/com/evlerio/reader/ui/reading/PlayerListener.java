/*
 * Mirrors AudioPlayer events onto the reading view. Flag 16 on the view tracks whether audio is
 * active. The spoken item is highlighted and kept in the controller's selection. When a chapter's
 * audio finishes, playback moves on to the next chapter that has segments.
 */
package com.evlerio.reader.ui.reading;

import com.evlerio.reader.domain.audio.AudioPlayer;
import com.evlerio.reader.domain.audio.AudioPlayer.PlayerStatus;
import com.evlerio.reader.domain.document.DocAnnotation;
import com.evlerio.reader.domain.document.PageSelection;
import com.evlerio.reader.domain.document.RenderKey;
import com.evlerio.reader.domain.document.Section;

class PlayerListener implements com.evlerio.reader.domain.audio.PlayerListener {
    final AudioServiceStarter starter;

    PlayerListener(AudioServiceStarter starter) {
        this.starter = starter;
    }

    @Override // com.evlerio.reader.domain.audio.PlayerListener
    public void onStatusChanged(PlayerStatus status) {
        // Idle and pause remove the highlight and clear flag 16; every other status sets it.
        if (status == PlayerStatus.IDLE || status == PlayerStatus.PAUSE) {
            this.starter.owner.readingView.setActiveColorText(null);
            this.starter.owner.readingView.changeFlags(0, 16);
            return;
        }
        this.starter.owner.readingView.changeFlags(16, 0);
    }

    @Override // com.evlerio.reader.domain.audio.PlayerListener
    public void onItemChanged(PageSelection item) {
        this.starter.owner.readingView.changeFlags(16, 0);
        this.starter.owner.readingView.setActiveColorText(item);
        RenderKey currentChapter = this.starter.owner.readingView.getVisibleRange();
        // The view jumps to the new item when it follows audio. It also jumps when the visible
        // range is non-empty and still contains the previous selection, meaning the reader stayed
        // on the page being read.
        if (this.starter.owner.readingView.isFollowingAudio() || !(currentChapter == null || currentChapter.isEmpty() || this.starter.owner.selection == null || !currentChapter.contains(this.starter.owner.selection))) {
            this.starter.owner.readingView.showSelection(item);
        }
        // The selection is stored only after the test above, so that test sees the previous item.
        this.starter.owner.selection = item;
    }

    @Override // com.evlerio.reader.domain.audio.PlayerListener
    public void onProgress(int chapter) {
        Section[] nodes = this.starter.owner.readingView.getDocument().getTableOfContents().getSections();
        // Scans the sections after the finished one. For example, if chapter 2 finishes, chapter 3
        // has no segments and chapter 4 has some, then chapter 4 is queued and played from its
        // first segment.
        for (int i = chapter + 1; i < nodes.length; i++) {
            DocAnnotation[] annotations = this.starter.owner.getChapterSegments(i);
            if (annotations != null && annotations.length > 0) {
                AudioPlayer.getInstance().addSegments(annotations, Integer.valueOf(i), this.starter.owner.getBook().getRowId());
                AudioPlayer.getInstance().play(annotations[0].getRange(), new Integer[]{Integer.valueOf(i)});
                return;
            }
        }
        // With no later chapter holding audio, the selection is cleared.
        this.starter.owner.selection = null;
    }
}
