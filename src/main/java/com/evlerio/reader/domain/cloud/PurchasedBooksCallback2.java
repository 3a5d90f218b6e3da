/*
 * Receives the ids of changed books, a completion signal, or an error that carries no details.
 */
package com.evlerio.reader.domain.cloud;

public interface PurchasedBooksCallback2 {
    void onBooksChanged(String[] strArr);

    void onComplete();

    void onError();
}
