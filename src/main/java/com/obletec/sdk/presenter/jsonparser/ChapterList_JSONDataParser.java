/*
 * Builds the volume list of a book from the "volumns" array, one VolumeInfo per entry with a list
 * of chapters. Each chapter keeps only its ID, name and type, so the other ChapterInfo fields stay
 * at their defaults.
 */
package com.obletec.sdk.presenter.jsonparser;

import com.obletec.sdk.httpservice.util.JSONObjectParser;
import com.obletec.sdk.presenter.model.ChapterInfo;
import com.obletec.sdk.presenter.model.VolumeInfo;
import com.obletec.sdk.util.NLog;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class ChapterList_JSONDataParser extends JSONObjectParser
{
    public ChapterList_JSONDataParser(String jsonStr) throws JSONException
    {
        super(jsonStr);
    }

    /**
     * Returns an empty list when nothing can be read. On an error it returns only the volumes
     * completed before the failure; the volume being built is not added.
     */
    public ArrayList getChapterVolumns()
    {
        ArrayList arrayList = new ArrayList();
        try
        {
            JSONArray volumeArray = getJsonArray("volumns");
            if (volumeArray != null)
            {
                for (int i = 0; i < volumeArray.length(); ++i)
                {
                    VolumeInfo volumeinfo = new VolumeInfo();
                    JSONObject jsonobject = volumeArray.getJSONObject(i);
                    volumeinfo.setVolumeName(jsonobject.getString("volumnName"));
                    List chapterList = new ArrayList();
                    // getJSONArray throws for a missing "chapters" key, which ends parsing of this
                    // volume and every later one.
                    JSONArray chapterArray = jsonobject.getJSONArray("chapters");
                    if (chapterArray != null)
                    {
                        for (int j = 0; j < chapterArray.length(); ++j)
                        {
                            // The volume's object is no longer needed once its name is read, so
                            // the variable is reused for each chapter.
                            jsonobject = chapterArray.getJSONObject(j);
                            ChapterInfo chapterinfo = new ChapterInfo();
                            chapterinfo.setChapterID(jsonobject.getString("chapterID"));
                            chapterinfo.setChapterName(jsonobject.getString("chapterName"));
                            chapterinfo.setType(jsonobject.getInt("type"));
                            chapterList.add(chapterinfo);
                        }
                    }
                    volumeinfo.setChapterList(chapterList);
                    arrayList.add(volumeinfo);
                }
            }
        }
        catch (JSONException e)
        {
            e.printStackTrace();
            NLog.e("sdk_log", "JSON parse error " + e.toString());
        }
        catch (Exception e)
        {
            e.printStackTrace();
            NLog.e("sdk_log", "JSON parse error! _jsonStr = " + _jsonStr);
        }

        return arrayList;
    }
}
