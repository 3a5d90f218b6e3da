package com.evlerio.reader.common.cache;

/**
 * A column that a cache stores beside each item's JSON, with its SQL type (e.g. "LONG", "TEXT").
 */
public class PropertyDefinition {
    public final String name;
    public final String type;

    /**
     * Neither value is checked here.
     */
    public PropertyDefinition(String name, String type) {
        this.name = name;
        this.type = type;
    }
}
