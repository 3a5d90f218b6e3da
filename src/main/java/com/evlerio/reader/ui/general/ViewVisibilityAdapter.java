/*
 * Forwards placeholder visibility from cover state callbacks to the holder's placeholder drawable,
 * passing false for restart.
 */
package com.evlerio.reader.ui.general;

class ViewVisibilityAdapter implements CoverStateListener {
    final ViewHolder holder;

    ViewVisibilityAdapter(ViewHolder viewHolder) {
        this.holder = viewHolder;
    }

    @Override // com.evlerio.reader.ui.general.CoverStateListener
    public void setPlaceholderVisible(boolean visible) {
        this.holder.placeholderDrawable.setVisible(visible, false);
    }
}
