package com.evlerio.reader.ui.general.web;

/** Asks before a store page's phone number is called; its dialog is DialPromptDialog. */
class PhoneCallPrompter {
}
