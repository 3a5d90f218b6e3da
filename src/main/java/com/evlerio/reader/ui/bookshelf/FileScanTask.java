/*
 * Walks each storage root recursively on an AsyncTask worker thread, making an ImportedFileGroup
 * for every non-hidden folder that directly holds files of a known book format. Each group goes to
 * the listener from the worker thread as soon as its folder is read, before its subfolders are
 * read. The whole list follows on the main thread when the task ends or is cancelled. prepare must
 * run first, because the listener is used without a null check.
 */
package com.evlerio.reader.ui.bookshelf;

import android.content.Context;
import android.os.AsyncTask;

import com.evlerio.reader.domain.bookshelf.BookFormat;
import com.evlerio.reader.domain.bookshelf.BookshelfManager;

import java.io.File;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * Walks the storage folders in the background for files the shelf can read (TXT, EPUB, PDF) and
 * reports every folder holding some as a group. Hidden entries are skipped.
 */
class FileScanTask extends AsyncTask<String, Void, FileScanTask.ErrorCode> {
    enum ErrorCode {
        OK, CANCELED, NO_STORAGE
    }

    private ScanListener listener;
    private File[] roots = new File[0];
    private final List<ImportedFileGroup> groups = new ArrayList<>();

    void prepare(Context context, ScanListener listener, File[] roots) {
        this.listener = listener;
        this.roots = roots == null ? new File[0] : roots;
    }

    @Override
    protected ErrorCode doInBackground(String... params) {
        // Set once any root is a directory, so no roots, or only null or non-directory ones, give
        // NO_STORAGE.
        boolean any = false;
        for (File root : roots) {
            if (root != null && root.isDirectory()) {
                any = true;
                scan(root);
            }
            if (isCancelled()) {
                return ErrorCode.CANCELED;
            }
        }
        return any ? ErrorCode.OK : ErrorCode.NO_STORAGE;
    }

    private void scan(File folder) {
        File[] entries = folder.listFiles();
        if (entries == null || isCancelled()) {
            return;
        }
        // Sorting by path fixes the order of files within a group and the order in which
        // subfolders are visited.
        Arrays.sort(entries);
        ImportedFileGroup group = null;
        for (File entry : entries) {
            if (entry.isFile() && !entry.isHidden() && BookshelfManager.formatOf(entry.getName()) != BookFormat.UNKOWN) {
                if (group == null) {
                    group = new ImportedFileGroup(folder);
                }
                group.addFile(new ImportedFileInfo(entry));
            }
        }
        if (group != null) {
            groups.add(group);
            listener.onGroupFound(group);
        }
        for (File entry : entries) {
            if (entry.isDirectory() && !entry.isHidden()) {
                scan(entry);
            }
        }
    }

    @Override
    protected void onPostExecute(ErrorCode result) {
        // A copy is passed, so the listener's list is separate from the one the task fills.
        listener.onScanFinished(new ArrayList<>(groups), result);
    }

    @Override
    protected void onCancelled(ErrorCode result) {
        listener.onScanFinished(new ArrayList<>(groups), ErrorCode.CANCELED);
    }
}
