/*
 * Supplies the hashing, Base64, AES decryption and GZIP helpers that the DRM services share
 * through one lazily created instance. MD5 digests, Base64-encoded by encode, serve as request
 * digests and key material, while decrypt turns ticket ciphertext into plaintext using an IV and
 * key from the caller.
 */
package com.obletec.sdk.drm;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.security.InvalidAlgorithmParameterException;
import java.security.InvalidKeyException;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.util.zip.GZIPInputStream;

import javax.crypto.BadPaddingException;
import javax.crypto.Cipher;
import javax.crypto.IllegalBlockSizeException;
import javax.crypto.NoSuchPaddingException;
import javax.crypto.spec.IvParameterSpec;
import javax.crypto.spec.SecretKeySpec;

public class Algorithm {
	private static Algorithm mInstance;

	/**
	 * The instance is created on the first call; the class has no instance fields, so every caller
	 * gets the same behaviour.
	 */
	public static Algorithm getInstance() {
		if (null == mInstance) {
			mInstance = new Algorithm();
		}

		return mInstance;
	}

	private Algorithm() {
	}

	/**
	 * Returns the raw 16-byte MD5 digest; a missing MD5 provider is rethrown unchecked, so callers
	 * need no checked handling.
	 */
	public byte[] toMD5(byte[] bytes) {
		try {
			MessageDigest digest = MessageDigest.getInstance("MD5");
			digest.reset();
			return digest.digest(bytes);
		} catch (NoSuchAlgorithmException e) {
			throw new RuntimeException(e);
		}
	}

	/**
	 * Hashes first, then Base64-encodes the digest; callers turn the result into a String and
	 * compare it with server digests.
	 */
	public byte[] encode(byte[] bytes) {
		byte[] digest = toMD5(bytes);
		digest = (Base64.encode(digest, 0, digest.length)).getBytes();
		return digest;
	}

	public byte[] base64Decode(String encode) {
		byte[] decoded = null;
		try {
			// If decoding fails, the raw bytes of the input string are returned instead, so this
			// path does not yield null.
			decoded = Base64.decode(encode, 0, encode.length());
		} catch (IOException e) {
			e.printStackTrace();
			decoded = encode.getBytes();
		}
		return decoded;
	}

	public byte[] decrypt(byte[] iv, byte[] sk, byte[] data)
			throws InvalidAlgorithmParameterException, InvalidKeyException,
			NoSuchAlgorithmException, BadPaddingException,
			IllegalBlockSizeException, NoSuchPaddingException {
		SecretKeySpec skeySpec = new SecretKeySpec(sk, "AES");
		IvParameterSpec ivSpec = new IvParameterSpec(iv);
		// The key length selects the AES size, so the 16-byte MD5 keys from makeREKey give
		// AES-128; the IV must be 16 bytes, and a wrong key or wrong data surfaces as
		// BadPaddingException from doFinal.
		Cipher cipher = Cipher.getInstance("AES/CBC/PKCS7Padding");
		cipher.init(Cipher.DECRYPT_MODE, skeySpec, ivSpec);
		byte[] decrypted = cipher.doFinal(data);

		return decrypted;
	}

	public byte[] decompressGZipData(byte[] data) {
		GZIPInputStream gzipInputStream = null;
		byte[] buf = new byte[512];
		ByteArrayOutputStream outputStream = new ByteArrayOutputStream();

		try {
			ByteArrayInputStream byteArrayInputStream = new ByteArrayInputStream(
					data);
			gzipInputStream = new GZIPInputStream(byteArrayInputStream);
			// Reads in 512-byte chunks until end of stream; on an IOException or null input,
			// whatever was decompressed so far, possibly nothing, is returned instead of an error.
			int i = gzipInputStream.read(buf);
			while (i != -1) {
				outputStream.write(buf, 0, i);
				i = gzipInputStream.read(buf);
			}
		} catch (IOException e) {
			e.printStackTrace();
		} catch (NullPointerException e) {
			e.printStackTrace();
		}
		return outputStream.toByteArray();
	}
}
