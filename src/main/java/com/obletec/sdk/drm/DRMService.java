/*
 * Derives the content key for a certificate ID by decrypting a stored or downloaded ticket.
 * getCEKey gets the ticket from TicketService, then takes the key from a per-certificate ".rk"
 * file or builds it from the registration code that RegCodeService supplies. That key is cached
 * only after it decrypts a ticket. All files live under getCredictSubPath, which combines the
 * static base path and user ID set by makeDir; the constructors of both services call makeDir
 * before any file access.
 */
package com.obletec.sdk.drm;

import com.obletec.sdk.ObleTec;
import com.obletec.sdk.meb.observer.DrmObserver;
import com.obletec.sdk.util.BPlusCApp;
import com.obletec.sdk.util.NLog;
import com.obletec.sdk.util.PhysicalStorage;
import com.obletec.sdk.util.StringUtil;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;

public class DRMService {
	/**
	 * Set by makeDir, and used in key derivation, request headers and the per-user storage
	 * directory.
	 */
	public static String USER_ID = null;
	public static String CredictSubPath = null;

	public static String getCEKey(String certID, DrmObserver eBO) {
		NLog.printForPrivate("DRMService", "certID: " + certID
				+ " userID: " + USER_ID);
		TicketService ticketService = TicketService.getInstance();
		byte[] ticketData = ticketService.getTicketData(certID);
		// An empty ticket means neither the file nor the server produced one, so the ticket is
		// removed and the service's last result code goes to the observer.
		if (ticketData == null || ticketData.length == 0) {
			ticketService.deleteTicket(certID);
			eBO.handleError(ticketService.getResponseResult());
			NLog.e("DRMService", "can't get ticket");
			return null;
		}

		// A cached key skips the registration-code step; for a certificate seen for the first time
		// it is null.
		byte[] key = readREKey(certID);
		if (key == null) {
			String regCode = RegCodeService.getInstance().getRegCode(eBO);
			if(regCode==null || regCode.trim().length()==0){
				RegCodeService.getInstance().deleteRegCodeFile();
				NLog.e("DRMService", "can't get regcode");
				return null;
			}
			key = makeREKey(regCode);
		}

		// A failed decryption and a missing KeyValue element both give null; the regcode and
		// ticket files (with the .rk key) are then deleted so the next call starts over, and the
		// observer gets code 2.
		String cek = decodeTicket(ticketData, key);
		if(cek == null){
			RegCodeService.getInstance().deleteRegCodeFile();
			TicketService.getInstance().deleteTicket(certID);
			eBO.handleError(2);
			NLog.e("DRMService", "decode ticket fail");
		}else{
			// Only a key that has just decrypted a ticket is written to the cache.
			saveREKey(key,certID);
		}

		return cek;
	}
	
	private static String decodeTicket(byte[] ticket, byte[] key){
		String cek = null;
		if (ticket != null) {
			// the first 16 bytes of the ticket are the IV
			byte[] iv = new byte[16];
			// Ticket layout: the IV is in bytes 0 to 15 and the ciphertext follows, so a 64-byte
			// ticket gives 48 ciphertext bytes; a ticket shorter than 16 bytes throws here,
			// outside the try.
			System.arraycopy(ticket, 0, iv, 0, iv.length);
			byte[] cipherTxt = new byte[ticket.length - iv.length];
			System.arraycopy(ticket, 16, cipherTxt, 0, cipherTxt.length);

			try {
				byte[] plainText = Algorithm.getInstance().decrypt(iv, key,cipherTxt);
				String ticketplain = new String(plainText);
				int intStart = ticketplain.indexOf("<KeyValue>");
				// The end search starts at the start index plus the closing-tag length; for
				// "<KeyValue>abc</KeyValue>" the start is 0, the search begins at 11, the end is
				// 13, and the key is "abc".
				int intEnd = ticketplain.indexOf("</KeyValue>", intStart + "</KeyValue>".length());
				if ((intStart != -1) && (intEnd > intStart)) {
					cek = ticketplain.substring(intStart + "<KeyValue>".length(), intEnd);
				}
			} catch (Exception e) {
				e.printStackTrace();
			}
		}
		return cek;
	}

	private static byte[] makeREKey(String regCode) {
		// Key = MD5(regCode + password + user ID), 16 bytes, which suits AES-128 in decrypt.
		StringBuffer sb = new StringBuffer(regCode);
		sb.append(BPlusCApp.getPassword());
		sb.append(USER_ID);
		Algorithm algorithm = Algorithm.getInstance();
		NLog.printForPrivate("DRMService","stringbuffer: "+sb.toString());
		return algorithm.toMD5(sb.toString().getBytes());
	}

	private static byte[] readREKey(String certID) {
		byte[] retData = null;
		String path = certID + ".rk";
		path = getCredictSubPath() + path;

		File file = new File(path);
		byte[] buffer = null;
		try {
			if (file.exists()) {
				// The whole file is read with one read call; a missing file returns null, which
				// leads to deriving the key from the registration code.
				buffer = new byte[(int) file.length()];
				FileInputStream in = new FileInputStream(file);
				in.read(buffer);
				in.close();
			}
		} catch (Exception e) {
			e.printStackTrace();
		}
		retData = buffer;

		return retData;
	}

	private static void saveREKey(byte[] key, String certID) {
		String path = certID + ".rk";
		path = getCredictSubPath() + path;
		File filedir = new File(getCredictSubPath());
		if (!filedir.exists()) {
			filedir.mkdirs();
		}
		File file = new File(path);
		try {
			if (file.exists()) {
				// Any earlier key file is replaced, not appended to.
				file.delete();
			}
			file.createNewFile();
			FileOutputStream out = new FileOutputStream(file, false);
			out.write(key);
			out.close();
		} catch (Exception e) {
			e.printStackTrace();
		}

	}

	public static void makeDir() {
		// USER_ID is refreshed on every call, so a change of user changes the storage directory.
		USER_ID = ObleTec.mSDK_token_ext_uid;
		
		PhysicalStorage.checkCertPath();
		// The base path is taken from the SDK only when none is set yet.
		if (StringUtil.isNullOrEmpty(DRMService.CredictSubPath))
		{
			DRMService.CredictSubPath = ObleTec.certPath;
		}
		
		// make Dir
		try {
			File path = new File(DRMService.CredictSubPath);
			if (!path.exists()) {
				// mkdir needs the parent to exist, so the base directory is created before the
				// per-user directory below.
				path.mkdir();
			}
			File filedir = new File(getCredictSubPath());
			if (!filedir.exists()) {
				filedir.mkdir();
			}
		} catch (Exception e) {
			e.printStackTrace();
		}

	}

	public static String getCredictSubPath() {
		// No separator is added between the base path and the user ID, and a null user ID yields a
		// directory named "null".
		return CredictSubPath + USER_ID + "/";
	}
}
