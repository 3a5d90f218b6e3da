package com.evlerio.reader.domain.social.base;

/**
 * The social services of one account. Accounts without social services get an empty one.
 */
public class SocialManager {
}
