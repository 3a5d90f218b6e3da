package com.evlerio.reader.common.cache;

/**
 * A filter given as an SQL selection over the property columns, with its arguments.
 */
public class QueryCondition {
    public final String selection;
    public final String[] selectionArgs;

    /**
     * The arguments fill the selection's placeholders in order; passing none gives an empty array.
     */
    public QueryCondition(String selection, String... selectionArgs) {
        this.selection = selection;
        this.selectionArgs = selectionArgs;
    }
}
