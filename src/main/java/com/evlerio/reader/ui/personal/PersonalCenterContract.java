/*
 * Gives the personal center the PageHost role without adding any methods.
 */
package com.evlerio.reader.ui.personal;

import com.evlerio.core.app.PageHost;

public interface PersonalCenterContract extends PageHost {
}
