package com.evlerio.kernel;

public class DkBox {
}
