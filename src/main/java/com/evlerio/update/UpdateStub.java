/*
 * Declares an empty package-private class with no members.
 */
package com.evlerio.update;

class UpdateStub {
}
