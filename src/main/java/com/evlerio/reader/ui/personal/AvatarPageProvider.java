/*
 * Builds the page opened from the avatar tap only when called. It returns the messageFooterView
 * controller from the navigator of the listener's owning view.
 */
package com.evlerio.reader.ui.personal;

import com.evlerio.core.app.Controller;

import java.util.concurrent.Callable;

class AvatarPageProvider implements Callable {
    final AvatarClickListener owner;

    AvatarPageProvider(AvatarClickListener aAvatarClickListener_1) {
        this.owner = aAvatarClickListener_1;
    }

    @Override
    public Object call() {
        return fetchAvatarPage();
    }

    public Controller fetchAvatarPage() {
        return this.owner.owner.navigator.messageFooterView();
    }
}
