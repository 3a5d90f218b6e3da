/*
 * AccountDetails for a PersonalAccount that reports an empty id and an empty name; the account is
 * only stored.
 */
package com.evlerio.reader.domain.account;

class PersonalPassportEnvironment extends AccountDetails {
    final PersonalAccount account;

    PersonalPassportEnvironment(PersonalAccount account) {
        this.account = account;
    }

    @Override
    public String getAccountId() {
        return "";
    }

    @Override
    public String getAccountName() {
        return "";
    }
}
