/*
 * Maps raw resource names to integer ids. The three raw__shared__ fields are blank finals set in
 * the static block, so only the other three are compile-time constants.
 */
package com.evlerio.resources;

public final class RawResources {

	public static final int passport_countries = 2131165184;
	public static final int passport_countries_cn = 2131165185;
	public static final int raw__shared__res_files;
	public static final int raw__shared__serial_book_files;
	public static final int raw__shared__store_mirror;
	public static final int xiaomi_static_config = 2131165189;

	static {
		raw__shared__res_files = 2131165186;
		raw__shared__serial_book_files = 2131165187;
		raw__shared__store_mirror = 2131165188;
	}
}
