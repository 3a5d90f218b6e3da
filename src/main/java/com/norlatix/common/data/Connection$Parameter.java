package com.norlatix.common.data;

/**
 * The parameters one request sends, kept sorted by name for the signature.
 */
public class Connection$Parameter extends SortedParameter {
}
