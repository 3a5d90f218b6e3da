package com.xiaomi.accountsdk.utils;
