/*
 * Result of an index request: code 0 means success and 100 a generic error, and the description
 * stays null with the one-argument constructor.
 */
package miui.assistant.index;

public class IndexStatus {
	public static final int CODE_SUCCESS = 0;
	public static final int CODE_GENERIC_ERROR = 100;
	private int mCode;
	private String mDesc;

	public IndexStatus(int code) {
		mCode = code;
	}

	public IndexStatus(int code, String desc) {
		mCode = code;
		mDesc = desc;
	}

	public int getCode() {
		return mCode;
	}

	public String getDesc() {
		return mDesc;
	}

}
