/*
 * Supplies the device registration code used to build ticket keys. It reads the code from a
 * "regcode" file in the user's storage directory or, if that is missing or too short, fetches it
 * from the server. The fetch is blocking, and its reply arrives through response before getRegCode
 * returns. A code is written to file only when the server's RspDigest matches Base64(MD5(code +
 * password)). Errors go to the DrmObserver passed to the most recent getRegCode call.
 */
package com.obletec.sdk.drm;

import com.obletec.sdk.drm.model.Request;
import com.obletec.sdk.drm.model.Response;
import com.obletec.sdk.meb.observer.DrmObserver;
import com.obletec.sdk.meb.observer.HttpObserver;
import com.obletec.sdk.util.BPlusCApp;
import com.obletec.sdk.util.NLog;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;

public class RegCodeService implements HttpObserver {
	private String regCode;
	/**
	 * Set on each getRegCode call and cleared by clear; every error path reports through it.
	 */
	private DrmObserver mebOb;
	private static RegCodeService regCodeService = null;

	public static RegCodeService getInstance() {
		if (null == regCodeService) {
			regCodeService = new RegCodeService();
		}

		return regCodeService;
	}

	public static void clear(){
		if(null != regCodeService){
			regCodeService.mebOb = null;
		}
	}
	
	private RegCodeService() {
		// Builds the storage directories before any regcode file is read.
		DRMService.makeDir();
	}

	public String getRegCode(DrmObserver eBO) {
		mebOb = eBO;
		regCode = readRegCodeFile();
		// A stored code under 12 characters counts as missing; after the request, regCode holds
		// whatever response processing set, or still the short or null value from the file.
		if (regCode == null || regCode.length() < 12) {
			requestRegCode();
		}

		return regCode;
	}

	private void requestRegCode() {
		NLog.d("RegCodeService", "request RegCode from internet");
		String reqDigest = new String(getRegReqDigest());
		// URL construction
		StringBuffer param = new StringBuffer(BPlusCApp.getDrmServiceAddress());
		param.append("/drmc/authenticate");
		String[] headInfo = { "ReqDigest", reqDigest };
		Request request = new Request(param.toString(), headInfo, this);
		// Sign 0 makes a network failure report code 91 rather than 90 in response.
		request.sign = 0;
		request.needbackHeads = new String[]{"RegCode","RspDigest"};
		NetworkService.getInstance().sendRequest(request);
	}

	/**
	 * Digest = Base64(MD5(client version + user ID + password)); the password enters the header
	 * only through the hash.
	 */
	public byte[] getRegReqDigest() {
		StringBuffer sb = new StringBuffer(BPlusCApp.getClientVersion());
		sb.append(DRMService.USER_ID);
		sb.append(BPlusCApp.getPassword());
		return Algorithm.getInstance().encode(sb.toString().getBytes());
	}

	@Override
	public void response(Response response) {
		switch (response.status) {
		case 1:
			if (response.resultcode != null) {
				// A non-numeric result-code header makes parseInt throw out of this callback, and
				// NetworkService logs the exception.
				int resultCode = Integer.parseInt(response.resultcode);
				if (resultCode != 0) {
					mebOb.handleError(resultCode);
				} else {
					decodeRegCode(response);
				}
			} else {
				decodeRegCode(response);
			}

			break;
		case 2:
			if (response.sign == 10 || response.sign == 0) {
				mebOb.handleError(91);
			}else {
				mebOb.handleError(90);
			}
			
			break;
		case 11:
			NLog.d("RegCodeService","HttpObserver.TIMEOUT");
			mebOb.handleError(104);
			break;
		default:
			mebOb.handleError(1);
			break;
		}
	}

	private void decodeRegCode(Response response) {
		// NetworkService fills this array with two entries, either of which may be null.
		if ( response.backHeads != null && response.backHeads.length >= 2) {
			NLog.d("RegCodeService", "request RegCode success, write to file");
			// regCode is assigned before the check, so after a mismatch getRegCode returns this
			// value even though it is not written to file.
			regCode = response.backHeads[0];
			String digest = response.backHeads[1];
			// the digest must match base64(md5(regCode + password))
			StringBuffer sb = new StringBuffer(regCode);
			sb.append(BPlusCApp.getPassword());
			byte[] check = Algorithm.getInstance().encode(
					sb.toString().getBytes());
			// Compares the locally computed Base64 text with the header; code 92 reports a
			// mismatch.
			if (new String(check).equals(digest)) {
				writeRegCodeFile(regCode);
			} else {
				mebOb.handleError(92);
			}
		} else {
			mebOb.handleError(90);
		}
	}

	private String readRegCodeFile() {
		NLog.d("RegCodeService", "readRegCode from file Begin");
		String path = "regcode";
		path = DRMService.getCredictSubPath() + path;

		int len = 0;
		byte[] buf = new byte[4096];
		File file = new File(path);
		StringBuffer sb = new StringBuffer();
		try {
			if (!file.exists()) {
				return null;
			}
			FileInputStream inStream = new FileInputStream(file);
			// Reads until read returns -1, decoding each chunk with the platform charset.
			do {
				try {
					len = inStream.read(buf);
					if (len > 0) {
						sb.append(new String(buf, 0, len));
					}
				} catch (Exception e) {
				}

			} while (len >= 0);

			inStream.close();
		} catch (Exception e) {
			e.printStackTrace();
		}

		NLog.d("RegCodeService", "readRegCode from file End, regCode length = " + sb.length());
		return sb.toString();
	}

	private void writeRegCodeFile(String regCode2) {
		String path = "regcode";
		path = DRMService.getCredictSubPath() + path;
		File file = new File(path);
		try {
			File filedir = new File(DRMService.getCredictSubPath());
			if (!filedir.exists()) {
				filedir.mkdirs();
			}

			if (file.exists()) {
				file.delete();
			}

			file.createNewFile();

			// Append mode has no effect here because the old file was just deleted and recreated.
			FileOutputStream out = new FileOutputStream(file, true);
			out.write(regCode2.getBytes());
			out.close();
		} catch (Exception e) {
			e.printStackTrace();
		}
	}

	/**
	 * DRMService calls this when a ticket can't be obtained or decoded, which forces a fresh
	 * server request next time.
	 */
	public void deleteRegCodeFile() {
		String path = "regcode";
		path = DRMService.getCredictSubPath() + path;
		File file = new File(path);
		try {
			if (file.exists()) {
				file.delete();
			}
		} catch (Exception e) {
			e.printStackTrace();
		}
	}
}
