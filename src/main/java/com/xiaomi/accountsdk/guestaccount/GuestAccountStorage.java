/*
 * Package-private class with no fields or methods of its own.
 */
package com.xiaomi.accountsdk.guestaccount;

class GuestAccountStorage {
}
