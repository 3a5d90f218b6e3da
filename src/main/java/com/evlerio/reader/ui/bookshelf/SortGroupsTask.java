/*
 * Sorts the scanned groups on a background thread under a progress dialog that neither back nor
 * outside touches can cancel. Then, on the main thread, it dismisses the dialog and reloads
 * ImportView from the data source.
 */
package com.evlerio.reader.ui.bookshelf;

import android.os.AsyncTask;

import com.evlerio.R;

class SortGroupsTask extends AsyncTask {

  private com.evlerio.reader.ui.general.ProgressDialogs progressDialog;
  final ImportFileActivityView owner;

  SortGroupsTask(ImportFileActivityView owner) {
    super();
    this.owner = owner;
  }

  @Override
  protected Object doInBackground(Object[] aParams) {
    return sortInBackground((String[]) aParams);
  }

  @Override
  protected void onPostExecute(Object result) {
    onSorted((Integer) result);
  }

  @Override
  protected void onPreExecute() {
    progressDialog = new com.evlerio.reader.ui.general.ProgressDialogs(owner.getContext());
    progressDialog.setMessage(owner.getContext().getString(
        R.string.organizebooks));
    progressDialog.setCancelOnBack(false);
    progressDialog.setCancelOnTouchOutside(false);
    progressDialog.show();
    super.onPreExecute();
  }

  protected Integer sortInBackground(String... params) {
    owner.sortGroups(owner.scannedGroups);
    // The result is always null, and onSorted does not use it.
    return null;
  }

  protected void onSorted(Integer result) {
    // AsyncTask's default onPostExecute does nothing, so this call only keeps the usual super
    // chain.
    super.onPostExecute(result);
    progressDialog.dismiss();
    owner.importView.refreshGroups();
  }
}
