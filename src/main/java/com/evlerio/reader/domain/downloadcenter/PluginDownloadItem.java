/*
 * Download item for plugins that adds a plugin name and a plugin type to the base item's JSON
 * fields.
 */
package com.evlerio.reader.domain.downloadcenter;

import org.json.JSONObject;

public class PluginDownloadItem extends DownloadItem {
    static public PluginDownloadItem fromJson(JSONObject json) {
        assert (json != null);
        try {
            DownloadType type = DownloadType.valueOf(json.getString("download_type"));
            // Null for any other download_type, and also when the key is missing or names no enum
            // value, since the catch turns those into null.
            return type == DownloadType.PLUGIN ? new PluginDownloadItem(json) : null;
        } catch (Exception e) {
            return null;
        }
    }

    public String pluginName = "";
    public String pluginType = "";

    public PluginDownloadItem() {}

    public PluginDownloadItem(JSONObject json) {
        super(json);
        // optString gives an empty string when the key is absent.
        pluginName = json.optString("plugin_name");
        pluginType = json.optString("plugin_type");
    }

    @Override
    public DownloadType getDownloadType() {
        return DownloadType.PLUGIN;
    }

    @Override
    public String getType() {
        // The reported type is the plugin name, not pluginType.
        return this.pluginName;
    }

    @Override
    protected void fillJson(JSONObject json) {
        super.fillJson(json);

        try {
            json.put("plugin_name", pluginName);
            json.put("plugin_type", pluginType);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
