package com.xiaomi.payment.ui;

/**
 * The pattern check a wallet screen asks for when its visit was left alone too long: the confirm
 * pattern screen, on top of the screen that asked (single top).
 */
public class VerifyEntryPatternActivity extends PatternActivity {
}
