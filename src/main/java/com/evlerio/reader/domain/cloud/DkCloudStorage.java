package com.evlerio.reader.domain.cloud;

/**
 * The cloud storage of the user's bought books, as the shelf holds it. Only the type is used by
 * the shelf so far; the manifest and update queries belong here.
 */
public class DkCloudStorage {
}
