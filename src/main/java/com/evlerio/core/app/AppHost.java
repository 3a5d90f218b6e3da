package com.evlerio.core.app;

/**
 * A node of the controller tree.
 */
public interface AppHost {
    /**
     * As Controller implements it, true only for an immediate child, not a deeper descendant.
     */
    boolean containsDirectly(AppHost controller);

    boolean removeSubController(AppHost controller);

    boolean deactivate(AppHost controller);
}
