/*
 * Keeps one analytics session as a text file with one Base64-encoded JSON object per line, each
 * object keyed by its record type. writeEvent replaces the file, appendEvent adds a line, and
 * readEvents merges all lines into a single object grouped by type. ended and remove let the
 * uploader pick files untouched for a day and delete them. The synchronized methods lock on the
 * instance, so two instances for the same file do not exclude each other.
 */
package com.xiaomi.xmsf.payment.analytics;

import android.os.Parcel;
import android.os.Parcelable;

import com.xiaomi.xmsf.payment.data.Coder;

import java.io.BufferedOutputStream;
import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.PrintWriter;
import java.util.Scanner;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

class SessionStorage implements Parcelable {

    File mSessionFile;

    SessionStorage() {}

    public SessionStorage(
            File sessionFile) {
        mSessionFile = sessionFile;
    }

    /**
     * PrintWriter(File) creates or truncates the file, so the record becomes its only line; a
     * FileNotFoundException silently drops the event.
     */
    public synchronized void writeEvent(String type, JSONObject event) {
        JSONObject json = null;
        try {
            json = new JSONObject();
            json.put(type, event);
        } catch (JSONException e) {
            return ;
        }

        try {
            PrintWriter writer = new PrintWriter(mSessionFile);
            writer.println(Coder.encodeBase64(json.toString()));
            writer.flush();
            writer.close();
        } catch (FileNotFoundException e) {
        }
    }

    public synchronized void appendEvent(String type, JSONObject event) {
        JSONObject json = null;
        try {
            json = new JSONObject();
            json.put(type, event);
        } catch (JSONException e) {
            return ;
        }

        try {
            // Opened in append mode, so earlier lines are kept and the record goes on a new last
            // line.
            BufferedOutputStream bw = new BufferedOutputStream(new FileOutputStream(mSessionFile, true));
            PrintWriter writer = new PrintWriter(bw);
            writer.println(Coder.encodeBase64(json.toString()));
            writer.flush();
            writer.close();
        } catch (FileNotFoundException e) {
        }
    }

    /**
     * Example: lines {"system":S}, {"event":A}, {"event":B} give {"system":S,"event":[A,B]}; a
     * type seen once stays an object. Returns null if the file is missing or any line fails to
     * decode or parse, and an empty file gives an empty object.
     */
    public synchronized JSONObject readEvents() {
        JSONObject json = new JSONObject();

        Scanner scanner = null;
        try {
            scanner = new Scanner(mSessionFile);

            while (scanner.hasNextLine()) {
                String line =  Coder.decodeBase64(scanner.nextLine());
                JSONObject current = new JSONObject(line);
                // Only the first key is read; the writers above put exactly one key per line.
                String type = (String)current.keys().next();
                JSONObject value = (JSONObject)current.get(type);

                if (json.has(type)) {
                    Object originValue = json.get(type);

                    if (originValue instanceof JSONArray) {
                        ((JSONArray)originValue).put(value);
                    } else {
                        JSONArray jsonArray = new JSONArray();
                        jsonArray.put(originValue);
                        jsonArray.put(value);

                        json.put(type, jsonArray);
                    }
                } else {
                    json.put(type, value);
                }
            }
        } catch (FileNotFoundException e) {
            return null;
        } catch (JSONException e) {
            return null;
        } catch (Exception e) {
            return null;
        } finally {
            if (scanner != null) {
                scanner.close();
            }
        }

        return json;
    }

    /**
     * lastModified is 0 for a missing file, so it never counts as ended; a file modified 25 hours
     * ago is ended, one modified 23 hours ago is not.
     */
    public boolean ended() {
        if (mSessionFile.lastModified() > 0 &&
                System.currentTimeMillis() - mSessionFile.lastModified() > 24 * 60 * 60 * 1000) {
            return true;
        }

        return false;
    }

    public boolean remove() {
        // Returns false if the file could not be deleted, for example when it is already gone.
        return mSessionFile.delete();
    }

    //
    // Implement of Parcelable
    //

    public static final Parcelable.Creator CREATOR = new SessionStorageCreator();

    public int describeContents() {
        return 0;
    }

    // WARNING: update CREATOR if writeToParcel updated
    public void writeToParcel(Parcel out, int flags) {
        // File is Serializable; SessionStorageCreator reads it back with readSerializable.
        out.writeSerializable(mSessionFile);
    }
}
