package com.evlerio.kernel.pdflib;

public class DkpPage {
}
