/*
 * Reports through a raw Callable whether the personal preferences flag is set. call just returns
 * the Boolean from queryFlag.
 */
package com.evlerio.reader.ui.general.web;

import com.evlerio.reader.domain.cloud.PersonalPrefs;

import java.util.concurrent.Callable;

class PersonalPrefsFlagCallable
implements Callable {
    final WebBridge bridge;

    PersonalPrefsFlagCallable(WebBridge webBridge) {
        this.bridge = webBridge;
    }

    @Override
    public Object call() {
        return this.queryFlag();
    }

    public Boolean queryFlag() {
        return PersonalPrefs.get().isPrefFlagSet();
    }
}
