package com.evlerio.reader.domain.account;

/**
 * Extra data kept with a user's credentials.
 */
public class CredentialExtra {
}
