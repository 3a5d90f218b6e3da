package com.evlerio.reader.domain.document;

/**
 * The key type that identifies what a render task draws.
 */
public abstract class RenderKey extends DocumentKey {
}
