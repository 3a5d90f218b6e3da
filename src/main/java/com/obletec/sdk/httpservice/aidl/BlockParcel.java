/*
 * Holds a single public, mutable byte array carried beside a reply.
 */
package com.obletec.sdk.httpservice.aidl;

/** 应答附带的二进制数据块 */
public class BlockParcel {
    public byte[] data;
}
