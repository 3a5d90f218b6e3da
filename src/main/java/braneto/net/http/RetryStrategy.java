/*
 * Decides whether a failed request is retried, and with what timeout.
 */
package braneto.net.http;

public interface RetryStrategy {
    public boolean retry(Throwable exception);

    public int getCurrentTimeout();
}
