/*
 * Reads the download details of a content item (MIME type, size, ticket URL, transaction ID and
 * URL) into a downloadContentInfo, using only the inherited key helpers.
 */
package com.obletec.sdk.presenter.jsonparser;

import com.obletec.sdk.httpservice.util.JSONObjectParser;
import com.obletec.sdk.presenter.model.downloadContentInfo;

import org.json.JSONException;

public class DownloadContent_JSONDataParser extends JSONObjectParser
{

    public DownloadContent_JSONDataParser(String jsonStr) throws JSONException
    {
        super(jsonStr);
    }
    
    public downloadContentInfo getDownloadContentInfo()
    {
        downloadContentInfo contentInfo = new downloadContentInfo();
        contentInfo.setMimeType(getStringByJsonKey("mimeType"));
        // Size is read as a long, so values above the int range are kept.
        contentInfo.setSize(getLongByJsonkey("size"));
        contentInfo.setTicketURL(getStringByJsonKey("ticketURL"));
        contentInfo.setTransactionId(getStringByJsonKey("transactionId"));
        contentInfo.setUrl(getStringByJsonKey("url"));
        return contentInfo;
    }

}
