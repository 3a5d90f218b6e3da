/*
 * Fetches the encrypted ticket for a certificate ID, first from a file named after the ID in the
 * user's storage directory, otherwise from the server's ticket endpoint. The request is signed
 * with a Base64 MD5 digest over request type, random nonce, client version, user ID, certificate
 * ID and password. NetworkService calls response synchronously inside requestTicket, which stores
 * the body and result code so getTicketData can read both right after. The state is one shared
 * instance, so mCertID from one call sets the file paths of the next.
 */
package com.obletec.sdk.drm;

import com.obletec.sdk.drm.model.Request;
import com.obletec.sdk.drm.model.Response;
import com.obletec.sdk.meb.observer.HttpObserver;
import com.obletec.sdk.util.BPlusCApp;
import com.obletec.sdk.util.NLog;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.security.SecureRandom;

public class TicketService implements HttpObserver {

	private static TicketService ticketService = null;

	private String mCertID;
	private byte[] mTicketData;
	/** 密钥长度 */
	private int mTicketLen = 0;
	/**
	 * Last outcome: 0 or the server's result code, 2 when no ticket came back, 90 or 91 for a
	 * network failure, 104 for a timeout, and 1 otherwise.
	 */
	private int responseResult;

	private TicketService(){
		DRMService.makeDir();
	}
	
	public static TicketService getInstance() {
		if (null == ticketService) {
			ticketService = new TicketService();
		}

		return ticketService;
	}

	public byte[] getTicketData(String certID) {
		this.mCertID = certID;

		mTicketData = readTicketFile();
		if (mTicketData == null || mTicketData.length == 0) {
			// request the ticket from the server
			int sign = 2;
			requestTicket(sign);
			// Any failure that left no ticket ends as 2; a timeout, for example, sets 104 in
			// response, and that is then replaced by 2 here.
			if ((mTicketData == null || mTicketData.length == 0)
					&& (responseResult != 2)) {
				responseResult = 2;
			}
		}

		return mTicketData;
	}

	private void requestTicket(int requestType) {
		NLog.d("TicketService", "Request Ticket Data from internet");
		// URL construction
		StringBuffer param = new StringBuffer(BPlusCApp.getDrmServiceAddress());
		param.append("/drmc/ticket");
		// A fresh nonce for each request goes into both the Nonce header and the digest.
		int nonce = getNonce();
		String[] headInfo = { "requesttype", String.valueOf(requestType),
				"Nonce", String.valueOf(nonce), "CID", this.mCertID,
				"ReqDigest",
				new String(getContentReqDigest(requestType, nonce)) };

		Request request = new Request(param.toString(), headInfo, this);
		request.sign = requestType;
		NetworkService.getInstance().sendRequest(request);
	}

	/**
	 * 删除ticket文件，初始化ticket
	 * 
	 * @param certID
	 */
	public void deleteTicket(String certID) {
		// Tickets are stored under the bare certificate ID and keys under the ID plus ".rk", so
		// both are removed together.
		String path = certID;
		path = DRMService.getCredictSubPath() + path;

		File file = new File(path);
		File rkfile = new File(path + ".rk");
		try {

			if (file.exists()) {
				file.delete();
			}
			if (rkfile.exists()) {
				rkfile.delete();
			}

		} catch (Exception e) {
			e.printStackTrace();
		}
	}

	private void writeTicketFile(byte[] ticketBuffer) {
		// The length is recorded before the file is written.
		mTicketLen = ticketBuffer.length;
		String path = this.mCertID;
		path = DRMService.getCredictSubPath() + path;
		File filedir = new File(DRMService.getCredictSubPath());
		if (!filedir.exists()) {
			filedir.mkdirs();
		}
		File file = new File(path);
		try {
			if (file.exists()) {
				file.delete();
			}

			file.createNewFile();

			FileOutputStream out = new FileOutputStream(file, false);
			out.write(ticketBuffer);
			out.close();
		} catch (Exception e) {
			e.printStackTrace();
		}
	}

	private byte[] readTicketFile() {
		NLog.i("TicketService", "readTicketFile Begin: " + this.mCertID
				+ " Data Len is: " + mTicketLen);
		String path = this.mCertID;
		int readCount = 0;
		byte[] buffer = null;
		path = DRMService.getCredictSubPath() + path;
		File file = new File(path);
		try {

			if (!file.exists()) {
				return null;
			}
			// The whole file is read with one read call; the full buffer is returned even if
			// readCount is smaller.
			buffer = new byte[(int) file.length()];
			FileInputStream in = new FileInputStream(file);
			readCount = in.read(buffer);
			in.close();

		} catch (Exception e) {
			e.printStackTrace();
		}

		NLog.i("TicketService", "readTicketFile End data len is: "
				+ buffer.length + " RealLen is : " + readCount);
		return buffer;
	}

	private byte[] getContentReqDigest(int requestType, int nouceNumber) {
		// requestType || nonce || client version || user id || CID || password
		StringBuffer sb = new StringBuffer(String.valueOf(requestType));
		sb.append(nouceNumber);
		sb.append(BPlusCApp.getClientVersion());
		sb.append(DRMService.USER_ID);
		sb.append(this.mCertID);
		sb.append(BPlusCApp.getPassword());
		return Algorithm.getInstance().encode(sb.toString().getBytes());
	}

	@Override
	public void response(Response response) {
		NLog.d("TicketService", "response.status" + response.status);
		switch (response.status) {
		// Status 0 is handled like 1, though NetworkService itself sets only 1, 2 or 11.
		case 0:
		case 1:
			if (response.resultcode != null) {
				// A non-numeric header makes parseInt throw out of this callback, leaving
				// mTicketData as getTicketData read it from file.
				responseResult = Integer.parseInt(response.resultcode);
				if (responseResult == 0) {
					NLog.d("TicketService", "requet Ticket success, write to file");
					// 请求成功，写入到文件中去。
					writeTicketFile(response.data);
				}else{
					NLog.d("TicketService", "resultCode != 0: "+ response.resultcode);
					// A non-zero code leaves mTicketData unchanged, so getTicketData returns the
					// empty or null value it read from file.
					break;
				}
			}else{
				// 请求成功，写入到文件中去。
				writeTicketFile(response.data);
			}
			
			// The body becomes the ticket that getTicketData returns right after requestTicket.
			mTicketData = response.data;

			break;
		case 2:
			// Same mapping as RegCodeService: sign 10 or 0 gives 91, and other signs, such as the
			// ticket request's 2, give 90.
			if (response.sign == 10 || response.sign == 0) {
				responseResult = 91;
			}else {
				responseResult = 90;
			}
			break;
		case 11:
			NLog.d("TicketService", "HttpObserver.TIMEOUT");
			responseResult = 104;
			break;
		default:
			responseResult = 1;
			break;
		}
	}

	public int getNonce() {
		// A new SecureRandom is made on each call, and the value may be negative.
		return (new SecureRandom()).nextInt();
	}

	public int getResponseResult() {
		return this.responseResult;
	}
}
