/*
 * Decodes byte arrays into strings with a named charset, turning malformed or unmappable input
 * into spaces and then NUL characters into line feeds. It also asks EncodingDetector for a file's
 * encoding name, returning an empty string when the path is not a regular file or detection
 * throws.
 */
package com.evlerio.kernel;

import com.evlerio.encoding.detector.EncodingDetector;

import java.io.File;
import java.nio.ByteBuffer;
import java.nio.CharBuffer;
import java.nio.charset.CharacterCodingException;
import java.nio.charset.Charset;
import java.nio.charset.CharsetDecoder;
import java.nio.charset.CodingErrorAction;

public class DkKernelEncodingConverter {
	public static String convertEncodingToString(byte[] encodingdata,String encoding) {
		// An illegal or unsupported charset name throws here, before the try block, so the caller
		// sees the exception.
		Charset charset = Charset.forName(encoding);
		CharsetDecoder decoder = charset.newDecoder();
		// Each bad byte sequence becomes one space rather than the decoder's default replacement.
		decoder.replaceWith(replacementString);
		decoder.onMalformedInput(CodingErrorAction.REPLACE);
		decoder.onUnmappableCharacter(CodingErrorAction.REPLACE);
		String resultString = null;
		try {
			CharBuffer charBuffer = decoder.decode(ByteBuffer.wrap(encodingdata));
			resultString = charBuffer.toString();
		} catch (CharacterCodingException e) {
			// The fallback decode with the String constructor also substitutes bad input instead
			// of throwing.
			resultString = new String(encodingdata,charset);
		}
		// For example, bytes for "a", 0x00, "b" decode to "a\nb".
		return resultString.replace(malformedChar, replacementChar);
	}
	
	public static String detectEncoding(String path) {
		EncodingDetector detector = new EncodingDetector();
		File file = new File(path);
		// Directories and missing paths give "" without calling the detector.
		if (!file.isFile())
			return "";
		String resultString = "";
		try {
			resultString = detector.detect(file);
		} catch (Exception e) {
			// detection failure yields an empty encoding name
		}
		return resultString;
	}
	
    private static final String replacementString = " ";
    private static final char malformedChar = 0x0;
    private static final char replacementChar = 0xa;

}
