package com.evlerio.reader.domain.cloud;

/**
 * The account observers handed to the task manager at start-up. The manager follows the account
 * itself (its start-up runnable registers it with the account manager), so it keeps nothing of it.
 */
public class AccountObservers {
}
