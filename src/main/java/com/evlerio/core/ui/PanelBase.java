package com.evlerio.core.ui;

/* package */abstract class PanelBase {
}
