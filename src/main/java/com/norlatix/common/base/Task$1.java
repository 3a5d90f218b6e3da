package com.norlatix.common.base;
