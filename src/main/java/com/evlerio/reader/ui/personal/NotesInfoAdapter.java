/*
 * Backs a NotesInfoView's list with the view's comments list and delegates loading and row binding
 * back to that view.
 */
package com.evlerio.reader.ui.personal;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.evlerio.reader.domain.cloud.DkCloudComment;
import com.evlerio.reader.ui.general.BaseListAdapter;
import com.evlerio.resources3.LayoutIds;

class NotesInfoAdapter extends BaseListAdapter {
    final NotesInfoView owner;

    NotesInfoAdapter(NotesInfoView owner) {
        this.owner = owner;
    }

    @Override
    protected void onLoadPage(int index) {
        // The page index passes straight to the owner's loadComments.
        this.owner.loadComments(index);
    }

    @Override
    protected boolean onLoadMore() {
        // Load-more asks for the index one past the current count; for example, with 20 comments
        // loaded it calls loadComments(21).
        this.owner.loadComments(this.owner.comments.size() + 1);
        return true;
    }

    @Override
    public Object getItem(int position) {
        return getComment(position);
    }

    public DkCloudComment getComment(int position) {
        return (DkCloudComment) this.owner.comments.get(position);
    }

    @Override
    protected void clearItems() {
        // Clearing empties the shared list in place, so the owner's comments become empty too.
        this.owner.comments.clear();
    }

    @Override
    public int getCount() {
        return this.owner.comments.size();
    }

    @Override
    public View getView(int position, View convertView, ViewGroup root) {
        if (convertView == null) {
            convertView = LayoutInflater.from(this.owner.getContext()).inflate(LayoutIds.personal__notes_info_item_view, null);
        }
        // Row content is filled by the owner, so subclasses of NotesInfoView control each row.
        this.owner.bindItemView(convertView, position);
        return convertView;
    }
}
