/*
 * Gives a create-file upload task an identity string built from its item's account id, remote path
 * and local path, so tasks matching on all three share one identity.
 */
package com.evlerio.reader.domain.micloud;

import cn.kuaipan.android.kss.KssMaster;

class CreateFileRemote implements KssMaster.IRemote {
    final CreateFileTask task;

    CreateFileRemote(CreateFileTask createFileTask) {
        this.task = createFileTask;
    }

    @Override
    public String getIdentity() {
        return "CreateFileTask_" + ((CloudItemTask) this.task.getTaskItem()).getAccountId() + "_" + ((CloudItemTask) this.task.getTaskItem()).getRemoteFilePath() + "_" + ((CloudItemTask) this.task.getTaskItem()).getLocalFilePath();
    }
}
