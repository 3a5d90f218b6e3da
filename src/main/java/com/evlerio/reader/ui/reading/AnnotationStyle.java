/*
 * Two styles in which an annotation can be shown.
 */
package com.evlerio.reader.ui.reading;

public enum AnnotationStyle
{
    BUBBLE, PAPERTAPE
}
