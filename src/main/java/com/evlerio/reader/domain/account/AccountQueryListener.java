package com.evlerio.reader.domain.account;

public interface AccountQueryListener {
    void onQueryAccountOk(Account2 account);

    void onQueryAccountError(Account2 account, String reason);
}
