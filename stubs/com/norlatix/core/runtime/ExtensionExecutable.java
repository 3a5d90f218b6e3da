// Stand-in for the plug-in runtime's com.norlatix.core.runtime.ExtensionExecutable: marks the
// classes a bundle offers the host as extensions (the wallet's entries).
package com.norlatix.core.runtime;

public interface ExtensionExecutable {
}
