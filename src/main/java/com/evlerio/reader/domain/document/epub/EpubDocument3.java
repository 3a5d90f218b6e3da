/*
 * Declares nothing beyond PageDrawable, giving drawable documents their own type.
 */
package com.evlerio.reader.domain.document.epub;

import com.evlerio.reader.domain.document.PageDrawable;

public interface EpubDocument3 extends PageDrawable {
}
