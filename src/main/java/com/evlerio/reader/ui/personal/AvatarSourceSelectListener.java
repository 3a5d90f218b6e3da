/*
 * Maps a menu position to an avatar source on the uploader: position 0 takes a photo, position 1
 * picks from the album, and any other position does nothing.
 */
package com.evlerio.reader.ui.personal;

import com.evlerio.reader.ui.general.MenuItemListener;

class AvatarSourceSelectListener implements MenuItemListener {
    final AvatarUploader uploader;

    AvatarSourceSelectListener(AvatarUploader avatarUploader) {
        this.uploader = avatarUploader;
    }

    @Override
    public void onItemSelected(int position) {
        if (position == 0) {
            this.uploader.takePhoto();
        } else if (position == 1) {
            this.uploader.pickFromAlbum();
        }
    }
}
