/*
 * Holds the single bookshelf preference key constant, PROMPT_UPLOAD_BOOKS_ON_WIFI.
 */
package com.evlerio.reader.ui.bookshelf;

enum BookshelfPrefs$PrefKeys {
        PROMPT_UPLOAD_BOOKS_ON_WIFI;

    }
