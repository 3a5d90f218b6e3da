/*
 * Orders files oldest first by last-modified time; files with equal times compare as equal.
 */
package com.miui.ads.sdk.screen;

import java.io.File;
import java.util.Comparator;

class FileComparatorByLastModifier
  implements Comparator<File>
{
  public FileComparatorByLastModifier() {}
  
  public int compare(File first, File second)
  {
    long firstModified = first.lastModified();
    long secondModified = second.lastModified();
    return firstModified < secondModified ? -1 : (firstModified == secondModified ? 0 : 1);
  }
}
