/*
 * Abstract Controller base for personal pages; it only passes the context on to Controller.
 */
package com.evlerio.reader.ui.personal;

import com.evlerio.core.app.Controller;
import com.evlerio.core.app.ControllerContext;

public abstract class PersonalPage extends Controller {
    public PersonalPage(ControllerContext controllerContext) {
        super(controllerContext);
    }
}
