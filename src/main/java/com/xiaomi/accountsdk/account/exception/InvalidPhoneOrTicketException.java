package com.xiaomi.accountsdk.account.exception;

/**
 * The phone number or its verification ticket is wrong.
 */
public class InvalidPhoneOrTicketException extends Exception {
    /**
     * One type for both cases; only the message tells phone from ticket.
     */
    public InvalidPhoneOrTicketException(String message) {
        super(message);
    }
}
